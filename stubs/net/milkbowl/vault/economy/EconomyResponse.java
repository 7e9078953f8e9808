// Stand-in for Vault's EconomyResponse.
package net.milkbowl.vault.economy;

public class EconomyResponse {
	public final double amount;
	public final String errorMessage;

	public EconomyResponse(double amount, String errorMessage) {
		this.amount = amount;
		this.errorMessage = errorMessage;
	}

	/**
	 * Success here means a null errorMessage, not Vault's response type.
	 */
	public boolean transactionSuccess() {
		return errorMessage == null;
	}
}
