// Stand-in for Minecraft's AbstractClientPlayerEntity.
package net.minecraft;

public class class_742 extends class_1657 {

    public float getFovMultiplier(boolean firstPerson, float fovEffectScale) {
        // Ignores both arguments, which the real method uses.
        return (float) ((movementSpeed.method_6194() / 0.1 + 1) / 2);
    }
}
