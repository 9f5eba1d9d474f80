/*
 * Adds a server-side fire and blindness cycle to every player, run at the start of each player
 * tick while the blade is in either hand. Three fields added to each player instance hold whether
 * the blade was held last tick, the current phase and a countdown in ticks. Picking the blade up
 * sets the player on fire for 100 ticks and starts phase 0. The phases then pass through a wait,
 * blindness and two more waits before fire is set again. Letting go clears all three fields, so
 * the next pickup starts the cycle over.
 */
package ralrelio.mixin;

import ralrelio.BlindingInfernoBlade;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerTickMixin {

    /**
     * Acts as an edge detector: only a change from not holding to holding ignites the player and
     * resets the phase.
     */
    @Unique
    private boolean blindingInfernoBlade$holdingLastTick = false;

    /**
     * Phase 0 is burning, 1 is waiting to blind, and 2 and 3 are waits before the player is set on
     * fire again.
     */
    @Unique
    private int blindingInfernoBlade$state = 0;

    /**
     * Countdown for the current phase; every phase change reloads it with 100.
     */
    @Unique
    private int blindingInfernoBlade$stateTicks = 0;

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void blindingInfernoBlade$onPlayerTick(CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;

        // State only changes in the server world; client copies of the player skip all of it.
        if (player.method_37908().field_9236) return;

        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        class_1799 offHand = player.method_5998(class_1268.field_5810);

        boolean holdingBlade = mainHand.method_7909() == BlindingInfernoBlade.BlindingInfernoBlade_ITEM
                || offHand.method_7909() == BlindingInfernoBlade.BlindingInfernoBlade_ITEM;

        if (holdingBlade) {
            // Swapping to another item and back counts as a new pickup and restarts the cycle from
            // the fire.
            if (!blindingInfernoBlade$holdingLastTick) {
                blindingInfernoBlade$state = 0;
                blindingInfernoBlade$stateTicks = 100;
                player.method_20803(100);
            }

            // Cycle: burning, wait then blind, wait, wait then set on fire again
            switch (blindingInfernoBlade$state) {

                case 0:
                    // Phase 0 ends as soon as the player is no longer burning, or otherwise after
                    // its 100-tick countdown.
                    if (!player.method_5809()) {
                        blindingInfernoBlade$state = 1;
                        blindingInfernoBlade$stateTicks = 100;
                    } else {
                        blindingInfernoBlade$stateTicks--;
                        if (blindingInfernoBlade$stateTicks <= 0) {
                            blindingInfernoBlade$state = 1;
                            blindingInfernoBlade$stateTicks = 100;
                        }
                    }
                    break;

                case 1:
                    blindingInfernoBlade$stateTicks--;
                    if (blindingInfernoBlade$stateTicks <= 0) {
                        // Applies blindness for 100 ticks at amplifier 2, not ambient, with
                        // particles and icon shown.
                        player.method_6092(new class_1293(class_1294.field_5919, 100, 2, false, true, true));

                        blindingInfernoBlade$state = 2;
                        blindingInfernoBlade$stateTicks = 100;
                    }
                    break;

                case 2:
                    blindingInfernoBlade$stateTicks--;
                    if (blindingInfernoBlade$stateTicks <= 0) {
                        blindingInfernoBlade$state = 3;
                        blindingInfernoBlade$stateTicks = 100;
                    }
                    break;

                // If the fire lasts its full time, blindness lands about 200 ticks after pickup
                // and fire returns about 400 ticks after, then the loop repeats.
                case 3:
                    blindingInfernoBlade$stateTicks--;
                    if (blindingInfernoBlade$stateTicks <= 0) {
                        player.method_20803(100);
                        blindingInfernoBlade$state = 0;
                        blindingInfernoBlade$stateTicks = 100;
                    }
                    break;
            }

            blindingInfernoBlade$holdingLastTick = true;
        } else {
            // Reset on release so no phase or countdown carries over to the next pickup.
            blindingInfernoBlade$holdingLastTick = false;
            blindingInfernoBlade$state = 0;
            blindingInfernoBlade$stateTicks = 0;
        }
    }
}
