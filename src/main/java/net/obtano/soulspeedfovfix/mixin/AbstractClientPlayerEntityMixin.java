/*
 * Replaces the player's FOV multiplier while soul speed is active. The hook runs before the
 * original method, and when the speed attribute carries the soul speed modifier it supplies its
 * own value, which cancels the original computation. In every other case, including when the fix
 * is toggled off or the attribute is missing, the original method runs unchanged.
 */
package net.obtano.soulspeedfovfix.mixin;

import net.obtano.soulspeedfovfix.ModConfig;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_742.class)
public abstract class AbstractClientPlayerEntityMixin {

    @Unique
    private static final class_2960 SOUL_SPEED_MODIFIER_ID = class_2960.method_60656("enchantment.soul_speed/feet");

    @Inject(method = "getFovMultiplier", at = @At("HEAD"), cancellable = true)
    private void fixSoulSpeedFov(CallbackInfoReturnable<Float> cir) {
        if (!ModConfig.modEnabled) {
            return;
        }

        // The double cast lets the mixin instance be treated as the target player type at runtime.
        class_1309 player = (class_1309)(Object)this;
        class_1324 speedAttribute = player.method_5996(class_5134.field_23719);

        if (speedAttribute == null) {
            return;
        }

        // With Soul Speed active, ignore the speed bonus and keep only the sprint FOV change
        if (speedAttribute.method_6199(SOUL_SPEED_MODIFIER_ID) != null) {
            // A fixed base replaces the computed one, giving 1.0 when not sprinting and 1.0 × 1.15
            // = 1.15 when sprinting.
            float newFov = 1.0f;

            if (player.method_5624()) {
                newFov *= 1.15f;
            }
            cir.setReturnValue(newFov);
        }
    }
}
