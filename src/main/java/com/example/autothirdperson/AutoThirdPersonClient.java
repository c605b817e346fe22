/*
 * Registers a zoom modifier key (left Alt by default) under its own category and hooks the end of
 * each client tick. Each tick first runs the perspective manager, then sets the shared glide FOV
 * flag, then advances camera zoom smoothing.
 */
package com.example.autothirdperson;

import com.example.autothirdperson.config.AutoThirdPersonClientHolder;
import com.example.autothirdperson.render.CameraZoomState;
import com.example.autothirdperson.render.ElytraFovState;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

public class AutoThirdPersonClient implements ClientModInitializer {
    private static final PerspectiveManager PERSPECTIVE_MANAGER = new PerspectiveManager();

    public static KeyMapping ZOOM_MODIFIER_KEY;

    @Override
    public void onInitializeClient() {
        KeyMapping.Category category = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("autothirdperson", "general"));
        // ZOOM_MODIFIER_KEY stays null until this runs, which is why the scroll mixin checks it
        // for null before reading it.
        ZOOM_MODIFIER_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.autothirdperson.zoom_modifier", InputConstants.Type.KEYSYM, InputConstants.KEY_LALT, category));


        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            PERSPECTIVE_MANAGER.onEndClientTick(client);

            // With no player, gliding is false, so the boost flag clears.
            boolean gliding = client.player != null && client.player.isFallFlying();
            ElytraFovState.boosted = gliding
                    && AutoThirdPersonClientHolder.CONFIG.fovBoostEnabled;

            // Called even with a null player so the smoothed distance keeps converging.
            CameraZoomState.tick(client.player);
        });
    }
}
