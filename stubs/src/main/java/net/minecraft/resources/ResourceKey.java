// Stand-in for Minecraft.
package net.minecraft.resources;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;

public record ResourceKey<T>(Identifier registry, Identifier identifier) {
	private static final Map<ResourceKey<?>, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();

	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier identifier) { return intern(registryKey.identifier, identifier); }
	public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier identifier) { return intern(Identifier.parse("root"), identifier); }

	private static <T> ResourceKey<T> intern(Identifier registry, Identifier identifier) {
		ResourceKey<T> key = new ResourceKey<>(registry, identifier);
		return (ResourceKey<T>) VALUES.computeIfAbsent(key, k -> k);
	}
}
