// Stand-in for Fabric Loader: finds every fabric.mod.json on the class path and runs each main entrypoint.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.api.ModInitializer;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final Set<String> modIds = new LinkedHashSet<>(List.of("minecraft"));

	public static FabricLoader getInstance() { return INSTANCE; }
	public boolean isModLoaded(String id) { return modIds.contains(id); }
	public Set<String> getModIds() { return modIds; }

	/** The JSON file at this path in every class-path root. */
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

	/** The game's start: every mod is found, then each main entrypoint is created and initialized. */
	public void load() {
		List<String> entrypoints = new ArrayList<>();
		for (JsonObject mod : readAll("fabric.mod.json")) {
			modIds.add(mod.get("id").getAsString());
			JsonObject declared = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
			if (declared.has("main"))
				declared.getAsJsonArray("main").forEach(entrypoint -> entrypoints.add(entrypoint.getAsString()));
		}
		try {
			for (String entrypoint : entrypoints)
				((ModInitializer) Class.forName(entrypoint, true, Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance()).onInitialize();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
