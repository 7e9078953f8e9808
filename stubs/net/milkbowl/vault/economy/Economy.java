// Stand-in for Vault's Economy.
package net.milkbowl.vault.economy;

public interface Economy {
	EconomyResponse withdrawPlayer(String playerName, double amount);

	String format(double amount);
}
