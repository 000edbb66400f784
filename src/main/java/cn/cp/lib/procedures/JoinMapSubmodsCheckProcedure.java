package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.Identifier;

public class JoinMapSubmodsCheckProcedure {
	/**
	 * Keeps only the "crop=item" entries whose item comes from a loaded mod, in order, each followed
	 * by a comma.
	 */
	public static void execute() {
		String mappings = "";
		// An empty mapping yields one empty entry, which has no '=' and is dropped.
		for (String entry : CpLibModVariables.common_crop_mappings.split(",")) {
			entry = entry.trim();
			// An item without a namespace counts as minecraft; text that is no valid id makes
			// Identifier.parse throw.
			if (entry.contains("=") && FabricLoader.getInstance().isModLoaded(Identifier.parse(entry.substring(entry.indexOf('=') + 1)).getNamespace()))
				mappings = mappings + entry + ",";
		}
		CpLibModVariables.common_crop_mappings = mappings;
	}
}
