/*
 * Plays a script of commands through a fresh launcher process and looks for expected chunks of its
 * printed output. The tests cover the blade's entry in the combat tab, the tooltip held back until
 * Shift, the fire-then-blindness cycle on the server player, and blindness still coming when the
 * fire is put out early.
 */
package ralrelio;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

// Each test starts the launcher as its own process, as a user would, and checks what the game prints.
class BlindingInfernoBladeTest {

    static final String BLADE = "blinding-inferno-blade-rwcn2wkw:ralrelio", HOLD = "hold main " + BLADE + "\n";

    static void assertPlays(String commands, String... shown) throws Exception {
        Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher").start();
        game.getOutputStream().write(commands.getBytes());
        // Closing standard input ends the game's read loop, so the process exits and readAllBytes
        // can return.
        game.getOutputStream().close();
        // Client lines showing neither fire nor blindness are taken out, so the server lines stand together.
        String output = new String(game.getInputStream().readAllBytes()).replace("client: fire 0\n", "");
        // Matching is by substring, so an expected chunk may start or end mid-line, as "1\n" does
        // by ending the "stacks to 1" line.
        for (String part : shown) assertTrue(output.contains(part), part + " not in:\n" + output);
    }

    @Test
    void loadRegistersTheBladeInTheCombatTab() throws Exception {
        assertPlays(HOLD + "creative", "main hand: Blinding Inferno Blade, glint true, stacks to 1\ncombat tab: " + BLADE);
    }

    @Test
    void tooltipHidesTheDetailsUntilShiftAndLeavesOtherItemsAlone() throws Exception {
        assertPlays(HOLD + "tooltip\ntooltip shift\ndamage 61\ntooltip advanced\nhold main minecraft:stick\ntooltip",
                "Effects: [AQUA, UNDERLINE]\nHold Shift for details [YELLOW, ITALIC]\nBlinding",
                "UNDERLINE]\n5 s of fire when taken up [DARK_RED]\nBlindness III for 5 s, 5 s later [DARK_GRAY]\nRepeats every 20 s [YELLOW]\ndamage",
                "ITALIC]\n [RESET]\nAttack Damage: 10 [DARK_PURPLE]\nAttack Speed: 1.6 [DARK_PURPLE]\nDurability: 1500 / 1561 [DARK_PURPLE]\nmain",
                "stacks to 64\nitem.minecraft.stick []\n");
    }

    @Test
    void holdingTheBladeBurnsThenBlindsTheServerPlayerOnly() throws Exception {
        // After 200 ticks the server fire is 0 and blindness amplifier 2 has 99 ticks left; after
        // 400 ticks the fire is back at 99, which matches the 20 s repeat at 20 ticks a second.
        assertPlays(HOLD + "tick 1\ntick 199\ntick 200\nhold main empty\ntick 1\nhold off " + BLADE + "\ntick 1\n",
                "1\nserver: fire 99\nserver: fire 0, blindness 2 for 99\nserver: fire 99\nmain hand: empty\nserver: fire 98\noff hand: Blinding Inferno Blade, glint true, stacks to 1\nserver: fire 99\n");
    }

    @Test
    void fireEndingEarlyStartsTheWaitForBlindnessAtOnce() throws Exception {
        // The fire is put out at tick 50, so 100 ticks later there is still no blindness, and the
        // next tick brings it.
        assertPlays(HOLD + "tick 50\nextinguish\ntick 100\ntick 1", "server: fire 0\nserver: fire 0, blindness 2");
    }
}
