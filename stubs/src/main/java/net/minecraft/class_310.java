// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {

    private static final class_310 INSTANCE = new class_310();
    private final class_1060 textureManager = new class_1060();
    public class_742 field_1724;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1060 method_1531() {
        return textureManager;
    }
}
