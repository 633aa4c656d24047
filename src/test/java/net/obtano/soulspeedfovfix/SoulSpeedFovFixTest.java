/*
 * Tests the mod end to end: each test starts a fresh JVM through the Knot launcher on the test
 * classpath, pipes command lines into the game's standard input and checks the tail of all printed
 * output. The trailing arguments set the player's sprint and Soul Speed state.
 */
package net.obtano.soulspeedfovfix;

import static org.junit.Assert.assertTrue;

import java.util.stream.Stream;

import org.junit.Test;

public class SoulSpeedFovFixTest {

    /**
     * One HUD pass with the icon at top right: 286 is 320 - 24 - 10 on the 320-pixel-wide drawing
     * context, and the icon sits 3 pixels inside its background.
     */
    private static final String ICON_TOP_RIGHT = "draw minecraft:hud/effect_background at 286,10 size 24x24\n"
            + "draw soulspeedfovfix:dynamic/soul_speed_icon at 289,13 size 18x18\nFOV 1.0\n";

    private static String run(String expected, String chat, String... state) throws Exception {
        Process game = new ProcessBuilder(Stream.concat(Stream.of("java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.impl.launch.knot.Knot"), Stream.of(state)).toList()).redirectErrorStream(true).start();
        game.getOutputStream().write(chat.getBytes());
        // Closing stdin ends the game's input loop, so the process exits and readAllBytes returns.
        game.getOutputStream().close();
        String output = new String(game.getInputStream().readAllBytes(), "UTF-8");
        assertTrue(output, output.endsWith(expected));
        return output;
    }

    @Test
    public void fovFixAndToggle() throws Exception {
        // 1.15 is (0.13 / 0.1 + 1) / 2 from the sprint bonus alone, and adding the 0.0615 Soul
        // Speed bonus gives 1.4575.
        run("FOV 1.15\nSoul Speed FOV Fix is now §cDisabled\nFOV 1.4575\nSoul Speed FOV Fix is now §aEnabled\nFOV 1.15\n",
                "soulspeedfov icon toggle\nsoulspeedfov toggle\nsoulspeedfov toggle\n", "soul_speed", "sprinting");
    }

    @Test
    public void iconPositionAndToggle() throws Exception {
        run("Icon position set to top_right\n" + ICON_TOP_RIGHT + "Error: Invalid position. Use top_left, top_middle, top_right, "
                + "bottom_left, or bottom_right.\n" + ICON_TOP_RIGHT + "[top_left, top_middle, top_right, bottom_left, bottom_right]\n" + ICON_TOP_RIGHT
                + "Soul Speed Icon is now §cDisabled\nFOV 1.0\n", "soulspeedfov icon position Top_Right\nsoulspeedfov icon position middle\n"
                + "soulspeedfov icon position \t\nsoulspeedfov icon toggle\n", "soul_speed");
    }

    @Test
    public void startAndHelpWithoutSoulSpeed() throws Exception {
        assertTrue(run("bottom_right.\n\nFOV 1.15\n", "/soulspeedfov help\n", "sprinting")
                .contains("Hello Fabric world!\n§6--- Soul Speed FOV Fix"));
    }
}
