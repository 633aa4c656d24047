// Stand-in for Minecraft's EntityAttributeInstance: a base value plus added modifiers by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1324 {

    public final Map<class_2960, Double> modifiers = new HashMap<>();

    public Double method_6199(class_2960 id) {
        return modifiers.get(id);
    }

    public double method_6194() {
        return 0.1 + modifiers.values().stream().mapToDouble(Double::doubleValue).sum();
    }
}
