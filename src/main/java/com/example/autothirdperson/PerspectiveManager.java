package com.example.autothirdperson;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.player.LocalPlayer;

/**
 * Forces third-person back view while riding or fall-flying. The earlier view comes back
 * afterwards unless the user changed it during the state.
 */
public class PerspectiveManager {

    private boolean wasInSpecialState = false;

    private boolean manualOverrideActive = false;

    private CameraType savedPerspective = null;

    private CameraType lastAppliedPerspective = null;

    public void onEndClientTick(Minecraft client) {
        LocalPlayer player = client.player;
        // With no player, all state is dropped so a later world never restores a stale saved view.
        if (player == null) {
            resetState();
            return;
        }

        boolean isRiding = player.isPassenger();
        boolean isFlying = player.isFallFlying();
        // Riding and gliding share one state. Switching straight from one to the other keeps the
        // view saved at the very start.
        boolean specialState = isRiding || isFlying;

        Options options = client.options;
        CameraType currentPerspective = options.getCameraType();

        if (specialState) {
            if (!wasInSpecialState) {
                // first tick of the special state
                onSpecialStateStart(options, currentPerspective);
            } else {
                // mid state and check for manual overrides
                detectManualOverride(currentPerspective);
            }
        } else if (wasInSpecialState) {
            // state ended
            onSpecialStateEnd(options);
        }

        // Updated after the branches so they compare against the previous tick's value.
        wasInSpecialState = specialState;
    }

    private void onSpecialStateStart(Options options, CameraType currentPerspective) {
        savedPerspective = currentPerspective;
        manualOverrideActive = false;

        if (currentPerspective != CameraType.THIRD_PERSON_BACK) {
            options.setCameraType(CameraType.THIRD_PERSON_BACK);
            lastAppliedPerspective = CameraType.THIRD_PERSON_BACK;
        } else {
            // Already in back view, nothing to change
            lastAppliedPerspective = currentPerspective;
        }
    }

    private void detectManualOverride(CameraType currentPerspective) {
        // Any view other than the one last applied counts as the user's choice. The flag then
        // stays set until the state ends.
        if (currentPerspective != lastAppliedPerspective) {
            // User changed perspective manually while we are managing it
            manualOverrideActive = true;
            lastAppliedPerspective = currentPerspective;
        }
    }

    private void onSpecialStateEnd(Options options) {
        // After a manual change the user's choice is left in place on exit.
        if (!manualOverrideActive && savedPerspective != null) {
            // back to the saved perspective
            options.setCameraType(savedPerspective);
        }
        resetState();
    }

    /** Resets all internal state. Called when there is no player or a special state ends. */
    private void resetState() {
        wasInSpecialState = false;
        manualOverrideActive = false;
        savedPerspective = null;
        lastAppliedPerspective = null;
    }
}
