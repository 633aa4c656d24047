/*
 * Holds runtime settings as mutable static fields, written by the chat commands and read by the
 * HUD overlay and FOV mixin.
 */
package net.obtano.soulspeedfovfix;

public class ModConfig {

    public static boolean modEnabled = true;
    public static boolean iconEnabled = true;

    public enum IconPosition {
        TOP_LEFT,
        TOP_MIDDLE,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    public static IconPosition iconPosition = IconPosition.TOP_LEFT;
}
