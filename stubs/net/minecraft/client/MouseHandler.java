// Stand-in for Minecraft's MouseHandler.
package net.minecraft.client;

public class MouseHandler {
    private final Minecraft minecraft;

    public MouseHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** Each notch up selects the slot to the left, wrapping round the nine hotbar slots. */
    public void onScroll(long window, double xOffset, double yOffset) {
        if (minecraft.player == null) return;
        minecraft.player.selectedSlot = Math.floorMod(minecraft.player.selectedSlot - (int) yOffset, 9);
    }
}
