/*
 * Drives the plugin named in plugin.yml through the stub server with scripted console sessions,
 * optionally backed by a Vault balance, and checks all the text it prints.
 */
package me.Cro007.item;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class mainTest {
	// Runs the stand-in server on a session; returns what the player saw.
	static String run(String session, String... balance) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(session.getBytes()));
		System.setOut(new PrintStream(seen));
		Server.main(balance);
		System.setOut(out);
		return seen.toString();
	}

	@Test
	public void jobsWithVault() throws Exception {
		String seen = run("/eco\n/ecoinfo\nIRON_PICKAXE 50\n/ecodur\n/ecorepair\n/ecoconfirm\n/ecodur\n/ecoconfirm\n"
				+ "IRON_PICKAXE 200\n/ecorepair\n/ecoconfirm\n", "1500");
		// The (?s) flag lets .* cross lines; a 250-max pickaxe at durability 50 shows 200/250
		// (80%), and 1500 minus 500 leaves 1000, short of the later 2000.
		assertTrue(seen, seen.matches("(?s).*/ecoinfo\n.*version 1\\.0\n.*200/250.*\\(80%.* 500\\..*ANVIL_USE.*"
				+ "\\$500\\.00 .*250/250.*\\(100%.*canceled.* 2000\\..*Insufficient.*"));
	}

	@Test
	public void noCommandAnswersWithoutVault() throws Exception {
		// Without a balance the server offers no Vault, and nothing at all may be printed.
		assertTrue(run("/eco\n/ecodur\n").isEmpty());
	}
}
