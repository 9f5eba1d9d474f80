// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
    field_1054("YELLOW"), field_1056("ITALIC"), field_1065("GOLD"), field_1061("RED"), field_1070("RESET"), field_1075("AQUA"),
    field_1073("UNDERLINE"), field_1079("DARK_RED"), field_1063("DARK_GRAY"), field_1064("DARK_PURPLE"), field_1060("GREEN");

    final String name;

    class_124(String name) { this.name = name; }

    /**
     * Gives the name here; Minecraft's gives the section-sign code.
     */
    @Override
    public String toString() { return name; }
}
