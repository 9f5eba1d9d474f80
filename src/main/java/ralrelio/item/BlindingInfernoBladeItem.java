/*
 * Defines the blade item: the constructor feeds fixed damage and speed values into sword-style
 * settings, and the item always reports a glint. Its tooltip method emits translated lines in a
 * set order: a main line, an ability line, a blank spacer, then a details header followed by burn,
 * blind and alternates lines. The client callback relies on this order when it trims the three
 * lines after the header. Advanced tooltips add fixed stat text and live durability, and the base
 * class's lines follow all of these.
 */
package ralrelio.item;

import ralrelio.BlindingInfernoBlade;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9886;

public class BlindingInfernoBladeItem extends class_1792 {

    /**
     * Passed with ATTACK_SPEED and material field_52590 into method_66333; the tooltip's stat
     * lines don't read these constants, so changing them leaves that text stale.
     */
    private static final float EXTRA_DAMAGE = 9f;
    /**
     * Added to the player's base attack speed of 4, this gives the 1.6 shown in the advanced
     * tooltip.
     */
    private static final float ATTACK_SPEED = -2.4f;

    public BlindingInfernoBladeItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    /**
     * Always true, so every stack of this item is drawn with the enchantment glint.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    /**
     * The default stack holds one of this item.
     */
    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        super.method_7873(stack, target, attacker);
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item." + BlindingInfernoBlade.MOD_ID + ".ralrelio.tooltip.main").method_27695(class_124.field_1065, class_124.field_1056));

        textConsumer.accept(class_2561.method_43471("item." + BlindingInfernoBlade.MOD_ID + ".ralrelio.tooltip.ability").method_27692(class_124.field_1061));

        // An empty literal with reset formatting serves as a blank spacer line.
        textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1070));

        // The client callback finds this header by its text and hides the next three lines, burn,
        // blind and alternates, so adding a line between them changes which lines get hidden.
        textConsumer.accept(class_2561.method_43471("item." + BlindingInfernoBlade.MOD_ID + ".ralrelio.tooltip.details.header").method_27695(class_124.field_1075, class_124.field_1073));

        textConsumer.accept(class_2561.method_43471("item." + BlindingInfernoBlade.MOD_ID + ".ralrelio.tooltip.details.burn").method_27692(class_124.field_1079));

        textConsumer.accept(class_2561.method_43471("item." + BlindingInfernoBlade.MOD_ID + ".ralrelio.tooltip.details.blind").method_27692(class_124.field_1063));

        textConsumer.accept(class_2561.method_43471("item." + BlindingInfernoBlade.MOD_ID + ".ralrelio.tooltip.details.alternates").method_27692(class_124.field_1054));

        // The extra stat lines appear only in advanced tooltip mode.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1070));

            textConsumer.accept(class_2561.method_43470("Attack Damage: 10").method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Attack Speed: 1.6").method_27692(class_124.field_1064));

            // Remaining durability is max damage minus current damage, so max 100 with 25 damage
            // shows "75 / 100", with the remaining count in its own colour.
            textConsumer.accept(
                    class_2561.method_43470("Durability: ")
                            .method_10852(class_2561.method_43470(String.valueOf(stack.method_7936() - stack.method_7919()))
                                    .method_27692(class_124.field_1060))
                            .method_10852(class_2561.method_43470(" / " + stack.method_7936()))
                            .method_27692(class_124.field_1064)
            );
        }

        // Called last, so the base class's lines come after the custom ones.
        super.method_67187(stack, context, displayComponent, textConsumer, type);
    }

}
