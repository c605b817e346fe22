// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LocalPlayer {
    public boolean passenger;
    public boolean fallFlying;
    public int selectedSlot;
    private final AttributeInstance cameraDistance = new AttributeInstance(4.0);

    public boolean isPassenger() {
        return passenger;
    }

    public boolean isFallFlying() {
        return fallFlying;
    }

    /** The camera distance is the only attribute here. */
    public AttributeInstance getAttribute(Attributes attribute) {
        return cameraDistance;
    }
}
