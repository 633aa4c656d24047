/*
 * Overrides the client player's field-of-view modifier when its Attributes.f_22279_ instance holds
 * the modifier with a fixed UUID: the result becomes 1.0, or 1.15 when m_20142_ is true. Otherwise
 * the original method runs unchanged.
 */
package net.obtano.soulspeedfovfix.mixin;

import java.util.UUID;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractClientPlayer.class)
public abstract class AbstractClientPlayerMixin {

  /**
   * m_22111_ matches by this UUID alone, so any other value stops the override from triggering.
   */
  @Unique
  private static final UUID SOUL_SPEED_MODIFIER_ID = UUID.fromString("87f46a96-686f-4796-b035-22e16ee9e038");

  @Inject(
      method = "getFieldOfViewModifier",
      at = @At("HEAD"),
      cancellable = true
  )
  private void onGetFovModifier(CallbackInfoReturnable<Float> cir) {
    // Cast through Object because the mixin class is not typed as AbstractClientPlayer at compile
    // time.
    AbstractClientPlayer player = (AbstractClientPlayer)(Object)this;
    AttributeInstance speedAttribute = player.m_21051_(Attributes.f_22279_);
    // Returning without a value lets the original method compute the FOV.
    if (speedAttribute == null) {
      return;
    }
    // While the soul speed modifier is active, ignore the speed bonus and only apply the sprint FOV change
    if (speedAttribute.m_22111_(SOUL_SPEED_MODIFIER_ID) != null) {
      float newFov = 1.0f;
      if (player.m_20142_()) {
        newFov *= 1.15f;
      }
      // Setting a value on this cancellable callback skips the original body, so none of its other
      // scaling applies.
      cir.setReturnValue(newFov);
    }
  }
}
