// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LocalPlayer {
    public boolean passenger;
    public boolean fallFlying;
    public int selectedSlot;
    private final AttributeInstance cameraDistance = new AttributeInstance();

    public boolean isPassenger() {
        return passenger;
    }

    public boolean isFallFlying() {
        return fallFlying;
    }

    /**
     * Any attribute gives camera distance here, unlike the game.
     */
    public AttributeInstance getAttribute(Attributes attribute) {
        return cameraDistance;
    }
}
