// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> keys = new HashMap<>();
	private final Identifier defaultId;

	public Registry(Identifier defaultId) { this.defaultId = defaultId; }

	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		registry.byId.put(id, value);
		registry.keys.put(value, id);
		return value;
	}

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.identifier(), value); }
	public Identifier getKey(T value) { return keys.get(value); }
	public T getValue(Identifier id) { T value = byId.get(id); return value != null || defaultId == null ? value : byId.get(defaultId); }
	public Set<Identifier> keySet() { return byId.keySet(); }
	/**
	 * An unknown key gives a reference holding null, where the game throws.
	 */
	public Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return new Holder.Reference<>(key, byId.get(key.identifier())); }
}
