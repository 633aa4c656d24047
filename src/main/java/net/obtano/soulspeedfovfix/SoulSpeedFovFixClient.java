/*
 * Client entry point that registers the chat commands and adds the soul speed icon overlay to each
 * HUD render pass.
 */
package net.obtano.soulspeedfovfix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class SoulSpeedFovFixClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ModCommands.register();

		HudRenderCallback.EVENT.register(new SoulSpeedHudOverlay());
	}
}
