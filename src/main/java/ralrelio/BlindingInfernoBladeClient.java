/*
 * Runs on the client only and rewrites the blade's tooltip so its detail lines are hidden unless
 * Shift is held. It finds the first line whose text contains the literal "Infernal Effects:",
 * which ties it to the resolved text of the item's details header. It assumes the three lines
 * after that header are the ones to hide; if no such line exists, the tooltip is left untouched.
 */
package ralrelio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class BlindingInfernoBladeClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            // Stacks of any other item keep their tooltip unchanged.
            if (!stack.method_31574(BlindingInfernoBlade.BlindingInfernoBlade_ITEM)) return;

            int insertPos = -1;
            for (int i = 0; i < lines.size(); i++) {
                class_2561 line = lines.get(i);
                if (line.getString().contains("Infernal Effects:")) {
                    insertPos = i;
                    break;
                }
            }

            boolean shiftHeld = class_437.method_25442();

            // Without shift, the three detail lines are replaced by a hint line
            if (insertPos != -1 && !shiftHeld) {
                for (int i = 0; i < 3 && insertPos + 1 < lines.size(); i++) {
                    lines.remove(insertPos + 1);
                }

                lines.add(insertPos + 1, class_2561.method_43471(
                        "item." + BlindingInfernoBlade.MOD_ID + ".ralrelio.tooltip.shift"
                ).method_27695(class_124.field_1054, class_124.field_1056));
            }
        });
    }
}
