// Stand-in for Minecraft.
package net.minecraft.tags;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.loader.api.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
	private static final Map<TagKey<?>, Set<Identifier>> VALUES = new ConcurrentHashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }

	/**
	 * Caches plain ids once per tag; unlike the game, #tag references and object entries are not
	 * resolved.
	 */
	public boolean contains(Identifier id) {
		return VALUES.computeIfAbsent(this, tag -> {
			Set<Identifier> ids = new HashSet<>();
			for (JsonObject file : FabricLoader.readAll("data/" + location.getNamespace() + "/tags/" + registry.identifier().getPath() + "/" + location.getPath() + ".json"))
				file.getAsJsonArray("values").forEach(value -> ids.add(Identifier.parse(value.getAsString())));
			return ids;
		}).contains(id);
	}
}
