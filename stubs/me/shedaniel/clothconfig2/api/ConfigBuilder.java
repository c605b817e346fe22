// Stand-in for Cloth Config's ConfigBuilder and the screen it builds; nothing is drawn here.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
    private final List<ConfigEntryBuilder.FieldBuilder<?>> fields = new ArrayList<>();
    private Runnable savingRunnable;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    /**
     * Parent and title are ignored here; Cloth Config keeps both for its screen.
     */
    public ConfigBuilder setParentScreen(Screen parent) {
        return this;
    }

    public ConfigBuilder setTitle(Component title) {
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    /**
     * Unlike Cloth Config, names are ignored: all categories share one list.
     */
    public ConfigCategory getOrCreateCategory(Component name) {
        return fields::add;
    }

    public ConfigScreen build() {
        return new ConfigScreen();
    }

    public class ConfigScreen extends Screen {
        public String set(String field, String text) {
            for (ConfigEntryBuilder.FieldBuilder<?> entry : fields) {
                if (entry.name.key().endsWith("." + field)) return entry.type(text);
            }
            return "no field " + field;
        }

        public boolean save() {
            if (fields.stream().anyMatch(entry -> entry.error != null)) return false;
            fields.forEach(ConfigEntryBuilder.FieldBuilder::save);
            savingRunnable.run();
            return true;
        }
    }
}
