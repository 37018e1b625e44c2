/*
 * Holds the plugin's fixed version string as a public constant.
 */
package adi.plugin;

public class PluginVersion {
	
	public final static String version = "V1.00.00.R6298";
	
}
