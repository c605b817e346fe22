// Stand-in for Minecraft's GameRenderer.
package net.minecraft.client.renderer;

import net.fabricmc.loader.impl.MixinHandlers;
import net.minecraft.client.Options;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class GameRenderer {
    private final Options options;

    public GameRenderer(Options options) {
        this.options = options;
    }

    /**
     * Only the option here; the game adjusts for effects.
     */
    public float getFov() {
        CallbackInfoReturnable<Float> cir = new CallbackInfoReturnable<>("getFov", true, (float) options.fov);
        MixinHandlers.run(this, "getFov", "RETURN", cir);
        return cir.getReturnValue();
    }
}
