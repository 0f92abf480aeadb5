/*
 * Colors the sender's name in chat with a ChatColor name read from the config under their display
 * name, or from the __EVERYONE__ entry when that exists and the player has none. onEnable loads
 * the config into the static field the helpers read, so it must run before they are used.
 */
package me.sl4v.namecolor;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class NameColor extends JavaPlugin implements Listener {

    private static FileConfiguration config;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        config = getConfig();
        getServer().getPluginManager().registerEvents(this, this);
    }

    public static boolean isEveryoneEnabled() {
        return config.get("__EVERYONE__") != null;
    }

    public static ChatColor getPlayerColor(String player) {
        // Enum valueOf throws for a null or unknown color name, and onPlayerChat catches that.
        return ChatColor.valueOf(config.getString(player));
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e) {
        try {
            String playerName = e.getPlayer().getDisplayName();
            ChatColor playerColor;
            // A player's own entry always takes priority over __EVERYONE__.
            if (isEveryoneEnabled() && !config.isSet(playerName)) {
                playerColor = getPlayerColor("__EVERYONE__");
            } else playerColor = getPlayerColor(playerName);
            // The message is passed as a format argument so '%' in chat text is not parsed
            e.setFormat(ChatColor.WHITE + "<" + playerColor + playerName + ChatColor.WHITE + "> " + "%2$s");
        } catch (Exception ignored) {
            // No valid color configured for this player: keep the default chat format
        }
    }
}
