/*
 * Runs at the head of every player tick and, on the server only, keeps the player's flight flag in
 * step with whether the chest slot holds the registered chestplate item.
 */
package calrolia.mixin;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import calrolia.SkyboundChestplate;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    // Inject at the head of tick to manage flight each tick
    @Inject(method = "tick", at = @At("HEAD"))
    private void skybound_chestplate$enableFlight(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        if (player.method_37908().field_9236) {
            return; // server-side only
        }

        class_1799 chestplate = player.method_6118(class_1304.field_6174);
        // An empty slot fails the first test before the identity comparison is reached.
        if (!chestplate.method_7960() && chestplate.method_7909() == SkyboundChestplate.SkyboundChestplate_ITEM) {
            // Grant flight if it isn't already allowed
            if (!player.method_31549().field_7478) {
                player.method_31549().field_7478 = true;
                player.method_31549().method_7248(0.05f);
                player.method_7355();
            }
        } else {
            // Clean up when the chestplate is removed
            if (player.method_31549().field_7478 && !player.method_68878() && !player.method_7325()) {
                player.method_31549().field_7478 = false;
                // The second flag is cleared together with the first, so it is not left set once
                // the first is turned off.
                player.method_31549().field_7479 = false;
                player.method_31549().method_7248(0.05f);
                player.method_7355();
            }
        }
    }
}
