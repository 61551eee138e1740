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
    
    @TempDir
    Path dir;
    
    private String play(String commands) throws IOException {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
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
    
    @Test
    void startWritesDefaultsReadsConfigAndRegistersKeys() throws IOException {
        String printed = play("");
        assertTrue(printed.contains("key N: Toggle auto mining") && printed.contains("key O: AutoMining settings"), printed);
        assertTrue(config().contains("\"miningRange\": 1.0") && config().contains("\"save_tool\": true"), config());
        Files.writeString(dir.resolve("config/automining.json"), "{\"speed\": 7}");
        play("");
        assertEquals(7, AutoMining.options.getSpeed());
        assertEquals(3, AutoMining.options.getKeepFood());
    }
    
    @Test
    void settingsScreenFlipsStepsWrapsAndSavesOnClose() throws IOException {
        play("");
        Files.writeString(dir.resolve("config/automining.json"), "{\"speed\": 20}");
        String printed = play("press O\nclick 0\nclick 2\nclick 6\npress N\nscreen\nesc\nscreen\n");
        assertTrue(printed.contains("0: Stored target: ON\n1: Simple mode: OFF\n2: Mining range: 2\n3: Keep food: 3\n4: Save tool: ON\n5: Switch tool: ON\n6: Speed: 0"), printed);
        assertFalse(printed.contains("Auto mining: ON"), printed);
        assertTrue(printed.endsWith("no screen\n"), printed);
        printed = play("press O\nscreen\nclick 9\nscreen\n");
        assertTrue(printed.contains("Stored target: ON") && printed.contains("Mining range: 2") && printed.contains("Speed: 0"), printed);
        assertTrue(printed.endsWith("no screen\n"), printed);
    }
}
