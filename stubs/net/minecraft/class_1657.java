// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    class_1657(class_1937 world) { super(world); }

    /**
     * Only the entity tick runs, unlike Minecraft's player tick.
     */
    @Override
    public void method_5773() { super.method_5773(); }
}
