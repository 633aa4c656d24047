/*
 * Registers the client-side /soulspeedfov command tree. Its subcommands flip or set the static
 * fields in ModConfig, then report the new state to the player as chat feedback. The toggle, icon
 * toggle and icon position branches change shared state that the FOV mixin and HUD overlay read on
 * every call, while help only prints text. Changes are held only in those static fields and are
 * not written anywhere else.
 */
package net.obtano.soulspeedfovfix;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class ModCommands {

    /**
     * Called from client initialization; the tree itself is built only when the registration event
     * fires and passes in a dispatcher.
     */
    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register(ModCommands::registerCommands);
    }

    private static void registerCommands(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
        dispatcher.register(ClientCommandManager.literal("soulspeedfov")
            .then(ClientCommandManager.literal("toggle")
                .executes(context -> {
                    // Flips the flag the FOV mixin checks before doing anything; returning 1
                    // reports success to Brigadier.
                    ModConfig.modEnabled = !ModConfig.modEnabled;
                    String status = ModConfig.modEnabled ? "§aEnabled" : "§cDisabled";
                    context.getSource().sendFeedback(class_2561.method_43470("Soul Speed FOV Fix is now " + status));
                    return 1;
                }))
            .then(ClientCommandManager.literal("icon")
                .then(ClientCommandManager.literal("toggle")
                    .executes(context -> {
                        ModConfig.iconEnabled = !ModConfig.iconEnabled;
                        String status = ModConfig.iconEnabled ? "§aEnabled" : "§cDisabled";
                        context.getSource().sendFeedback(class_2561.method_43470("Soul Speed Icon is now " + status));
                        return 1;
                    }))
                .then(ClientCommandManager.literal("position")
                    .then(ClientCommandManager.argument("pos", StringArgumentType.word())
                        .suggests((context, builder) -> {
                            // Suggestions come from the enum, lowercased, so TOP_MIDDLE is offered
                            // as top_middle and any added constant appears without further
                            // changes.
                            for (ModConfig.IconPosition pos : ModConfig.IconPosition.values()) {
                                builder.suggest(pos.name().toLowerCase());
                            }
                            return builder.buildFuture();
                        })
                        .executes(context -> {
                            // Uppercasing maps typed input back to constant names, so top_right
                            // becomes TOP_RIGHT; word() allows no spaces, and valueOf throws
                            // IllegalArgumentException for any other text, which is caught below.
                            String positionStr = StringArgumentType.getString(context, "pos").toUpperCase();
                            try {
                                ModConfig.IconPosition newPosition = ModConfig.IconPosition.valueOf(positionStr);
                                ModConfig.iconPosition = newPosition;
                                context.getSource().sendFeedback(class_2561.method_43470("Icon position set to " + newPosition.name().toLowerCase()));
                            } catch (IllegalArgumentException e) {
                                // On an unknown value the stored position is left unchanged, and
                                // the command still returns 1.
                                context.getSource().sendError(class_2561.method_43470("Invalid position. Use top_left, top_middle, top_right, bottom_left, or bottom_right."));
                            }
                            return 1;
                        }))))
            .then(ClientCommandManager.literal("help")
                .executes(context -> {
                    // Each line starts with a formatting code so headings, command names and
                    // descriptions render differently.
                    String helpMessage =
                        "§6--- Soul Speed FOV Fix Commands ---\n" +
                        "§e/soulspeedfov toggle\n" +
                        "§7- Toggles the FOV fix on or off.\n\n" +
                        "§e/soulspeedfov icon toggle\n" +
                        "§7- Toggles the HUD icon on or off.\n\n" +
                        "§e/soulspeedfov icon position <position>\n" +
                        "§7- Sets the icon's position on the screen.\n" +
                        "§7- Available positions: top_left, top_middle, top_right, bottom_left, bottom_right.\n";

                    context.getSource().sendFeedback(class_2561.method_43470(helpMessage));
                    return 1;
                })));
    }
}
