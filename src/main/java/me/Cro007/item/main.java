/*
 * Lets a player pay money from the Vault economy to repair the item in their hand. onEnable saves
 * the default config and binds the economy provider, and disables the plugin when no provider is
 * found. onCommand picks a branch by label: info text, a durability report, or a two-step repair.
 * /ecorepair quotes a cost and marks the player as pending; /ecoconfirm charges and repairs. Both
 * steps price the repair as damage times the config value "multiplier", and the confirm step works
 * that out again from the item held at that moment.
 */
package me.Cro007.item;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	/**
	 * Set only by setupEconomy; it stays null if that fails, and /ecoconfirm calls it without a
	 * null check.
	 */
	public static Economy econ = null;
	public static Permission perms = null;
	public static Chat chat = null;

	public final HashMap<Player, ArrayList<Block>> hashmap = new HashMap<Player, ArrayList<Block>>();
	public static main plugin;
	String prefix = ChatColor.AQUA + "[" + ChatColor.GOLD + "EcoRepair"
			+ ChatColor.GREEN + "+" + ChatColor.AQUA + "] " + ChatColor.GOLD;
	Logger log;
	File cfile;
	FileConfiguration config;

	public void onEnable() {
		// Copies default values into the loaded config and writes it out, so keys such as
		// "multiplier" exist on disk.
		getConfig().options().copyDefaults(true);
		saveConfig();

		final PluginDescriptionFile pdfFile = this.getDescription();
		log = getLogger();
		log.info(pdfFile.getName() + " has been started! Version v"
				+ pdfFile.getVersion());

		// Without an economy provider the plugin turns itself off, and the return skips any
		// further setup.
		if (!setupEconomy()) {
			log.severe(String.format(
					"[%s] - Disabled due to no Vault dependency found!",
					getDescription().getName()));
			getServer().getPluginManager().disablePlugin(this);
			return;
		}

	}

	/**
	 * Returns true only when the Vault plugin is loaded and a registered Economy provider is
	 * non-null, which it stores in econ.
	 */
	private boolean setupEconomy() {
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = getServer()
				.getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		return econ != null;
	}

	// On command event
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Returning false here makes Bukkit also send the command's usage text.
		if (commandLabel.equalsIgnoreCase("eco")) {
			sender.sendMessage(prefix + "You mean /ecoinfo");
			return false;
		}
		if (commandLabel.equalsIgnoreCase("ecoinfo")) {
			sender.sendMessage(prefix);
			sender.sendMessage(ChatColor.RED + "_____________________");
			sender.sendMessage(ChatColor.RED + "*" + ChatColor.GREEN
					+ "This plugin is made by ExampleDev," + ChatColor.RED
					+ " version " + this.getDescription().getVersion());
			sender.sendMessage(ChatColor.RED + "*" + ChatColor.RED
					+ "http://dev.bukkit.org/server-mods/ecorepairplus/");
			sender.sendMessage(ChatColor.RED + "*" + ChatColor.GREEN
					+ "EDM Producer (ExampleDev) :" + ChatColor.RED
					+ " http://www.soundcloud.com/exampleproducer");
			return false;
		}
		// The commands below need a held item, so senders that are not players are turned away.
		if (!(sender instanceof Player)) {
			return false;
		}
		final Player player = (Player) sender;
		if (commandLabel.equalsIgnoreCase("ecodur")) {
			// getDurability is damage taken, so duration is what remains. For example, with max
			// 250 and damage 50 the report is 200/250 (80%), since durationmax adds the damage
			// back to get 250.
			int durmax = player.getItemInHand().getType().getMaxDurability();
			int duration = player.getItemInHand().getType().getMaxDurability()
					- player.getItemInHand().getDurability();
			int durationmax = duration + player.getItemInHand().getDurability();
			// Items with no durability (0/0) count as whole.
			float percentage = durationmax == 0 ? 100F : duration * 100F / durationmax;
			// Keeps at most two decimals, rounding half up: 66.666… prints as "66.67" and 80.0
			// prints as "80".
			DecimalFormat df = new DecimalFormat("#.##");
			df.setRoundingMode(RoundingMode.HALF_UP);
			String percent = df.format(percentage);
			sender.sendMessage(prefix + "Item durability is " + ChatColor.GREEN
					+ duration + "/" + durmax + ChatColor.GOLD + " ("
					+ percent + "%)");
			return false;
		}
		if (commandLabel.equalsIgnoreCase("ecorepair")) {
			// For example, damage 50 with multiplier 10 costs 500; a missing "multiplier" key
			// gives 0, so the repair is free.
			int md = player.getItemInHand().getDurability() * getConfig().getInt("multiplier");
			sender.sendMessage(prefix + "This repair will cost you " + md
					+ ". Write " + ChatColor.GREEN + "/ecoconfirm"
					+ ChatColor.GOLD + " if you want to continue");
			// The map works as a set of players with a pending repair, and the value is always
			// null. Running /ecorepair again renews the pending repair.
			hashmap.put(player, null);
		}

		else if (commandLabel.equalsIgnoreCase("ecoconfirm")) {
			if (hashmap.containsKey(player)) {
				int md = player.getItemInHand().getDurability() * getConfig().getInt("multiplier");
				// The charge is priced again from the current item, so it can differ from the
				// quoted cost if the player switched items.
				EconomyResponse r = econ.withdrawPlayer(player.getName(), md);
				if (r.transactionSuccess()) {
					// Damage 0 means full durability.
					player.getItemInHand().setDurability((short) 0);
					player.playSound(player.getLocation(), Sound.ANVIL_USE, 2F, 1F);
					sender.sendMessage(prefix + "Item is repaired and "
							+ econ.format(r.amount)
							+ " was taken from your bank.");
				} else {
					sender.sendMessage(String.format(prefix
							+ "An error occured: %s", r.errorMessage));
				}
				// The pending mark is cleared after success or failure alike, so a failed payment
				// needs a new /ecorepair.
				hashmap.remove(player);
				return true;
			} else {
				// No repair was pending, so this removal changes nothing and only the cancel
				// message follows.
				hashmap.remove(player);
				sender.sendMessage(prefix + "You have canceled repair");
			}
		}
		// Returning true tells Bukkit the command was handled, so it sends no usage text.
		return true;
	}

}
