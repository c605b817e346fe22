// Stand-in for the screen Cloth Config builds.
package me.shedaniel.clothconfig2.api;

import java.util.List;
import net.minecraft.client.gui.screens.Screen;

public class ConfigScreen extends Screen {
    private final List<FieldBuilder<?>> fields;
    private final Runnable savingRunnable;

    ConfigScreen(List<FieldBuilder<?>> fields, Runnable savingRunnable) {
        this.fields = fields;
        this.savingRunnable = savingRunnable;
    }

    /** Types into the field whose key ends in the name; returns the message if refused. */
    public String set(String field, String text) {
        for (FieldBuilder<?> entry : fields) {
            if (entry.name.key().endsWith("." + field)) return entry.type(text);
        }
        return "no field " + field;
    }

    /** Saves nothing while a field is refused. */
    public boolean save() {
        if (fields.stream().anyMatch(entry -> entry.error != null)) return false;
        fields.forEach(FieldBuilder::save);
        savingRunnable.run();
        return true;
    }
}
