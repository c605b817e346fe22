// Stand-in for Cloth Config's field builders and the entries they build.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.network.chat.Component;

public class FieldBuilder<T> {
    final Component name;
    private final Function<String, T> parser;
    private T value;
    private double min = Double.NEGATIVE_INFINITY;
    private double max = Double.POSITIVE_INFINITY;
    private Consumer<T> saveConsumer;
    String error;

    FieldBuilder(Component name, T value, Function<String, T> parser) {
        this.name = name;
        this.value = value;
        this.parser = parser;
    }

    public FieldBuilder<T> setDefaultValue(T defaultValue) {
        return this;
    }

    public FieldBuilder<T> setMin(double min) {
        this.min = min;
        return this;
    }

    public FieldBuilder<T> setMax(double max) {
        this.max = max;
        return this;
    }

    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public FieldBuilder<T> build() {
        return this;
    }

    String type(String text) {
        try {
            T typed = parser.apply(text);
            boolean inRange = !(typed instanceof Double number) || number >= min && number <= max;
            error = inRange ? null : name.key() + " must be " + min + " to " + max;
            if (inRange) value = typed;
        } catch (IllegalArgumentException e) {
            error = name.key() + " is not " + text;
        }
        return error;
    }

    void save() {
        saveConsumer.accept(value);
    }
}
