// Stand-in for Vault's Chat.
package net.milkbowl.vault.chat;

public interface Chat {
}
