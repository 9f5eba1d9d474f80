// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.*;

public class class_2561 {
    static final Map<String, String> LANGUAGE = new HashMap<>();
    final String key, literal;
    final List<class_124> formatting = new ArrayList<>();
    final List<class_2561> siblings = new ArrayList<>();

    class_2561(String key, String literal) {
        this.key = key;
        this.literal = literal;
    }

    public static class_2561 method_43471(String key) { return new class_2561(key, null); }

    public static class_2561 method_43470(String literal) { return new class_2561(null, literal); }

    /**
     * Formattings pile up in call order here, while Minecraft folds them into one style in which a
     * later colour replaces the earlier one.
     */
    public class_2561 method_27695(class_124... formatting) {
        this.formatting.addAll(List.of(formatting));
        return this;
    }

    public class_2561 method_27692(class_124 formatting) { return method_27695(formatting); }

    public class_2561 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public String getString() {
        String text = key == null ? literal : LANGUAGE.getOrDefault(key, key);
        for (class_2561 sibling : siblings) text += sibling.getString();
        return text;
    }
}
