// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    final String effect;
    final int amplifier;
    int duration;

    /**
     * Ambient, visible and showIcon are dropped here, while Minecraft keeps them.
     */
    public class_1293(String effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
