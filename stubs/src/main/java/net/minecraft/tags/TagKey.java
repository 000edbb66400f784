// Stand-in for Minecraft's TagKey: its ids are read from data/<ns>/tags/<registry>/<path>.json in every class-path root and merged, as datapacks are.
package net.minecraft.tags;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
	private static final Map<TagKey<?>, Set<Identifier>> VALUES = new ConcurrentHashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }

	/** Whether the tag lists the id; a tag with no file is empty. */
	public boolean contains(Identifier id) {
		return VALUES.computeIfAbsent(this, tag -> {
			Set<Identifier> ids = new HashSet<>();
			for (JsonObject file : FabricLoader.readAll("data/" + location.getNamespace() + "/tags/" + registry.identifier().getPath() + "/" + location.getPath() + ".json"))
				file.getAsJsonArray("values").forEach(value -> ids.add(Identifier.parse(value.getAsString())));
			return ids;
		}).contains(id);
	}
}
