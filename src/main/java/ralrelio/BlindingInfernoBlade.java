/*
 * Registers the blade item when the mod initializes and adds it to a creative item group. The
 * registered item is kept in a public static field that the client tooltip callback and the player
 * tick mixin compare stacks against, so that field stays null until onInitialize has run.
 * registerItem attaches the registry key to the settings, builds the item through a factory, then
 * stores it in the item registry under that key.
 */
package ralrelio;

import ralrelio.item.BlindingInfernoBladeItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlindingInfernoBlade implements ModInitializer {

    public static final String MOD_ID = "blinding-inferno-blade-rwcn2wkw";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_1792 BlindingInfernoBlade_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Blinding Inferno Blade Mod!");

        // The id uses MOD_ID as namespace and ralrelio as path, the same segment the tooltip
        // translation keys repeat after the mod id.
        class_2960 itemId = class_2960.method_60655(MOD_ID, "ralrelio");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // The settings limit stacks to one, and registerItem sets the key on them again, so the
        // factory always receives settings that carry the key.
        BlindingInfernoBlade_ITEM = registerItem(
                itemKey,
                settings -> new BlindingInfernoBladeItem(settings),
                new class_1792.class_1793().method_63686(itemKey).method_7889(1)
        );

        // The listener runs when the group's entries are built, so it reads the static field at
        // that time, after registration has filled it.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> entries.method_45421(BlindingInfernoBlade_ITEM));
    }

    /**
     * The generic return type lets callers keep the concrete item subtype, and the item is only
     * built after the key is on its settings.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
