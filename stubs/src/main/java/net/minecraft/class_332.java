// Stand-in for Minecraft's DrawContext.
package net.minecraft;

public class class_332 {

    public int method_51421() {
        return 320;
    }

    public int method_51443() {
        return 240;
    }

    public void method_52706(String pipeline, class_2960 texture, int x, int y, int width, int height) {
        // Prints a line here where the real class draws.
        System.out.println("draw " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public void method_25290(String pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        method_52706(pipeline, texture, x, y, width, height);
    }
}
