// Stand-in for Minecraft's Minecraft, the client.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    public LocalPlayer player;
    public final Options options = new Options();
    public final MouseHandler mouseHandler = new MouseHandler(this);

    /** As Fabric API makes the game do, a tick ends by firing END_CLIENT_TICK. */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
    }
}
