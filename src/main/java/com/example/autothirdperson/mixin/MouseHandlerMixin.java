/*
 * Intercepts mouse scrolling at the start of onScroll. If scroll zoom is enabled and the modifier
 * key is held, it changes the configured zoom distance and cancels vanilla handling; otherwise
 * vanilla runs unchanged.
 */
package com.example.autothirdperson.mixin;

import com.example.autothirdperson.AutoThirdPersonClient;
import com.example.autothirdperson.config.AutoThirdPersonClientHolder;
import com.example.autothirdperson.config.AutoThirdPersonConfig;

import net.minecraft.client.MouseHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {

    @Inject(method = "onScroll", at = @At("HEAD"), cancellable = true)
    private void autothirdperson$onScroll(long window, double xOffset, double yOffset, CallbackInfo ci) {
        AutoThirdPersonConfig config = AutoThirdPersonClientHolder.CONFIG;
        if (!config.scrollZoomEnabled) return;

        if (AutoThirdPersonClient.ZOOM_MODIFIER_KEY != null && AutoThirdPersonClient.ZOOM_MODIFIER_KEY.isDown()) {
            double delta = yOffset * config.zoomScrollStep;
            // Scrolling up shortens the distance: at 4.0 with step 0.5, a yOffset of 1.0 gives
            // 3.5.
            double newDistance = config.zoomDistance - delta;

            newDistance = Math.max(config.minZoomDistance, Math.min(config.maxZoomDistance, newDistance));

            config.zoomDistance = newDistance;
            // Cancelling skips the rest of onScroll, so the scroll has no other effect.
            ci.cancel();
        }
    }
}
