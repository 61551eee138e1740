package com.valnenia.automining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test plays commands through the launcher, as a player does, and reads what it prints.
 */
class AutoMiningTest {
    
    /**
     * A new empty directory for each test, so its first run finds no config.
     */
    @TempDir
    Path dir;
    
    private String play(String commands) throws IOException {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            // Returns once the commands run out; the finally restores the real streams even when a
            // run throws.
            Main.main(new String[] {dir.toString()});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString();
    }
    
    private String config() throws IOException {
        return Files.readString(dir.resolve("config/automining.json"));
    }
    
    private void settings(String json) throws IOException {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/automining.json"), json);
    }
    
    /** Each part is printed, after the one before it. */
    private static void assertOrder(String printed, String... parts) {
        // Each search starts past the last match, so a part listed twice must be printed twice:
        // the parts a, a fail on the text a.
        int at = 0;
        for (String part : parts) {
            at = printed.indexOf(part, at);
            assertTrue(at >= 0, "no '" + part + "' in order in:\n" + printed);
            at += part.length();
        }
    }
    
    @Test
    void startWritesDefaultsReadsConfigAndRegistersKeys() throws IOException {
        String printed = play("");
        assertTrue(printed.contains("key N: Toggle auto mining") && printed.contains("key O: AutoMining settings"), printed);
        assertTrue(config().contains("\"miningRange\": 1.0") && config().contains("\"save_tool\": true"), config());
        settings("{\"speed\": 7}");
        play("");
        // The second run reads the partial file: speed comes from it, and keepFood keeps its
        // default of 3.
        assertEquals(7, AutoMining.options.getSpeed());
        assertEquals(3, AutoMining.options.getKeepFood());
    }
    
    @Test
    void settingsScreenFlipsStepsWrapsAndSavesOnClose() throws IOException {
        settings("{\"speed\": 20}");
        // The clicks flip saveMining to ON, step miningRange from 1 to 2 and wrap speed from 20 to
        // 0. press N is skipped while the screen is open, and esc saves.
        String printed = play("press O\nclick 0\nclick 2\nclick 6\npress N\nscreen\nesc\nscreen\n");
        assertTrue(printed.contains("0: Stored target: ON\n1: Simple mode: OFF\n2: Mining range: 2\n3: Keep food: 3\n4: Save tool: ON\n5: Switch tool: ON\n6: Speed: 0"), printed);
        assertFalse(printed.contains("Auto mining: ON"), printed);
        assertTrue(printed.endsWith("no screen\n"), printed);
        printed = play("press O\nscreen\nclick 9\nscreen\n");
        assertTrue(printed.contains("Stored target: ON") && printed.contains("Mining range: 2") && printed.contains("Speed: 0"), printed);
        assertTrue(printed.endsWith("no screen\n"), printed);
    }
    
    @Test
    void autoMineBreaksTheLookedAtBlockOneActionEverySpeedPlusOneTicks() throws IOException {
        settings("{\"miningRange\": 0, \"speed\": 2}");
        // The show after the press tick and five more ticks prints before the first break. Later,
        // a press with a sword held and no sneak brings a sword warning.
        String printed = play("pos 0 0 0\nblock 2 1 0 dirt\nblock 2 2 0 dirt\ngive 0 iron_shovel\nlook 2 1 0 west\npress N\n"
                + "tick 5\nshow\ntick 1\nlook 2 2 0 west\ntick 9\npress N\ngive 0 iron_sword\npress N\nlook mob\ntick 1\n");
        assertOrder(printed, "Auto mining: ON", "food 20", "broken dirt at 2 1 0", "broken dirt at 2 2 0", "Auto mining: OFF",
                "Auto mining is on with a sword in hand", "A mob is in the way");
    }
    
