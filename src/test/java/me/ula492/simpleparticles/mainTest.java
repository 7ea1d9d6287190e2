/*
 * Checks the plugin's particle menu, trail choices and commands by reading GameServer's printed
 * lines. Before each test, start() sends System.out into a buffer and then builds a new
 * GameServer, whose constructor loads and enables the plugin, so enable messages are already in
 * the buffer before any test body runs. run() clears the buffer, feeds console lines in order and
 * returns only what those lines printed. The GameServer subclass remembers the last inventory
 * created so a test can reopen the plugin's menu without running its command.
 */
package me.ula492.simpleparticles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.GameServer;

/**
 * Drives the stand-in server with console lines, the plugin loaded from plugin.yml, and reads
 * what it prints.
 */
public class mainTest {
	
	/**
	 * Kept so restore() can hand System.out back after each test.
	 */
	PrintStream stdout = System.out;
	/**
	 * Collects every printed line since start(), including the enable messages, until run() resets
	 * it.
	 */
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	GameServer server;
	/**
	 * Set by every createInventory call on this server, the test's own chest in
	 * clicksOutsideMenuEntriesAreIgnored included.
	 */
	Inventory lastCreated;
	
	@Before
	public void start() throws Exception {
		// Has to happen before GameServer is built, because the plugin is enabled in its
		// constructor and enablesAndDisables reads that output without calling run().
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new GameServer(){
			@Override
			public Inventory createInventory(InventoryHolder owner, int size, String title){
				return lastCreated = super.createInventory(owner, size, title);
			}
		};
	}
	
	@After
	public void restore(){
		System.setOut(stdout);
	}
	
	/**
	 * The reset makes the result hold only these lines' output; console()'s false return after
	 * "stop" is ignored.
	 */
	String run(String... lines) throws Exception {
		out.reset();
		for(String line : lines){
			server.console(line);
		}
		return out.toString("UTF-8");
	}
	
	/**
	 * The -1 limit keeps trailing empty pieces, so a match at the very end still counts: "a
	 * particle b particle " splits into 3 pieces, giving 2. part is used as a regex, which holds
	 * for "  slot " and "particle ".
	 */
	int count(String text, String part){
		return text.split(part, -1).length - 1;
	}
	
	@Test
	public void enablesAndDisables() throws Exception {
		assertTrue(out.toString("UTF-8").contains("§c§l[SimpleParticles]§9Plugin loaded successfully!"));
		assertTrue(out.toString("UTF-8").contains("Registered outgoing plugin channel BungeeCord"));
		assertTrue(run("stop").contains("§c§l[SimpleParticles]§9Plugin disabled successfully!"));
	}
	
	@Test
	public void menuHoldsFifteenEntries() throws Exception {
		String shown = run("join Alex", "Alex /ParticleGUI");
		assertTrue(shown.contains("Alex opened \"§5§lParticle Menu\", 54 slots"));
		// 15 is 7 entries in slots 19 to 25, 7 in slots 28 to 34, and the remove entry in slot 49.
		assertEquals(15, count(shown, "  slot "));
		String[] entries = {"19: §4Lava Drip", "20: §bWater Drip", "21: §1Enchantment", "22: §4Hearts", "23: §fSpell",
				"24: §kMagic", "25: §2Slime", "28: §6RedStone", "29: §8Smoke", "30: §6Snow Break", "31: §6Happy Villager",
				"32: §6Snow,", "33: §8Portal", "34: §6Note", "49: §6REMOVE EVERY EFFECT TRAIL"};
		for(String entry : entries){
			assertTrue(entry, shown.contains("  slot " + entry));
		}
	}
	
	@Test
	public void pickingTrailActivatesIt() throws Exception {
		String shown = run("join Alex", "Alex /ParticleGUI", "Alex click 19");
		assertTrue(shown.contains("Alex closed \"§5§lParticle Menu\""));
		// The title uses fade-in 0, stay 20 and fade-out 0 ticks.
		assertTrue(shown.contains("[title to Alex] §a§lACTIVATED / §f§lLava Drip Effect (0, 20, 0)"));
		assertTrue(shown.contains("click on slot 19 cancelled"));
	}
	
