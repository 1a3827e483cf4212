// Stands in for the Bukkit API, which no registry serves.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private Logger logger;
    private File dataFolder;
    private final FileConfiguration config = new FileConfiguration();

    // Called by the server once, before onEnable.
    public final void init(Server server, Logger logger, File dataFolder) {
        this.server = server;
        this.logger = logger;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Logger getLogger() {
        return logger;
    }

    public Server getServer() {
        return server;
    }

    /**
     * Unlike Bukkit, which loads config.yml from the data folder on first use, this stub starts
     * empty and never reads the file.
     */
    public FileConfiguration getConfig() {
        return config;
    }

    // Writes the configuration to config.yml in the data folder.
    public void saveConfig() {
        try {
            Files.createDirectories(dataFolder.toPath());
            Files.writeString(dataFolder.toPath().resolve("config.yml"), config.saveToString());
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save config.yml", e);
        }
    }
}
