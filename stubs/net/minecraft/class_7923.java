// Stand-in for Minecraft's Registries, with one vanilla item.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();

    static {
        // Only the stick is preregistered, unlike Minecraft's full item registry.
        class_5321<class_1792> stick = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", "stick"));
        class_2378.method_39197(field_41178, stick, new class_1792(new class_1792.class_1793().method_63686(stick)));
    }
}
