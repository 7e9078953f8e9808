// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private FileConfiguration config;

	public void init(Server server, PluginDescriptionFile description) throws IOException {
		this.server = server;
		this.description = description;
		// The config is read here during init, whereas Bukkit loads it on the first getConfig
		// call.
		config = new FileConfiguration(new File("plugins/" + description.getName(), "config.yml"),
				getClass().getResourceAsStream("/config.yml"));
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save();
		} catch (IOException e) {
			getLogger().severe("Could not save config: " + e);
		}
	}

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
