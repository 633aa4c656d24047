// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 {

    public final class_1324 movementSpeed = new class_1324();
    public boolean sprinting;

    public class_1324 method_5996(class_2960 attribute) {
        // Only movement_speed resolves here, unlike real entities.
        return attribute.equals(class_5134.field_23719) ? movementSpeed : null;
    }

    public boolean method_5624() {
        return sprinting;
    }
}
