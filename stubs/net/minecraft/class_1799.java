// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    /**
     * Empty holds a null item here, while Minecraft's holds air.
     */
    public static final class_1799 field_8037 = new class_1799(null);
    final class_1792 item;
    int damage;

    public class_1799(class_1935 item) { this.item = (class_1792) item; }

    public boolean method_31574(class_1792 item) { return this.item == item; }

    public class_1792 method_7909() { return item; }

    public int method_7936() { return item == null ? 0 : item.settings.maxDamage; }

    public int method_7919() { return damage; }
}
