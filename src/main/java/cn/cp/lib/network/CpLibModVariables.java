/*
 * Shared, mutable list of crop=item mappings separated by commas, empty at start.
 */
package cn.cp.lib.network;

public class CpLibModVariables {
	public static String common_crop_mappings = "";
}
