/*
 * Loads two spawner recovery settings from a properties file into shared atomic holders that other
 * code reads while running. init resolves the file, writes the defaults out when the file is
 * missing, loads it over a Properties backed by those defaults, and then parses each value. An
 * IOException only logs a warning, so the defaults stay in effect.
 */
package com.quavenex.config;

import com.quavenex.QuaveNex;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Settings in tensura_boss_structure.properties under Fabric's config directory, written with the
 * defaults when absent; a missing or unreadable value keeps its default.
 */
public final class BossConfig {
	private static final int DEFAULT_COOLDOWN_MINUTES = 5;

	public static final AtomicBoolean SPAWNER_RECOVERY_ENABLED = new AtomicBoolean(true);
	public static final AtomicInteger SPAWNER_RECOVERY_COOLDOWN_MINUTES = new AtomicInteger(DEFAULT_COOLDOWN_MINUTES);

	private BossConfig() {
	}

	public static void init() {
		Path file = FabricLoader.getInstance().getConfigDir().resolve(QuaveNex.MOD_ID + ".properties");
		Properties defaults = new Properties();
		defaults.setProperty("spawner_recovery_enabled", "true");
		defaults.setProperty("spawner_recovery_cooldown_minutes", String.valueOf(DEFAULT_COOLDOWN_MINUTES));
		// Backed by defaults, so a key missing from the file still gives its default and
		// getProperty below does not return null for these two keys.
		Properties properties = new Properties(defaults);
		try {
			// Parent directories are created first because newBufferedWriter does not create them.
			if (Files.notExists(file)) {
				Files.createDirectories(file.getParent());
				try (Writer writer = Files.newBufferedWriter(file)) {
					defaults.store(writer, "Tensura boss structures");
				}
			}
			try (Reader reader = Files.newBufferedReader(file)) {
				properties.load(reader);
			}
		} catch (IOException e) {
			QuaveNex.LOGGER.warn("Could not read or write {}, using the defaults", file, e);
		}

		// Only the text false, in any case and after trimming, turns recovery off. Any other
		// value, such as no, 0 or an empty value, leaves it on.
		SPAWNER_RECOVERY_ENABLED.set(!properties.getProperty("spawner_recovery_enabled").trim().equalsIgnoreCase("false"));
		try {
			// A value such as ten fails to parse and falls back to 5. Zero or negative numbers are
			// accepted as written.
			SPAWNER_RECOVERY_COOLDOWN_MINUTES.set(Integer.parseInt(properties.getProperty("spawner_recovery_cooldown_minutes").trim()));
		} catch (NumberFormatException e) {
			SPAWNER_RECOVERY_COOLDOWN_MINUTES.set(DEFAULT_COOLDOWN_MINUTES);
		}
	}
}
