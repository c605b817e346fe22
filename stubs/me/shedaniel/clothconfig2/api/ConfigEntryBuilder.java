// Stand-in for Cloth Config's ConfigEntryBuilder and its field builders.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    public FieldBuilder<Boolean> startBooleanToggle(Component name, boolean value) {
        return new FieldBuilder<>(name, value, text -> switch (text) {
            case "true" -> true;
            case "false" -> false;
            default -> throw new IllegalArgumentException(text);
        });
    }

    public FieldBuilder<Double> startDoubleField(Component name, double value) {
        return new FieldBuilder<>(name, value, Double::valueOf);
    }

    public static class FieldBuilder<T> {
        final Component name;
        private final Function<String, T> parser;
        private T value;
        private double min = -Double.MAX_VALUE;
        private double max = Double.MAX_VALUE;
        private Consumer<T> saveConsumer;
        String error;

        FieldBuilder(Component name, T value, Function<String, T> parser) {
            this.name = name;
            this.value = value;
            this.parser = parser;
        }

        /**
         * The default is ignored in this stub; Cloth Config keeps it for the field's reset button.
         */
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

        /**
         * Returns the builder itself here, not a separate list entry as in Cloth Config.
         */
        public FieldBuilder<T> build() {
            return this;
        }

        String type(String text) {
            try {
                T typed = parser.apply(text);
                if (typed instanceof Double number && (number < min || number > max)) throw new IllegalArgumentException();
                value = typed;
                error = null;
            } catch (IllegalArgumentException e) {
                error = name.key() + " refuses " + text;
            }
            return error;
        }

        void save() {
            saveConsumer.accept(value);
        }
    }
}
