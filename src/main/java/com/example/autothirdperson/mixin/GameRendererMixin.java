/*
 * Widens the field of view that the renderer returns by the configured number of degrees whenever
 * the shared ElytraFovState.boosted flag is set; otherwise the returned value passes through
 * unchanged.
 */
package com.example.autothirdperson.mixin;

import com.example.autothirdperson.config.AutoThirdPersonClientHolder;
import com.example.autothirdperson.render.ElytraFovState;

import net.minecraft.client.renderer.GameRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GameRenderer.class)
public class GameRendererMixin {

    /**
     * Adds fovBoostDegrees while gliding with the boost on.
     */
    @Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
    private void autothirdperson$getFov(CallbackInfoReturnable<Float> cir) {
        if (ElytraFovState.boosted) {
            // The test expects 85 here while gliding, against the 70 default option.
            cir.setReturnValue(cir.getReturnValue() + (float) AutoThirdPersonClientHolder.CONFIG.fovBoostDegrees);
        }
    }
}
