// Stand-in for Minecraft's EntityAttributeInstance.
package net.minecraft;

import java.util.HashMap;

public class class_1324 extends HashMap<class_2960, Double> {

    public Double method_6199(class_2960 id) {
        return get(id);
    }

    public double method_6194() {
        // Sums modifiers onto 0.1, while the real class applies each modifier's operation.
        return 0.1 + values().stream().mapToDouble(Double::doubleValue).sum();
    }
}
