// Bukkit stand-in.
package org.bukkit.configuration.file;

/**
 * Reads Java properties text, not YAML as Bukkit does.
 */
public class FileConfiguration extends java.util.Properties {
    public String getString(String path) { return getProperty(path); }
    public boolean isSet(String path) { return containsKey(path); }
}
