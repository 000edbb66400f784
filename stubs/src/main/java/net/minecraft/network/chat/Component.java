// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.*;
import net.fabricmc.loader.api.*;

public record Component(String text, boolean translatable) {
	public static Component literal(String text) { return new Component(text, false); }
	public static Component translatable(String key) { return new Component(key, true); }

	public String getString() {
		if (translatable)
			for (String id : FabricLoader.getInstance().getModIds())
				for (JsonObject lang : FabricLoader.readAll("assets/" + id + "/lang/en_us.json"))
					if (lang.has(text))
						return lang.get(text).getAsString();
		return text;
	}
}
