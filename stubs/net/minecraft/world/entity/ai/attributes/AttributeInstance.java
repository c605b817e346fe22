// Stand-in for Minecraft's AttributeInstance; the camera distance's, with no modifiers.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue = 4.0;

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }

    public double getValue() {
        return baseValue;
    }
}
