// Stand-in for Minecraft's NativeImage.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.*;

import javax.imageio.ImageIO;

public class class_1011 {

    /**
     * Pixels live in a BufferedImage here, not in native memory.
     */
    private final BufferedImage image;

    public class_1011(BufferedImage image) {
        this.image = image;
    }

    public static class_1011 method_4309(InputStream stream) throws IOException {
        return new class_1011(ImageIO.read(stream));
    }

    public int method_4307() {
        return image.getWidth();
    }

    public int method_4323() {
        return image.getHeight();
    }

    public void method_4317(class_1011 source) {
        image.getGraphics().drawImage(source.image, 0, 0, null);
    }

    public void close() {
        image.flush();
    }
}
