// Stand-in for a Bukkit server with one player at the console; a balance stands for Vault.
package org.bukkit;

import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private Economy vault;
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		if (args.length > 0) {
			// The economy behind Vault: the player's account.
			server.vault = new Economy() {
				private double left = Double.parseDouble(args[0]);

				public EconomyResponse withdrawPlayer(String playerName, double amount) {
					if (amount > left) {
						return new EconomyResponse(0, "Insufficient funds");
					}
					left -= amount;
					return new EconomyResponse(amount, null);
				}

				public String format(double amount) {
					return String.format("$%.2f", amount);
				}
			};
		}
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		server.plugin.init(server, description);
		server.plugin.onEnable();
		Player player = new Player();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (words[0].startsWith("/")) {
				if (server.plugin != null) {
					// Words after the command are dropped here, whereas Bukkit passes them as
					// args.
					server.plugin.onCommand(player, new Command(), words[0].substring(1), new String[0]);
				}
			} else if (words.length == 2) {
				ItemStack item = new ItemStack(Material.valueOf(words[0]));
				item.setDurability(Short.parseShort(words[1]));
				player.setItemInHand(item);
			}
		}
	}

	public Server getPluginManager() {
		return this;
	}

	public Server getServicesManager() {
		return this;
	}

	/**
	 * Only Vault is found, and as the economy itself rather than a plugin.
	 */
	public Object getPlugin(String name) {
		return name.equals("Vault") ? vault : null;
	}

	/**
	 * Skips onDisable, which Bukkit calls; commands just stop reaching the plugin.
	 */
	public void disablePlugin(JavaPlugin plugin) {
		this.plugin = null;
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return service.isInstance(vault) ? new RegisteredServiceProvider<T>(service.cast(vault)) : null;
	}
}
