package net.obtano.soulspeedfovfix;

import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SoulSpeedFovFixTest {

    private static final String ICON_TOP_RIGHT = "draw minecraft:hud/effect_background at 286,10 size 24x24\n"
            + "draw soulspeedfovfix:dynamic/soul_speed_icon at 289,13 size 18x18\nFOV 1.0\n";

    private static String runEndingWith(String expected, String chat, String... state) throws Exception {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.knot.Knot"));
        command.addAll(List.of(state));
        Process game = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (OutputStream input = game.getOutputStream()) {
            input.write(chat.getBytes());
        }
        String output = new String(game.getInputStream().readAllBytes(), "UTF-8");
        assertTrue(output, output.endsWith(expected));
        return output;
    }

    @Test
    public void fovStaysSteadyWithSoulSpeedWhileTheFixIsOn() throws Exception {
        runEndingWith("FOV 1.15\nSoul Speed FOV Fix is now §cDisabled\nFOV 1.4575\nSoul Speed FOV Fix is now §aEnabled\nFOV 1.15\n",
                "soulspeedfov icon toggle\nsoulspeedfov toggle\nsoulspeedfov toggle\n", "soul_speed", "sprinting");
    }

    @Test
    public void iconPositionTakesAnyCaseRejectsOtherWordsAndCompletes() throws Exception {
        runEndingWith("Icon position set to top_right\n" + ICON_TOP_RIGHT + "Error: Invalid position. Use top_left, top_middle, top_right, "
                + "bottom_left, or bottom_right.\n" + ICON_TOP_RIGHT + "[top_left, top_middle, top_right, bottom_left, bottom_right]\n" + ICON_TOP_RIGHT,
                "soulspeedfov icon position Top_Right\nsoulspeedfov icon position middle\nsoulspeedfov icon position \t\n", "soul_speed");
    }

    @Test
    public void iconIsDrawnOnlyWithSoulSpeedAndWhileOn() throws Exception {
        runEndingWith("at 13,13 size 18x18\nFOV 1.0\nSoul Speed Icon is now §cDisabled\nFOV 1.0\n", "soulspeedfov help\nsoulspeedfov icon toggle\n", "soul_speed");
        runEndingWith("bottom_right.\n\nFOV 1.15\n", "soulspeedfov help\n", "sprinting");
    }

    @Test
    public void helpFollowsTheStartMessage() throws Exception {
        assertTrue(runEndingWith("§7- Sets the icon's position on the screen.\n§7- Available positions: top_left, top_middle, top_right, "
                + "bottom_left, bottom_right.\n\nFOV 1.0\n", "/soulspeedfov help\n").contains("Hello Fabric world!\n§6--- Soul Speed FOV Fix Commands ---\n"));
    }
}
