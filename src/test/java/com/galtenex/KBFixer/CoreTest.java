/*
 * Drives the plugin end to end by feeding scripted lines to Server.main, then checks what it
 * prints and the config file it writes. Each test calls run, which may seed config.yml and swaps
 * stdin and stdout for one pass. Slash-prefixed lines are sent as a player, who holds no
 * permissions, while the others come from the console. Runs within one test share the temporary
 * folder, so a later run sees any file an earlier run saved.
 */
package com.galtenex.KBFixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CoreTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private File file;
	private String run(String config, String lines) throws Exception {
		// Same path as the data folder Server.main builds from the root argument and the plugin
		// name, so a seeded file is the one the plugin reads.
		file = new File(folder.getRoot(), "FireKBFix/config.yml");
		if(config != null) {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), config.getBytes());
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server.main(new String[] {folder.getRoot().getPath()});
		} finally {
			System.setOut(stdout);
		}
		// Strips the label and the X component from each hit line when X is 0.00, leaving Y then Z
		// for each hit.
		return out.toString("UTF-8").replace("velocity 0.00 ", "");
	}
	@Test
	public void setKB() throws Exception {
		assertTrue(run(null, "/setkb 1 1\nsetkb\nsetkb x 1\n").startsWith("[Player] §cYou don't have permission for this feature!\n[Console] §cUsage: §7/setkb <horz> <vert>\n[Console] §7Updating knockback...\n[Console] §cUsage: §7/setkb <horz> <vert>\n"));
		assertTrue(new String(Files.readAllBytes(file.toPath())).endsWith("Horizontal: 0.4\n  Vertical: 0.4\n"));
		assertTrue(run(null, "setkb 0.6 0.5\n").endsWith("...\n[Console] §aUpdated knockback.\n"));
		assertEquals("0.45 0.55\n", run(null, "hit\n"));
	}
	@Test
	public void fireKBFix() throws Exception {
		String out = run("Knockback:\n  Vertical: 0.5\n", "plugindev\n/firekbfix\nfirekbfix\nkbfixer\nfirekbfix reload\nhit\n");
		assertTrue(out.startsWith("[Console] §7§mThis network uses a custom made plugin by plugindev!\n[Player] §7This network is using §aFireKBFix b1.0 "));
		// Two help blocks in the output split it into three pieces.
		assertEquals(3, out.split("KBFIX HELP:").length);
		assertTrue(out.endsWith("Reloading the plugin...\n[Console] §aRelaoded KBFIXER!\n0.45 0.35\n"));
	}
	@Test
	public void combo() throws Exception {
		// The second hit comes after 40 ticks and gives the same value as the first; later hits
		// rise until they stay at 0.52.
		assertEquals("0.35 0.35\n0.35 0.35\n0.40 0.40\n0.43 0.43\n0.46 0.46\n0.49 0.49\n0.52 0.52\n0.52 0.52\n", run(null, "hit\nwait 40\nhit\nhit\nhit\nhit\nhit\nhit\nhit\n"));
	}
	@Test
	public void constant() throws Exception {
		assertEquals("0.40 0.40\n0.40 0.40\n", run("Settings:\n  Constant: true\n", "hit\nhit\n"));
	}
	@Test
	public void content() throws Exception {
		assertEquals("§8[§6§lFireKBFix§8] §cThere was a fatal error so plugin is disabled! Check console!\n0.00 0.00\n0.00 0.00\n", run("Settings:\n  Content: true\n", "hit\nhit\n"));
	}
}
