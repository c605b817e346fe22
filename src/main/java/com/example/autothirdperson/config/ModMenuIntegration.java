/*
 * Supplies Mod Menu with a Cloth Config screen that edits the shared config object in place. Each
 * entry starts from the field's current value, and its save consumer writes back into that same
 * object. The saving runnable then persists that object through ConfigManager. zoomDistance has no
 * entry and is changed only by modifier-key scrolling.
 */
package com.example.autothirdperson.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The method reference fits the factory's single method: it takes the parent screen and
        // returns the built screen.
        return ModMenuIntegration::buildConfigScreen;
    }

    private static Screen buildConfigScreen(Screen parent) {
        // Save consumers write into this shared instance, so tick and scroll code read the edited
        // values directly.
        AutoThirdPersonConfig config = AutoThirdPersonClientHolder.CONFIG;

        // The runnable saves the same object that the save consumers update.
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.translatable("config.autothirdperson.title"))
                .setSavingRunnable(() -> ConfigManager.save(config));

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        ConfigCategory general = builder.getOrCreateCategory(Component.translatable("config.autothirdperson.category.general"));

        // Each default value matches the field initializer in AutoThirdPersonConfig.
        general.addEntry(entryBuilder.startBooleanToggle(Component.translatable("config.autothirdperson.fovBoostEnabled"), config.fovBoostEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(value -> config.fovBoostEnabled = value)
                .build());

        general.addEntry(entryBuilder.startDoubleField(Component.translatable("config.autothirdperson.fovBoostDegrees"), config.fovBoostDegrees)
                .setDefaultValue(15.0)
                .setMin(0.0)
                .setMax(90.0)
                .setSaveConsumer(value -> config.fovBoostDegrees = value)
                .build());

        general.addEntry(entryBuilder.startBooleanToggle(Component.translatable("config.autothirdperson.scrollZoomEnabled"), config.scrollZoomEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(value -> config.scrollZoomEnabled = value)
                .build());

        // Min and max distances are each limited to 0 to 64 on their own.
        general.addEntry(entryBuilder.startDoubleField(Component.translatable("config.autothirdperson.minZoomDistance"), config.minZoomDistance)
                .setDefaultValue(1.0)
                .setMin(0.0)
                .setMax(64.0)
                .setSaveConsumer(value -> config.minZoomDistance = value)
                .build());

        general.addEntry(entryBuilder.startDoubleField(Component.translatable("config.autothirdperson.maxZoomDistance"), config.maxZoomDistance)
                .setDefaultValue(12.0)
                .setMin(0.0)
                .setMax(64.0)
                .setSaveConsumer(value -> config.maxZoomDistance = value)
                .build());

        // The 0.05 floor keeps each scroll notch changing the distance.
        general.addEntry(entryBuilder.startDoubleField(Component.translatable("config.autothirdperson.zoomScrollStep"), config.zoomScrollStep)
                .setDefaultValue(0.5)
                .setMin(0.05)
                .setMax(5.0)
                .setSaveConsumer(value -> config.zoomScrollStep = value)
                .build());

        // CameraZoomState divides the remaining gap by this value, so 1.0 reaches the target in
        // one tick, and 20.0 covers 1/20 of the gap per tick.
        general.addEntry(entryBuilder.startDoubleField(Component.translatable("config.autothirdperson.zoomSmoothSpeed"), config.zoomSmoothSpeed)
                .setDefaultValue(6.0)
                .setMin(1.0)
                .setMax(20.0)
                .setSaveConsumer(value -> config.zoomSmoothSpeed = value)
                .build());

        // Done or cancel returns to the parent screen passed in.
        return builder.build();
    }
}
