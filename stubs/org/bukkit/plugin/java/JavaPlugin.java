// Bukkit stand-in; its main plays the server.
package org.bukkit.plugin.java;

import java.io.FileReader;
import java.lang.reflect.Method;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public abstract class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration();
    private Listener listener;

    public abstract void onEnable();
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    /**
     * Keeps only the latest listener; Bukkit keeps every one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
    public FileConfiguration getConfig() { return config; }
    /**
     * Does nothing here; Bukkit copies the bundled config.yml if none exists.
     */
    public void saveDefaultConfig() {}

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).getConstructor().newInstance();
        try (FileReader in = new FileReader(args[1])) { plugin.config.load(in); }
        plugin.onEnable();
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(() -> args[2]);
        for (Method m : plugin.listener.getClass().getMethods())
            if (m.isAnnotationPresent(EventHandler.class)) m.invoke(plugin.listener, event);
        System.out.println(String.format(event.getFormat(), args[2], args[3]));
    }
}
