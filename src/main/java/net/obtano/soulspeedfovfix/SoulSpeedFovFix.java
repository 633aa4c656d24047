/*
 * Common entry point that only logs a startup message; its LOGGER, named by MOD_ID, is also used
 * by the HUD overlay for errors.
 */
package net.obtano.soulspeedfovfix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SoulSpeedFovFix implements ModInitializer {
	public static final String MOD_ID = "soul-speed-fov-fix";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
