/*
 * Starts the client processes when constructed and keeps the settings in the static options field.
 * That field is read from, and written as, pretty-printed JSON in config/automining.json under the
 * game directory, and read or write failures are rethrown unchecked.
 */
package com.valnenia.automining;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;

import net.minecraft.client.Minecraft;

/**
 * The mod's start and its options. The game's loader creates it once; the options are read from
 * config/automining.json under the game directory, which is written with the defaults when missing.
 */
public class AutoMining {
    
    public static final String MOD_ID = "automining";
    public static AutoMiningOptions options;
    
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    
    public AutoMining() {
        new ClientProcesses().onInitializeClient(Minecraft.m_91087_());
    }
    
    private static File configFile() {
        return new File(Minecraft.m_91087_().f_91069_, "config/" + MOD_ID + ".json");
    }
    
    public static void loadConfig() {
        // A missing file gets the defaults written at once.
        if (!configFile().exists()) {
            options = new AutoMiningOptions();
            saveConfig();
            return;
        }
        try (Reader reader = new FileReader(configFile())) {
            // Gson builds the object through its no-argument constructor, so absent keys keep
            // their defaults: {"speed": 7} leaves keepFood at 3. An empty file yields null.
            options = GSON.fromJson(reader, AutoMiningOptions.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    
    public static void saveConfig() {
        // Makes config/ first so a first save can open the file.
        configFile().getParentFile().mkdirs();
        try (Writer writer = new FileWriter(configFile())) {
            GSON.toJson(options, writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
