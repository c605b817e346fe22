/*
 * Loads the mod's settings from a JSON file in the loader's config folder, falling back to a fresh
 * default object when no file exists, and writes them back as JSON; both methods rethrow I/O
 * failures as UncheckedIOException.
 */
package com.example.autothirdperson.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/** Reads and writes the config as JSON in the game's config folder. */
public class ConfigManager {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("autothirdperson.json");

    private static final Gson GSON = new Gson();

    public static AutoThirdPersonConfig load() {
        try {
            return Files.exists(FILE) ? GSON.fromJson(Files.readString(FILE), AutoThirdPersonConfig.class) : new AutoThirdPersonConfig();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save(AutoThirdPersonConfig config) {
        try {
            // The folder is created first because writeString fails when the parent directory is
            // missing; the file is then overwritten whole.
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
