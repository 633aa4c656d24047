// Stand-in for the Minecraft client.
package net.minecraft.client.main;

import java.util.*;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

public class Main {

    /**
     * Unlike the real client, this is a standard-input loop: each line runs a command, or
     * completes one if it ends in a tab, then the HUD renders once and the FOV prints.
     */
    public static void main(String[] args) {
        class_742 player = new class_742();
        player.sprinting = List.of(args).contains("sprinting");
        if (List.of(args).contains("soul_speed")) {
            player.movementSpeed.put(class_2960.method_60656("enchantment.soul_speed/feet"), 0.0615);
        }
        if (player.sprinting) {
            player.movementSpeed.put(class_2960.method_60656("sprinting"), 0.03);
        }
        class_310.method_1551().field_1724 = player;

        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, new class_7157()));

        FabricClientCommandSource source = new FabricClientCommandSource();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String command = input.nextLine().replaceFirst("^/", "");
            if (command.endsWith("\t")) {
                System.out.println(dispatcher.getCompletionSuggestions(command.replace("\t", ""), source));
            } else {
                try {
                    dispatcher.execute(command, source);
                } catch (IllegalArgumentException e) {
                    source.sendError(class_2561.method_43470(e.getMessage()));
                }
            }
            HudRenderCallback.EVENT.forEach(callback -> callback.onHudRender(new class_332(), new class_9779()));
            System.out.println("FOV " + player.getFovMultiplier(false, 1.0f));
        }
    }
}