	@Test
	public void trailIsDrawnOnMove() throws Exception {
		String shown = run("join Alex", "Alex /ParticleGUI", "Alex click 19", "Alex move 5 64 -3");
		assertTrue(shown.contains("particle FLAME x5 at 5.0, 64.0, -3.0 spread 1.0E-4, 1.0E-4, 1.0E-4 speed 0.02"));
		// Exactly one particle line shows that a single move draws the trail once.
		assertEquals(1, count(shown, "particle "));
	}
	
	@Test
	public void removingEveryTrail() throws Exception {
		run("join Alex", "Alex /ParticleGUI");
		// Kept because clicking 19 closes the menu; reopening it directly avoids /ParticleGUI,
		// which reopeningMenuClearsTrail shows would clear the trail by itself.
		Inventory menu = lastCreated;
		run("Alex click 19");
		server.getPlayer("Alex").openInventory(menu);
		String shown = run("Alex click 49", "Alex move 1 64 1");
		assertTrue(shown.contains("[title to Alex] §4§lDISABLED / §f§lAll Effect Trails (0, 20, 0)"));
		// GameServer prints "Unknown command" for any name not listed in plugin.yml, so its
		// absence means any command run here was found.
		assertFalse(shown.contains("Unknown command"));
		assertFalse(shown.contains("particle "));
		
		// Same check, but the trail is removed by the player typing the command instead of using
		// the menu entry.
		shown = run("Alex /ParticleGUI", "Alex click 20", "Alex /removeparticles", "Alex move 2 64 2");
		assertEquals(0, count(shown, "particle "));
		assertFalse(shown.contains("Unknown command"));
	}
	
	@Test
	public void snowBreakAndSnowTurnOnOnlyTheirOwnTrail() throws Exception {
		String shown = run("join Alex", "Alex /ParticleGUI", "Alex click 30", "Alex move 0 64 0");
		assertEquals(1, count(shown, "particle "));
		assertTrue(shown.contains("particle SNOW_SHOVEL x40"));
		
		// Only SNOWBALL must appear, so choosing Snow after Snow Break leaves one trail, not two.
		shown = run("Alex /ParticleGUI", "Alex click 32", "Alex move 0 64 0");
		assertEquals(1, count(shown, "particle "));
		assertTrue(shown.contains("particle SNOWBALL x40"));
	}
	
	@Test
	public void reopeningMenuClearsTrail() throws Exception {
		assertFalse(run("join Alex", "Alex /ParticleGUI", "Alex click 21", "Alex /ParticleGUI", "Alex move 3 64 3").contains("particle "));
	}
	
	@Test
	public void consoleCommandDoesNothing() throws Exception {
		// Lines starting with "/" run as the console; empty output also means onCommand returned
		// true, since false makes GameServer send "/" and the command name to the console.
		assertEquals("", run("/ParticleGUI", "/removeparticles"));
	}
	
	@Test
	public void clicksOutsideMenuEntriesAreIgnored() throws Exception {
		String shown = run("join Alex", "Alex /ParticleGUI", "Alex click 0");
		assertTrue(shown.contains("click on slot 0 cancelled"));
		assertFalse(shown.contains("[title to"));
		
		// The item copies the menu's Lava Drip name, so the handler must tell its menu apart by
		// more than the item's name; the click is neither cancelled nor acted on.
		Inventory chest = server.createInventory(null, 9, "Chest");
		ItemStack lava = new ItemStack(Material.LAVA_BUCKET);
		// getItemMeta gives a copy, so the name takes effect only through setItemMeta.
		ItemMeta meta = lava.getItemMeta();
		meta.setDisplayName("§4Lava Drip");
		lava.setItemMeta(meta);
		chest.setItem(0, lava);
		server.getPlayer("Alex").openInventory(chest);
		shown = run("Alex click 0");
		assertTrue(shown.contains("click on slot 0 not cancelled"));
		assertFalse(shown.contains("[title to"));
	}

}
