// Stand-in for Bukkit's Material: a few items.
package org.bukkit;

public enum Material {
	STONE(0), IRON_PICKAXE(250), DIAMOND_PICKAXE(1561);

	private final short maxDurability;

	Material(int maxDurability) {
		this.maxDurability = (short) maxDurability;
	}

	public short getMaxDurability() {
		return maxDurability;
	}
}
