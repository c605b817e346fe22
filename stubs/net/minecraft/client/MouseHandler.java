// Stand-in for Minecraft's MouseHandler.
package net.minecraft.client;

import net.fabricmc.loader.impl.MixinHandlers;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class MouseHandler {
    private final Minecraft minecraft;

    public MouseHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void onScroll(long window, double xOffset, double yOffset) {
        CallbackInfo ci = new CallbackInfo("onScroll", true);
        MixinHandlers.run(this, "onScroll", "HEAD", ci, window, xOffset, yOffset);
        if (ci.isCancelled() || minecraft.player == null) return;
        // Partial notches are dropped here; the game accumulates them between events.
        minecraft.player.selectedSlot = Math.floorMod(minecraft.player.selectedSlot - (int) yOffset, 9);
    }
}
