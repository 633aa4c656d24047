// Stand-in for Minecraft's TextureManager.
package net.minecraft;

import java.util.HashMap;

public class class_1060 extends HashMap<class_2960, class_1043> {

    public void method_4616(class_2960 id, class_1043 texture) {
        put(id, texture);
    }
}
