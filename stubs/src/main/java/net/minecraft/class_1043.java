// Stand-in for Minecraft's NativeImageBackedTexture.
package net.minecraft;

import java.awt.image.BufferedImage;

public class class_1043 {

    private final class_1011 image;

    public class_1043(String name, int width, int height, boolean useMipmaps) {
        // Ignores name and useMipmaps, unlike the real class.
        this.image = new class_1011(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
    }

    public class_1011 method_4525() {
        return image;
    }

    public void method_4524() {
    }
}
