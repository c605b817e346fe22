/*
 * Each tick, moves a smoothed camera distance toward the clamped configured zoom and writes it
 * into the player's camera-distance attribute.
 */
package com.example.autothirdperson.render;

import com.example.autothirdperson.config.AutoThirdPersonClientHolder;
import com.example.autothirdperson.config.AutoThirdPersonConfig;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.jspecify.annotations.Nullable;

public class CameraZoomState {

    /**
     * Kept across ticks and players; starts at the config default.
     */
    private static double currentDistance = 4.0;

    private CameraZoomState() {
    }

    public static void tick(@Nullable LocalPlayer player) {
        AutoThirdPersonConfig config = AutoThirdPersonClientHolder.CONFIG;
        double target = clamp(config.zoomDistance, config.minZoomDistance, config.maxZoomDistance);

        // Speeds of zero or below fall back to 1, which avoids dividing by zero.
        double speed = config.zoomSmoothSpeed <= 0.0 ? 1.0 : config.zoomSmoothSpeed;
        // Moves a fixed fraction of the remaining gap: from 4.0 toward 10.0 at speed 6, the step
        // is 1.0, giving 5.0.
        double step = (target - currentDistance) / speed;
        currentDistance += step;

        // Snaps to the target once within 0.001, so the value settles.
        if (Math.abs(currentDistance - target) < 0.001) {
            currentDistance = target;
        }

        // Smoothing above still advances without a player.
        if (player == null) return;

        AttributeInstance instance = player.getAttribute(Attributes.CAMERA_DISTANCE);
        if (instance != null) {
            instance.setBaseValue(currentDistance);
        }
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
