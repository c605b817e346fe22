// Stand-in for the game's start: loads the mod, then plays the actions (see README) read from stdin.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.Scanner;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.CameraType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Main {
    /**
     * Unlike the game's Main, which reads launch options and opens a window, this runs one
     * scripted action per line from stdin and prints the view, camera distance, slot and field of
     * view after each.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        Minecraft minecraft = new Minecraft();
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        ConfigBuilder.ConfigScreen screen = null;
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split(" +");
            switch (words[0]) {
                case "join" -> minecraft.player = new LocalPlayer();
                case "leave" -> minecraft.player = null;
                case "ride", "dismount" -> minecraft.player.passenger = words[0].equals("ride");
                case "glide", "land" -> minecraft.player.fallFlying = words[0].equals("glide");
                case "f5" -> minecraft.options.setCameraType(CameraType.values()[(minecraft.options.getCameraType().ordinal() + 1) % 3]);
                case "press", "release" -> KeyMapping.set(Integer.parseInt(words[1]), words[0].equals("press"));
                case "scroll" -> minecraft.mouseHandler.onScroll(0, 0, Double.parseDouble(words[1]));
                case "tick" -> {
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) minecraft.tick();
                }
                case "config" -> screen = (ConfigBuilder.ConfigScreen) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)
                        .get(0).getModConfigScreenFactory().create(null);
                case "set" -> {
                    String refused = screen.set(words[1], words[2]);
                    if (refused != null) System.out.println(refused);
                }
                case "save" -> System.out.println(screen.save() ? "saved" : "not saved");
            }
            LocalPlayer player = minecraft.player;
            System.out.println("view " + minecraft.options.getCameraType() + (player == null ? ", no world"
                    : ", distance " + (float) player.getAttribute(Attributes.CAMERA_DISTANCE).getValue() + ", slot " + player.selectedSlot) + ", fov " + minecraft.gameRenderer.getFov());
        }
    }
}
