// Stand-in for Bukkit's Player, at the console.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private ItemStack itemInHand = new ItemStack(Material.STONE);

	public String getName() {
		return "Player";
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack itemInHand) {
		this.itemInHand = itemInHand;
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Prints the sound name rather than playing it; location, volume and pitch are ignored.
		System.out.println(sound);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