    @Test
    void areaMiningBreaksThePlaneOfTheHitFaceWithinReachTargetLast() throws IOException {
        settings("{\"miningRange\": 2}");
        String blocks = "";
        for (String block : new String[] {"2 1 0", "2 2 0", "2 1 -1", "2 -1 1", "2 2 1", "2 -1 0", "2 3 2", "1 1 0"}) {
            blocks += "block " + block + " dirt\n";
        }
        // Expected order: the x = 2 neighbours, then the target 2 1 0. Looking up at 1 1 0, the y
        // = 1 block 1 1 1, then the target. Looking north at the emptied 1 1 0, the blocks 1 2 0
        // and 2 -1 0 on z = 0.
        String printed = play("pos -2 0 0\ngive 0 diamond_shovel\n" + blocks + "block 2 0 1 water\nblock 2 0 -1 bedrock\nblock 2 3 0 chest\n"
                + "look 2 1 0 west\npress N\ntick 30\nlook 1 1 0 up\nblock 1 1 1 dirt\nblock 1 2 1 dirt\ntick 10\n"
                + "look 1 1 0 north\nblock 1 1 1 dirt\nblock 1 2 0 dirt\ntick 10\n");
        // west: 2 -1 1 and 2 3 2 lie beyond reach, 2 -1 0 is the column two below; up: 1 2 1 is off the plane
        assertEquals("[2 1 -1, 2 2 0, 2 2 1, 2 1 0, 1 1 1, 1 1 0, 1 2 0, 2 -1 0]",
                printed.lines().filter(line -> line.startsWith("broken dirt at ")).map(line -> line.substring(15)).toList().toString(), printed);
        // Water, bedrock and the chest lie on the x = 2 plane, yet they are never broken.
        assertFalse(printed.contains("broken water") || printed.contains("broken bedrock") || printed.contains("broken chest"), printed);
    }
    
    @Test
    void storedTargetIsMinedWhereverTheCrosshairGoes() throws IOException {
        settings("{\"saveMining\": true, \"miningRange\": 0}");
        // The first press while looking at nothing only prints the hint, hence two ON lines in
        // all. After storing, looking away still lets 2 1 0 be broken.
        String printed = play("pos 0 0 0\nblock 2 1 0 dirt\ngive 0 diamond_shovel\nlook none\npress N\ntick 5\nshow\n"
                + "look 2 1 0 west\npress N\nlook none\ntick 5\n"
                // a plain start keeps following the crosshair when stored target is switched on while it runs
                + "press N\npress O\nclick 0\nesc\npress N\npress O\nclick 0\nesc\nblock 2 2 0 dirt\nlook 2 2 0 west\ntick 5\n");
        assertOrder(printed, "Look at a block to store it as the target", "food", "Auto mining: ON", "broken dirt at 2 1 0",
                "Auto mining: OFF", "Auto mining: ON", "broken dirt at 2 2 0");
        assertEquals(2, printed.split("Auto mining: ON").length - 1, printed);
        assertFalse(printed.contains("cannot do"), printed);
    }
    
    @Test
    void wornDiggerIsSwappedOrStopsAndTheFittingDiggerIsBroughtIn() throws IOException {
        settings("{\"miningRange\": 0}");
        // The pickaxe in slot 20 replaces the worn one in hotbar slot 0, and the diamond shovel
        // with efficiency in slot 4 is chosen for the dirt over the other shovels.
        String printed = play("pos 0 0 0\nblock 2 1 0 dirt\nlook 2 1 0 west\ngive 0 iron_pickaxe damage=244\ngive 20 diamond_pickaxe\n"
                + "give 1 iron_shovel\ngive 2 diamond_shovel\ngive 3 iron_shovel efficiency=1\ngive 4 diamond_shovel efficiency=1\n"
                + "press N\ntick 5\nshow\n");
        assertOrder(printed, "slot 20 brought into hotbar slot 0", "broken dirt at 2 1 0", "food 20, slot 4");
        // With only a worn pickaxe and a shovel for stone, mining starts and then stops with
        // nothing broken.
        printed = play("pos 0 0 0\nblock 2 1 0 stone\nlook 2 1 0 west\ngive 0 iron_pickaxe damage=244\ngive 1 iron_shovel\npress N\ntick 5\n");
        assertOrder(printed, "Auto mining: ON", "No fitting tool left");
        assertFalse(printed.contains("broken"), printed);
    }
    
    @Test
    void simpleModeMinesOnlyTheTargetEveryOtherTickWithoutToolGuard() throws IOException {
        settings("{\"simple_mode\": true}");
        // The damaged shovel draws no tool stop, and 2 2 0 stays despite the default range of 1.
        // The break follows the show, so it does not happen in the first two ticks.
        String printed = play("pos 0 0 0\nblock 2 1 0 dirt\nblock 2 2 0 dirt\ngive 0 diamond_shovel damage=1555\nlook 2 1 0 west\n"
                + "press N\ntick 1\nshow\ntick 1\ntick 20\n");
        assertOrder(printed, "food", "broken dirt at 2 1 0");
        assertFalse(printed.contains("2 2 0") || printed.contains("No fitting tool"), printed);
    }
    
