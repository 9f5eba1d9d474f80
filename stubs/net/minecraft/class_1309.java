// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 {
    final class_1937 world;
    final Map<class_1268, class_1799> hands = new HashMap<>();
    final Map<String, class_1293> effects = new HashMap<>();
    int fireTicks;

    class_1309(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }

    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }

    public void method_20803(int ticks) { fireTicks = ticks; }

    public boolean method_5809() { return fireTicks > 0; }

    public void method_6092(class_1293 effect) { effects.put(effect.effect, effect); }

    /**
     * Tick only counts down fire and effects here, unlike Minecraft's full entity tick.
     */
    public void method_5773() {
        if (fireTicks > 0) fireTicks--;
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }
}
