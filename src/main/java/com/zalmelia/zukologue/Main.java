/*
 * Bukkit plugin that handles the /zukologue command for players and registers a chat listener when
 * it is enabled. The shared `enabled` flag is changed by /zukologue on/off, which also writes it
 * to the plugin config, and the listener reads it through enabled() before replying to chat. With
 * no argument or with several, the command sends a random canned line from Zukologues, styled as
 * an admin chat message.
 */
package com.zalmelia.zukologue;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Starts true for each new instance; only the on/off subcommands change it, and the listener
     * checks it through enabled() on every chat event.
     */
    boolean enabled = true;

    @Override
    public void onEnable() {
        getLogger().info("Zukologue has been enabled.");
        PluginManager pm = getServer().getPluginManager();

        // The listener keeps this instance so it can read the flag later; events reach it only
        // after registerEvents below.
        ZukoListener listener = new ZukoListener(this);
        pm.registerEvents(listener, this);

    }

    @Override
    public void onDisable() {
        getLogger().info("Zukologue has been disabled.");
    }

    public boolean enabled() {
        return enabled;
    }
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        String command = cmd.getName();
        // Non-player senders such as the console get no reply; returning true stops Bukkit from
        // printing the command's usage text.
        if (!(s instanceof Player)) {
            return true;
        }
        Player player = (Player) s;
        switch (command) {
            case "zukologue":
                // Exactly one argument selects on/off handling; zero arguments or two or more fall
                // to the canned-reply branch, e.g. "/zukologue" or "/zukologue a b".
                switch (args.length) {
                    // Lowercasing makes "ON", "Enable" and "TRUE" match the same cases as their
                    // lowercase forms.
                    case 1: switch (args[0].toLowerCase()) {
                            case "on":
                            case "enable":
                            case "true":
                                player.sendMessage(ChatColor.RED + "[ZL]" +  ChatColor.GRAY + " | Zukologue " + ChatColor.GREEN + "enabled" + ChatColor.GRAY + "!");
                                enabled = true;
                                // The flag is also stored under the "enabled" config key and saved
                                // to disk straight away.
                                this.getConfig().set("enabled", true);
                                this.saveConfig();
                                return true;
                            case "off":
                            case "disable":
                            case "false":
                                player.sendMessage(ChatColor.RED + "[ZL]" +  ChatColor.GRAY + " | Zukologue " + ChatColor.RED + "disabled" + ChatColor.GRAY + "!");
                                enabled = false;
                                this.getConfig().set("enabled", false);
                                this.saveConfig();
                                return true;
                            default: player.sendMessage(ChatColor.RED + "[ZL]" +  ChatColor.GRAY + " | " + "Zukologue | Try entering \"/zukologue <on/off>\", if you want to enable or disable this plugin, but I don't see why you would even really bother turning this plugin off ever anyways, so as a matter of fact don't worry about it.");
                        }
                        // Reached after the usage hint for an unrecognised single argument, since
                        // that default has no return of its own.
                        return true;
                    default:
                        Zukologues zukologues = new Zukologues();
                        String zukologue = zukologues.getZukologue(player);
                        player.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "ADMIN" + ChatColor.GRAY + "] " + ChatColor.RED + "<FireLordZuko> " + ChatColor.WHITE + zukologue);
                        return true;
                }
            // Only reached for command names other than zukologue, because every zukologue path
            // returns above.
            default: player.sendMessage(ChatColor.RED + "[ZL]" + ChatColor.GRAY + " | " + "Command not recognized. Are you sure it was the right command? Sometimes I enter the wrong command myself and that happens. It's okay you know but if you don't enter the command exactly as intended then you know we cannot give you the right response...");
        }

        return true;
    }

}