    @Test
    void blocksNoToolIsForAreBrokenOnlyWithBreakNonToolBlocks() throws IOException {
        // Glass, which no digger is meant for, stays through twenty ticks unless
        // breakNonToolBlocks is set.
        String glass = "pos 0 0 0\nblock 2 1 0 glass\ngive 0 iron_pickaxe\nlook 2 1 0 west\npress N\ntick 20\n";
        assertFalse(play(glass).contains("broken glass"));
        settings("{\"breakNonToolBlocks\": true}");
        assertTrue(play(glass).contains("broken glass at 2 1 0"));
    }
    
    @Test
    void autoAttackHitsTheMobEachTimeTheAttackStrengthIsFull() throws IOException {
        // One hit lands before the show and a second before OFF; after OFF, twenty ticks leave the
        // health at 18.
        String printed = play("give 0 iron_sword\nlook mob\nsneak on\npress N\ntick 9\nshow\ntick 1\npress N\ntick 20\nshow\n");
        assertOrder(printed, "Auto attack: ON", "attack: mob health 19.0", "mob health 19.0", "attack: mob health 18.0", "Auto attack: OFF",
                "mob health 18.0");
        settings("{\"simple_mode\": true}");
        // In simple mode, a stick gets only the sword hint: no ON line and no attack.
        printed = play("give 0 stick\nlook mob\nsneak on\npress N\ntick 20\n");
        assertTrue(printed.contains("Take a sword in hand to auto attack"), printed);
        assertFalse(printed.contains("ON") || printed.contains("attack: mob"), printed);
    }
    
    @Test
    void autoEatEatsHeldFoodOrSelectsTheBestFoodButNotWhileTheTargetReacts() throws IOException {
        // No eating happens while the target is the chest, so fifty ticks leave food at 4. On
        // stone, one bread brings 4 to 9.
        String printed = play("give 0 bread count=3\nblock 2 1 0 chest\nblock 2 2 0 stone\nlook 2 1 0 west\nfood 4\npress N\ntick 50\nshow\n"
                + "look 2 2 0 west\ntick 41\ntick 5\nshow\n");
        assertOrder(printed, "food 4", "ate bread: food 9", "slot 0: 2 bread");
        assertEquals(1, printed.split("ate ").length - 1, printed);
        // Cooked beef from slot 20 is brought in and eaten, raising food from 6 to 14, ahead of
        // the bread and the golden apple.
        printed = play("give 0 iron_pickaxe\ngive 1 bread\ngive 20 cooked_beef\ngive 21 golden_apple\nblock 2 1 0 stone\n"
                + "look 2 1 0 west\nfood 6\npress N\ntick 12\n");
        assertOrder(printed, "slot 20 brought into hotbar slot 0", "ate cooked_beef: food 14");
        // A golden apple alone stops mining for want of food, unless epicFood allows it, raising
        // food from 2 to 6.
        String apples = "give 0 iron_pickaxe\ngive 20 golden_apple\nblock 2 1 0 stone\nlook 2 1 0 west\nfood 2\npress N\ntick 12\n";
        printed = play(apples);
        assertTrue(printed.contains("No food left: auto mining stopped") && !printed.contains("ate"), printed);
        settings("{\"epicFood\": true}");
        assertTrue(play(apples).contains("ate golden_apple: food 6"));
    }
    
    @Test
    void wornOrMissingSwordIsSwappedForTheSharpestOrStops() throws IOException {
        // The sharpness 3 iron sword from slot 20 replaces the worn one, ahead of the sharpness 1
        // diamond sword. A restart after selecting the stick goes back to slot 0.
        String printed = play("give 0 iron_sword damage=245\ngive 1 diamond_sword sharpness=1\ngive 20 iron_sword sharpness=3\ngive 2 stick\n"
                + "look mob\nsneak on\npress N\ntick 1\npress N\nselect 2\npress N\nshow\n");
        assertOrder(printed, "slot 20 brought into hotbar slot 0", "attack: mob health 19.0", "Auto attack: OFF", "Auto attack: ON",
                "food 20, slot 0");
        // With a worn sword, and then a stick, each start prints ON and then the tool stop.
        printed = play("give 0 iron_sword damage=245\nlook mob\nsneak on\npress N\ngive 0 stick\npress N\n");
        assertOrder(printed, "Auto attack: ON", "No fitting tool left", "Auto attack: ON", "No fitting tool left");
        assertFalse(printed.contains("attack: mob"), printed);
    }
}
