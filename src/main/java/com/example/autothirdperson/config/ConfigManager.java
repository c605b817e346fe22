package com.example.autothirdperson.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Reads and writes the config as JSON in the game's config folder.
 */
public class ConfigManager {
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("autothirdperson.json");

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** Fields missing from the file, or the whole file, keep their defaults. */
    public static AutoThirdPersonConfig load() {
        if (!Files.exists(FILE)) return new AutoThirdPersonConfig();
        try (Reader reader = Files.newBufferedReader(FILE)) {
            return GSON.fromJson(reader, AutoThirdPersonConfig.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save(AutoThirdPersonConfig config) {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
