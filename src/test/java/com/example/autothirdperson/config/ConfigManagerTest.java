package com.example.autothirdperson.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigManagerTest {
    @BeforeEach
    void removeLeftFile() throws Exception {
        Files.deleteIfExists(ConfigManager.FILE);
    }

    @Test
    void savedConfigLoadsBack() {
        AutoThirdPersonConfig config = new AutoThirdPersonConfig();
        config.fovBoostEnabled = false;
        config.zoomDistance = 7.5;
        ConfigManager.save(config);

        AutoThirdPersonConfig loaded = ConfigManager.load();
        assertFalse(loaded.fovBoostEnabled);
        assertEquals(7.5, loaded.zoomDistance);
    }

    @Test
    void missingFileGivesDefaults() {
        AutoThirdPersonConfig loaded = ConfigManager.load();
        assertEquals(4.0, loaded.zoomDistance);
        assertEquals(15.0, loaded.fovBoostDegrees);
    }
}
