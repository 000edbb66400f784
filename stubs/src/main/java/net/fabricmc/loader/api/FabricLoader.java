// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import net.fabricmc.api.*;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	/**
	 * Fabric also reports java and fabricloader as loaded mods.
	 */
	private final Set<String> modIds = new LinkedHashSet<>(List.of("minecraft"));

	public static FabricLoader getInstance() { return INSTANCE; }
	public boolean isModLoaded(String id) { return modIds.contains(id); }
	public Set<String> getModIds() { return modIds; }

	public static List<JsonObject> readAll(String path) {
		List<JsonObject> files = new ArrayList<>();
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(path)))
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					files.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return files;
	}

	/**
	 * Only plain string entries under main are run, in classpath order; Fabric also accepts
	 * entrypoint objects with a value field.
	 */
	public void load() {
		List<String> entrypoints = new ArrayList<>();
		for (JsonObject mod : readAll("fabric.mod.json")) {
			modIds.add(mod.get("id").getAsString());
			if (mod.has("entrypoints"))
				mod.getAsJsonObject("entrypoints").getAsJsonArray("main").forEach(entrypoint -> entrypoints.add(entrypoint.getAsString()));
		}
		try {
			for (String entrypoint : entrypoints)
				((ModInitializer) Class.forName(entrypoint, true, Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance()).onInitialize();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
