// Stand-in for Minecraft's client; a tick ends with END_CLIENT_TICK, as Fabric API makes it.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
    public LocalPlayer player;
    public final Options options = new Options();
    public final MouseHandler mouseHandler = new MouseHandler(this);
    public final GameRenderer gameRenderer = new GameRenderer(options);

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
    }
}
