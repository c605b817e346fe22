package com.example.autothirdperson;

import static com.example.autothirdperson.config.AutoThirdPersonClientHolder.CONFIG;
import static net.minecraft.client.CameraType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.autothirdperson.config.AutoThirdPersonConfig;
import com.example.autothirdperson.config.ConfigManager;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AutoThirdPersonClientTest {
    static final Path FILE = Path.of("config/autothirdperson.json");
    static final Minecraft MC = new Minecraft();

    @BeforeAll
    static void startGame() throws Exception {
        // Removes any file left by an earlier run before the entrypoints start.
        Files.deleteIfExists(FILE);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    @BeforeEach
    void joinWithDefaults() throws Exception {
        // CONFIG is reset in place, field by field from a new default object, so edits made by one
        // test never reach the next.
        for (Field field : AutoThirdPersonConfig.class.getFields()) field.set(CONFIG, field.get(new AutoThirdPersonConfig()));
        MC.player = null;
        // A tick with no player makes the mod drop its saved view, as the second test shows, so
        // each test starts without one.
        MC.tick();
        // The view is set after that tick, so each test starts in first person whatever the last
        // one left.
        MC.options.setCameraType(FIRST_PERSON);
        MC.player = new LocalPlayer();
    }

    Object tick(boolean riding, boolean gliding) {
        MC.player.passenger = riding;
        MC.player.fallFlying = gliding;
        MC.tick();
        return MC.options.getCameraType();
    }

    /**
     * Returns the target zoom kept in CONFIG, not the eased camera distance.
     */
    double scroll(double notches) {
        MC.mouseHandler.onScroll(0, 0, notches);
        return CONFIG.zoomDistance;
    }

    @Test
    void ridingThenGlidingShowsBackViewUntilItEnds() {
        // Riding switches to the back view, going straight into gliding keeps it, and first person
        // returns only when both have ended.
        assertEquals(THIRD_PERSON_BACK, tick(true, false));
        assertEquals(THIRD_PERSON_BACK, tick(false, true));
        assertEquals(FIRST_PERSON, tick(false, false));
    }

    @Test
    void viewChangedByHandStaysAndLeavingDropsSavedView() {
        // A view picked by hand while riding is kept after dismounting instead of being replaced
        // by the saved first person.
        tick(true, false);
        MC.options.setCameraType(THIRD_PERSON_FRONT);
        tick(true, false);
        assertEquals(THIRD_PERSON_FRONT, tick(false, false));
        MC.options.setCameraType(FIRST_PERSON);
        // Riding saves first person again, but leaving the world discards it, so after rejoining
        // the dismount keeps the back view.
        tick(true, false);
        MC.player = null;
        MC.tick();
        MC.player = new LocalPlayer();
        assertEquals(THIRD_PERSON_BACK, tick(false, false));
    }

    @Test
    void scrollWithAltZoomsInsteadOfMovingHotbar() {
        // 342 is KEY_LALT in the stub, so this holds every mapping bound to left Alt.
        KeyMapping.set(342, true);
        // One notch up shrinks the default target of 4 by the default 0.5 step, and the slot stays
        // 0 because the scroll is consumed.
        assertEquals(3.5, scroll(1));
        assertEquals(0, MC.player.selectedSlot);
        // A huge scroll down stops at the default maximum of 12.
        assertEquals(12.0, scroll(-100));
        CONFIG.minZoomDistance = 20;
        // 12 minus one step is 11.5, but the minimum of 20 wins even over the maximum.
        assertEquals(20.0, scroll(1));
        CONFIG.scrollZoomEnabled = false;
        // With zoom off the scroll reaches the hotbar: slot 0 minus 1 wraps to 8.
        scroll(1);
        CONFIG.scrollZoomEnabled = true;
        KeyMapping.set(342, false);
        // Without Alt the target stays 20 and the scroll moves the slot from 8 to 7.
        assertEquals(20.0, scroll(1));
        assertEquals(7, MC.player.selectedSlot);
    }

    @Test
    void cameraDistanceEasesTowardTarget() {
        CONFIG.zoomSmoothSpeed = 0;
        // Speed 0 snaps the distance to the default target of 4, giving the eased step below a
        // known start.
        MC.tick();
        CONFIG.zoomDistance = 8;
        CONFIG.zoomSmoothSpeed = 6;
        // Speed 6 covers a sixth of the gap per tick: 4 + (8 − 4) / 6 ≈ 4.67.
        MC.tick();
        assertEquals(4.67, MC.player.getAttribute(Attributes.CAMERA_DISTANCE).getValue(), 0.01);
        CONFIG.zoomSmoothSpeed = 0;
        // Speed 0 jumps straight to the target.
        MC.tick();
        assertEquals(8.0, MC.player.getAttribute(Attributes.CAMERA_DISTANCE).getValue());
    }

    @Test
    void glidingWidensFieldOfViewWhileBoostIsOn() {
        tick(false, true);
        // Gliding adds the default boost to the 70 option, giving 85, and landing returns to 70.
        assertEquals(85f, MC.gameRenderer.getFov());
        tick(false, false);
        assertEquals(70f, MC.gameRenderer.getFov());
        // With the boost off, gliding leaves the field of view at 70.
        CONFIG.fovBoostEnabled = false;
        tick(false, true);
        assertEquals(70f, MC.gameRenderer.getFov());
    }

    @Test
    void configScreenSavesEditsUnlessAFieldIsRefused() throws Exception {
        // No file, so load below sees only what the screen writes.
        Files.deleteIfExists(FILE);
        var screen = (ConfigBuilder.ConfigScreen) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
        screen.set("zoomScrollStep", "2");
        // 65 is above the allowed maximum, so set returns an error message.
        assertNotNull(screen.set("maxZoomDistance", "65"));
        assertFalse(screen.save());
        assertEquals(0.5, CONFIG.zoomScrollStep);
        // The refused save applies nothing: the valid step of 2 is not stored and, with no file
        // written, load still gives the default 12.
        assertEquals(12.0, ConfigManager.load().maxZoomDistance);
        screen.set("maxZoomDistance", "30");
        // Once the bad value is replaced, save applies both fields and writes the file.
        assertTrue(screen.save());
        assertEquals(2.0, CONFIG.zoomScrollStep);
        assertEquals(30.0, ConfigManager.load().maxZoomDistance);
    }
}
