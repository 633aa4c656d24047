/*
 * Draws a soul speed indicator on the HUD. On the first render it decodes an embedded image into a
 * texture and registers it under a fixed id. On every render after that, it checks whether the
 * player's speed attribute carries the soul speed modifier and, if so, draws an effect background
 * with the icon on top. Texture state lives in static fields shared by all instances, and the
 * screen corner comes from ModConfig.iconPosition.
 */
package net.obtano.soulspeedfovfix;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_10799;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5134;
import net.minecraft.class_9779;

public class SoulSpeedHudOverlay implements HudRenderCallback {

    private static final class_2960 EFFECT_BACKGROUND_TEXTURE = class_2960.method_60656("hud/effect_background");
    private static class_2960 dynamicIconTexture;
    /**
     * Set before loading is attempted, so a failed load is never retried; dynamicIconTexture then
     * stays null and the icon stays hidden.
     */
    private static boolean isTextureRegistered = false;

    private static final String BASE64_ICON_DATA = "iVBORw0KGgoAAAANSUhEUgAAABIAAAASBAMAAACk4JNkAAAAAXNSR0IB2cksfwAAAAlwSFlzAAALEwAACxMBAJqcGAAAABJQTFRFAAAAalJEW0U4NSkieWFSSTcsAcs3KQAAAAZ0Uk5TAP//////enng/gAAAE5JREFUeJxjZIABRhwsRsF3UJaw3v0HYBaj89+L78AsFgP+81CWvuDZ9xBZIz6oLJMgTAeD4of3UFOUPsDMY5V+AGN5b4DZG7ABj1sgAADJMBUTQLqKqAAAAABJRU5ErkJggg==";

    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {

        if (!isTextureRegistered) {
            isTextureRegistered = true;

            if (BASE64_ICON_DATA.isEmpty()) {
                SoulSpeedFovFix.LOGGER.error("Base64 icon data is missing!");
                return;
            }

            // Base64 decoding throws IllegalArgumentException on malformed data and image reading
            // can throw IOException; both are logged below and leave the icon disabled.
            try {
                byte[] imageBytes = Base64.getDecoder().decode(BASE64_ICON_DATA);

                class_1011 loadedImage = class_1011.method_4309(new ByteArrayInputStream(imageBytes));

                class_1043 dynamicTexture = new class_1043(
                        "soul_speed_icon",
                        loadedImage.method_4307(),
                        loadedImage.method_4323(),
                        true
                );

                // On this early exit the decoded image is closed here, because the normal path
                // closes it only after the texture has used it.
                if (dynamicTexture.method_4525() == null) {
                    SoulSpeedFovFix.LOGGER.error("Dynamic texture's native image is null!");
                    loadedImage.close();
                    return;
                }

                dynamicTexture.method_4525().method_4317(loadedImage);
                dynamicTexture.method_4524();
                loadedImage.close();

                // The id is assigned only after the texture is built, so on every failure path it
                // stays null and the check below skips drawing.
                dynamicIconTexture = class_2960.method_60655("soulspeedfovfix", "dynamic/soul_speed_icon");
                class_310.method_1551().method_1531().method_4616(dynamicIconTexture, dynamicTexture);

            } catch (IOException | IllegalArgumentException e) {
                SoulSpeedFovFix.LOGGER.error("Failed to register dynamic soul speed icon texture", e);
            }
        }

        if (dynamicIconTexture == null) return;
        class_310 client = class_310.method_1551();

        // Drawing is skipped when there is no client or player, or when the icon has been toggled
        // off by command.
        if (client == null || client.field_1724 == null || !ModConfig.iconEnabled) return;

        if (hasSoulSpeed(client.field_1724)) {
            int screenWidth = drawContext.method_51421();
            int screenHeight = drawContext.method_51443();
            // These defaults match TOP_LEFT and are what remains if the switch matches no case.
            int x = 10;
            int y = 10;

            switch (ModConfig.iconPosition) {
                case TOP_LEFT:
                    x = 10;
                    y = 10;
                    break;
                case TOP_MIDDLE:
                    // Centres the 24-pixel box horizontally: on a 320-wide screen, x = 160 - 12 =
                    // 148.
                    x = (screenWidth / 2) - (24 / 2);
                    y = 10;
                    break;
                case TOP_RIGHT:
                    // Keeps a 10-pixel margin from the right edge: 320 - 24 - 10 = 286, so the box
                    // spans 286 to 310.
                    x = screenWidth - 24 - 10;
                    y = 10;
                    break;
                case BOTTOM_LEFT:
                    x = 10;
                    y = screenHeight - 24 - 10;
                    break;
                case BOTTOM_RIGHT:
                    x = screenWidth - 24 - 10;
                    y = screenHeight - 24 - 10;
                    break;
            }

            drawContext.method_52706(class_10799.field_56883, EFFECT_BACKGROUND_TEXTURE, x, y, 24, 24);
            // The 18-pixel icon is inset by 3 on each side, centring it in the 24-pixel
            // background: 3 + 18 + 3 = 24.
            drawContext.method_25290(class_10799.field_56883, dynamicIconTexture, x + 3, y + 3, 0f, 0f, 18, 18, 18, 18);
        }
    }

    /**
     * Looks up the same modifier id the FOV mixin uses, so the icon shows whenever that mixin
     * would override the FOV while the fix is enabled.
     */
    private boolean hasSoulSpeed(class_1657 player) {
        class_1324 speedAttribute = player.method_5996(class_5134.field_23719);
        if (speedAttribute == null) {
            return false;
        }
        class_2960 soulSpeedModifierId = class_2960.method_60656("enchantment.soul_speed/feet");
        return speedAttribute.method_6199(soulSpeedModifierId) != null;
    }
}
