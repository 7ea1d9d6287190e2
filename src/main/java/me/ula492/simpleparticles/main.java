/*
 * Gives players selectable particle trails. The ParticleGUI command clears the player's effects
 * and opens a 54-slot menu listing fourteen effects. A click on an entry adds the player's UUID to
 * the matching list, and every later move of that player draws the effect of each list that holds
 * the UUID at the player's location. The lists are fields shared by the command handler, the click
 * listener and the move listener, all on one plugin object that registers itself as the listener
 * when enabled. The menu's remove entry dispatches the removeparticles command, which takes the
 * player out of every list.
 */
package me.ula492.simpleparticles;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin entry point and the event listener, so the command handler and both
 * event handlers read and change the same list fields.
 */
public class main extends JavaPlugin implements Listener{
	
	/**
	 * One list of player UUIDs per effect. Membership in a list is the only record that an effect
	 * is on, and the lists start empty each time the plugin object is created.
	 */
	ArrayList<UUID> flame = new ArrayList<UUID>();
	ArrayList<UUID> waterDrip = new ArrayList<UUID>();
	ArrayList<UUID> enchantmentEffect = new ArrayList<UUID>();
	ArrayList<UUID> HeartsEffect = new ArrayList<UUID>();
	ArrayList<UUID> SpellEffect = new ArrayList<UUID>();
	ArrayList<UUID> MagicEffect = new ArrayList<UUID>();
	ArrayList<UUID> SlimeEffect = new ArrayList<UUID>();
	ArrayList<UUID> NoteEffect = new ArrayList<UUID>();
	ArrayList<UUID> PortalEffect = new ArrayList<UUID>();
	ArrayList<UUID> RedStoneEffect = new ArrayList<UUID>();
	ArrayList<UUID> SmokeEffect = new ArrayList<UUID>();
	ArrayList<UUID> SnowShovelEffect = new ArrayList<UUID>();
	ArrayList<UUID> HappyVillagerEffect = new ArrayList<UUID>();
	ArrayList<UUID> SnowBallEffect = new ArrayList<UUID>();
	/**
	 * Taken once when the plugin object is built. Both lifecycle methods print their banners
	 * through this console sender.
	 */
	Server server = getServer();
	ConsoleCommandSender console = server.getConsoleSender();

	
	
	@Override
	public void onEnable() {
		// Registering this object connects onInvClick and onPlayerMove to the server's events.
		// Without it, clicks in the menu and player movement are never seen here, so no effect is
		// ever added or drawn.
		getServer().getPluginManager().registerEvents(this, this);
		console.sendMessage("");
    	console.sendMessage(ChatColor.BLUE + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
    	console.sendMessage("");
    	console.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "Loading SimpleParticles");
    	console.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "Version 1.0");
    	console.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "Maker: @example_dev");
    	console.sendMessage("");
    	console.sendMessage(ChatColor.BLUE + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
    	console.sendMessage("");
    	console.sendMessage(ChatColor.RED.toString() + ChatColor.BOLD + "[SimpleParticles]" + ChatColor.BLUE + "Plugin loaded successfully!");
    	console.sendMessage("");
		// Registers the outgoing BungeeCord plugin-message channel for this plugin, since a plugin
		// may only send on outgoing channels it has registered.
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		
		
	}
	
	@Override
	public void onDisable(){
		console.sendMessage("");
    	console.sendMessage(ChatColor.BLUE + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
    	console.sendMessage("");
    	console.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "Disabled SimpleParticles");
    	console.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "Version 1.0");
    	console.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "Maker: @example_dev");
    	console.sendMessage("");
    	console.sendMessage(ChatColor.BLUE + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
    	console.sendMessage("");
    	console.sendMessage(ChatColor.RED.toString() + ChatColor.BOLD + "[SimpleParticles]" + ChatColor.BLUE + "Plugin disabled successfully!");
    	console.sendMessage("");
		
	}
	
	
	/**
	 * Handles both commands by name, for player senders only. Any other sender, such as the
	 * console, skips both branches. Returning true in every case tells Bukkit the command was
	 * handled, so no usage message is printed.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(sender instanceof Player){
			Player p =(Player)sender;
			
			
			
			// Every effect is cleared before the menu opens, so the entry picked next becomes the
			// player's only active trail. Removing a UUID that is not in a list leaves that list
			// unchanged, so this is harmless for a player with no effects.
			if(cmd.getName().equalsIgnoreCase("ParticleGUI")){
				flame.remove(p.getUniqueId());
				waterDrip.remove(p.getUniqueId());
				enchantmentEffect.remove(p.getUniqueId());
				HeartsEffect.remove(p.getUniqueId());
				SpellEffect.remove(p.getUniqueId());
				MagicEffect.remove(p.getUniqueId());
				SlimeEffect.remove(p.getUniqueId());
				PortalEffect.remove(p.getUniqueId());
				SmokeEffect.remove(p.getUniqueId());
				SnowShovelEffect.remove(p.getUniqueId());
				HappyVillagerEffect.remove(p.getUniqueId());
				SnowBallEffect.remove(p.getUniqueId());
				NoteEffect.remove(p.getUniqueId());
				RedStoneEffect.remove(p.getUniqueId());
				

				
				// The menu is shown only after the removals, so the player starts from an empty
				// state whichever entry they click.
				openGUI(p);
			}
			
			// Does the same fourteen removals without opening the menu. The menu's remove entry
			// also reaches this branch, by dispatching this command with the clicking player as
			// sender.
			if(cmd.getName().equalsIgnoreCase("removeparticles")){
				flame.remove(p.getUniqueId());
				waterDrip.remove(p.getUniqueId());
				enchantmentEffect.remove(p.getUniqueId());
				HeartsEffect.remove(p.getUniqueId());
				SpellEffect.remove(p.getUniqueId());
				MagicEffect.remove(p.getUniqueId());
				SlimeEffect.remove(p.getUniqueId());
				PortalEffect.remove(p.getUniqueId());
				SmokeEffect.remove(p.getUniqueId());
				SnowShovelEffect.remove(p.getUniqueId());
				HappyVillagerEffect.remove(p.getUniqueId());
				SnowBallEffect.remove(p.getUniqueId());
				NoteEffect.remove(p.getUniqueId());
				RedStoneEffect.remove(p.getUniqueId());	
				
			}
				
			}			
		
		
		return true;
	}
	
	@EventHandler
	public void onInvClick(InventoryClickEvent event){
		// The clicker is cast to Player so the menu can be closed for them and a title sent to
		// them.
		Player p = (Player) event.getWhoClicked();
		
		// Clicks are recognised as menu clicks only by the exact inventory title. This string must
		// match the title passed to createInventory in openGUI, or every click is ignored.
		if(!"§5§lParticle Menu".equals(event.getInventory().getName()))return;
		
		// Every click in the menu is cancelled, so no item is moved into or out of it.
		event.setCancelled(true);
		
		// Empty slots and items without a display name are not menu entries
		if(event.getCurrentItem() == null || !event.getCurrentItem().hasItemMeta() || !event.getCurrentItem().getItemMeta().hasDisplayName())return;
		
		
		// Each entry is recognised by a substring of its display name. The checks are separate if
		// blocks rather than an else chain, so one name could satisfy more than one of them. The
		// branch that matches adds the clicker's UUID to its list, closes the menu and sends a
		// title. The Lava Drip entry enrols the player in the flame list, which onPlayerMove draws
		// with the FLAME particle type.
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Lava Drip")){
			event.setCancelled(true);
			flame.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lLava Drip Effect", 0, 20, 0);
			
		}
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§bWater Drip")){
			event.setCancelled(true);
			waterDrip.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lWater Drip Effect", 0, 20, 0);
			
		}
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§1Enchantment")){
			event.setCancelled(true);
			enchantmentEffect.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lEnchantment Letters Effect", 0, 20, 0);
			
		}
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Hearts")){
			event.setCancelled(true);
			HeartsEffect.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lHeart Effect", 0, 20, 0);
			
		}
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§fSpell")){
			event.setCancelled(true);
			SpellEffect.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lSpell Effect", 0, 20, 0);
			
		}
		
		// The display name set in openGUI starts with this same formatting code, so this substring
		// test matches the Magic item.
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§kMagic")){
			event.setCancelled(true);
			MagicEffect.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lMagic Effect", 0, 20, 0);
			
		}
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§6Note")){
			event.setCancelled(true);
			NoteEffect.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lNotes Effect", 0, 20, 0);
			
		}
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§8Portal")){
			event.setCancelled(true);
			PortalEffect.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lPortal Effect", 0, 20, 0);
			
		}
		
		// Each name string here must match the display name given in openGUI character for
		// character, colour code included, or the entry becomes unclickable.
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§6RedStone")){
			event.setCancelled(true);
			RedStoneEffect.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lRedStone Effect", 0, 20, 0);
			
		}
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§8Smoke")){
			event.setCancelled(true);
			SmokeEffect.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lSmoke Effect", 0, 20, 0);
			
		}
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§6Snow Break")){
			event.setCancelled(true);
			SnowShovelEffect.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lSnow Break Effect", 0, 20, 0);
			
		}
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§6Happy Villager")){
			event.setCancelled(true);
			HappyVillagerEffect.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lHappy Villager Effect", 0, 20, 0);
			
		}
		
		// Uses an exact match rather than contains. The Snow Break entry's name "§6Snow Break"
		// contains "§6Snow", so a contains test here would also put Snow Break clicks into the
		// snowball list.
		if(event.getCurrentItem().getItemMeta().getDisplayName().equals("§6Snow")){
			event.setCancelled(true);
			SnowBallEffect.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lSnow Effect", 0, 20, 0);
			
		}
		
		// Runs removeparticles as the clicking player, so onCommand clears all fourteen lists for
		// them before the menu closes and the DISABLED title is sent.
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§6REMOVE EVERY EFFECT TRAIL")){
			event.setCancelled(true);
			Bukkit.dispatchCommand(p,"removeparticles");
			p.closeInventory();
			PacketUtils.sendTitle(p, "§4§lDISABLED", "§f§lAll Effect Trails", 0, 20, 0);
			
		}
		
		
		// This check sits after the remove entry, but because every check is an independent if,
		// its position does not change which click it handles.
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§2Slime")){
			event.setCancelled(true);
			SlimeEffect.add(event.getWhoClicked().getUniqueId());
			p.closeInventory();
			PacketUtils.sendTitle(p, "§a§lACTIVATED", "§f§lSlime Effect", 0, 20, 0);
			
		}
		

		
	}
	
	
	
	private void openGUI(Player p){
		// 54 slots give six rows of nine. This title is the key that onInvClick compares against,
		// so both strings must change together.
		Inventory inv=Bukkit.getServer().createInventory(null, 54, "§5§lParticle Menu");
		
		// Each entry is an item whose display name is what onInvClick matches on. The lore line is
		// only shown to the player. Renaming an entry here requires the matching string in
		// onInvClick to change as well.
		ItemStack fire1 = new ItemStack(Material.LAVA_BUCKET);
		ItemMeta fire1Meta = fire1.getItemMeta();
		ArrayList<String> fire1Lore = new ArrayList<String>();
		fire1Lore.add("§6Lava Trail");
		fire1Meta.setDisplayName("§4Lava Drip");
		fire1Meta.setLore(fire1Lore);
		fire1.setItemMeta(fire1Meta);
		
		ItemStack waterDrip = new ItemStack(Material.WATER_BUCKET);
		ItemMeta waterDripMeta = waterDrip.getItemMeta();
		ArrayList<String> waterDripLore = new ArrayList<String>();
		waterDripLore.add("§6Water Trail");
		waterDripMeta.setDisplayName("§bWater Drip");
		waterDripMeta.setLore(waterDripLore);
		waterDrip.setItemMeta(waterDripMeta);
		
		ItemStack enchantment = new ItemStack(Material.ANVIL);
		ItemMeta enchantmentMeta = enchantment.getItemMeta();
		ArrayList<String> enchantmentLore = new ArrayList<String>();
		enchantmentLore.add("§6Enchantment Letter Trails");
		enchantmentMeta.setDisplayName("§1Enchantment");
		enchantmentMeta.setLore(enchantmentLore);
		enchantment.setItemMeta(enchantmentMeta);
		
		ItemStack Hearts = new ItemStack(Material.RED_ROSE);
		ItemMeta HeartsMeta = Hearts.getItemMeta();
		ArrayList<String> HeartsLore = new ArrayList<String>();
		HeartsLore.add("§6Heart Trails");
		HeartsMeta.setDisplayName("§4Hearts");
		HeartsMeta.setLore(HeartsLore);
		Hearts.setItemMeta(HeartsMeta);
		
		ItemStack Spell = new ItemStack(Material.BOOK);
		ItemMeta SpellMeta = Spell.getItemMeta();
		ArrayList<String> SpellLore = new ArrayList<String>();
		SpellLore.add("§6Spell Trails");
		SpellMeta.setDisplayName("§fSpell");
		SpellMeta.setLore(SpellLore);
		Spell.setItemMeta(SpellMeta);
		
		ItemStack Magic = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta MagicMeta = Magic.getItemMeta();
		ArrayList<String> MagicLore = new ArrayList<String>();
		MagicLore.add("§6Magic Trails");
		MagicMeta.setDisplayName("§kMagic");
		MagicMeta.setLore(MagicLore);
		Magic.setItemMeta(MagicMeta);
		
		ItemStack Slime = new ItemStack(Material.SLIME_BALL);
		ItemMeta SlimeMeta = Slime.getItemMeta();
		ArrayList<String> SlimeLore = new ArrayList<String>();
		SlimeLore.add("§5Slime Trails");
		SlimeMeta.setDisplayName("§2Slime");
		SlimeMeta.setLore(SlimeLore);
		Slime.setItemMeta(SlimeMeta);
		
		ItemStack Note = new ItemStack(Material.NOTE_BLOCK);
		ItemMeta notemeta = Note.getItemMeta();
		ArrayList <String> NoteLore = new ArrayList<String>();
		NoteLore.add("§6Note Trails");
		notemeta.setDisplayName("§6Note");
		notemeta.setLore(NoteLore);
		Note.setItemMeta(notemeta);
		
		// The Portal item is built here but placed in slot 33, after the Smoke and other
		// fourth-row items.
		ItemStack Portal = new ItemStack(Material.ENDER_PORTAL_FRAME);
		ItemMeta portalmeta = Portal.getItemMeta();
		ArrayList<String> PortalLore = new ArrayList<String>();
		PortalLore.add("§8Portal Trail");
		portalmeta.setDisplayName("§8Portal");
		portalmeta.setLore(PortalLore);
		Portal.setItemMeta(portalmeta);
		
		ItemStack RedStone = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta RedStoneMeta = RedStone.getItemMeta();
		ArrayList<String> RedStoneLore = new ArrayList<String>();
		RedStoneLore.add("§8RedStone Trail");
		RedStoneMeta.setDisplayName("§6RedStone");
		RedStoneMeta.setLore(RedStoneLore);
		RedStone.setItemMeta(RedStoneMeta);
		
		ItemStack Smoke = new ItemStack(Material.FIREWORK_CHARGE);
		ItemMeta SmokeMeta = Portal.getItemMeta();
		ArrayList<String> SmokeLore = new ArrayList<String>();
		SmokeLore.add("§8Smoke Trail");
		SmokeMeta.setDisplayName("§8Smoke");
		SmokeMeta.setLore(SmokeLore);
		Smoke.setItemMeta(SmokeMeta);
		
		ItemStack SnowShovel = new ItemStack(Material.DIAMOND_SPADE);
		ItemMeta SnowShovelMeta = SnowShovel.getItemMeta();
		ArrayList<String> SnowShovelLore = new ArrayList<String>();
		SnowShovelLore.add("§8Snow Trail");
		SnowShovelMeta.setDisplayName("§6Snow Break");
		SnowShovelMeta.setLore(SnowShovelLore);
		SnowShovel.setItemMeta(SnowShovelMeta);
		
		// The second constructor argument sets the stack amount for this entry. The display name
		// is still the only thing onInvClick checks.
		ItemStack HappyVillager = new ItemStack(Material.EGG, 120);
		ItemMeta HappyVillagerMeta = HappyVillager.getItemMeta();
		ArrayList<String> HappyVillagerLore = new ArrayList<String>();
		HappyVillagerLore.add("§4Happy Villager Trail");
		HappyVillagerMeta.setDisplayName("§6Happy Villager");
		HappyVillagerMeta.setLore(HappyVillagerLore);
		HappyVillager.setItemMeta(HappyVillagerMeta);
		
		ItemStack Snowball = new ItemStack(Material.SNOW_BALL);
		ItemMeta SnowballMeta = Snowball.getItemMeta();
		ArrayList<String> SnowballLore = new ArrayList<String>();
		SnowballLore.add("§4Snow Trail");
		SnowballMeta.setDisplayName("§6Snow");
		SnowballMeta.setLore(SnowballLore);
		Snowball.setItemMeta(SnowballMeta);
		
		ItemStack Remove = new ItemStack(Material.ARROW);
		ItemMeta removeMeta = Remove.getItemMeta();
		ArrayList<String> Removelore = new ArrayList<String>();
		Removelore.add("§4REMOVE ALL TRAILS");
		removeMeta.setDisplayName("§6REMOVE EVERY EFFECT TRAIL");
		removeMeta.setLore(Removelore);
		Remove.setItemMeta(removeMeta);
		
		
		
		// A slot index is the row times nine plus the column, both counted from zero. Slots 19 to
		// 25 fill columns 1 to 7 of the third row. Slots 28 to 34 fill the same columns of the
		// fourth row. Slot 49 is the middle of the bottom row, since 5 × 9 + 4 = 49.
		inv.setItem(19, fire1);
		inv.setItem(20, waterDrip);
		inv.setItem(21,enchantment);
		inv.setItem(22,Hearts);
		inv.setItem(23,Spell);
		inv.setItem(24,Magic);
		inv.setItem(25,Slime);
		inv.setItem(28,RedStone);
		inv.setItem(29,Smoke);
		inv.setItem(30,SnowShovel);
		inv.setItem(31,HappyVillager);
		inv.setItem(32,Snowball);
		inv.setItem(33,Portal);
		inv.setItem(34,Note);
		// The remove entry sits apart from the effect entries, in the bottom row.
		inv.setItem(49, Remove);
		

		
		p.openInventory(inv);
		
	}


	
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		Player p = event.getPlayer();
		// The first two effects are built with different arguments from the rest. The remaining
		// twelve all share the same three numeric arguments and differ only in particle type.
		ParticleEffect flameeffect = new ParticleEffect(ParticleEffect.ParticleType.FLAME, 0.02, 5, 0.0001);
		ParticleEffect waterDripEffect = new ParticleEffect(ParticleEffect.ParticleType.DRIP_WATER, 0.02, 5, 0.0);
		ParticleEffect enchantment = new ParticleEffect(ParticleEffect.ParticleType.ENCHANTMENT_TABLE, 1, 40, 0);
		ParticleEffect Hearts = new ParticleEffect(ParticleEffect.ParticleType.HEART, 1, 40, 0);
		ParticleEffect spell = new ParticleEffect(ParticleEffect.ParticleType.SPELL_INSTANT, 1, 40, 0);
		ParticleEffect magic = new ParticleEffect(ParticleEffect.ParticleType.CRIT_MAGIC, 1, 40, 0);
		ParticleEffect Slime = new ParticleEffect(ParticleEffect.ParticleType.SLIME, 1, 40, 0);
		ParticleEffect Note = new ParticleEffect(ParticleEffect.ParticleType.NOTE, 1, 40, 0);
		ParticleEffect portal = new ParticleEffect(ParticleEffect.ParticleType.PORTAL, 1, 40, 0);
		ParticleEffect RedStone = new ParticleEffect(ParticleEffect.ParticleType.REDSTONE, 1, 40, 0);
		ParticleEffect Smoke = new ParticleEffect(ParticleEffect.ParticleType.SMOKE_NORMAL, 1, 40, 0);
		ParticleEffect SnowShovel = new ParticleEffect(ParticleEffect.ParticleType.SNOW_SHOVEL, 1, 40, 0);
		ParticleEffect HappyVillager = new ParticleEffect(ParticleEffect.ParticleType.VILLAGER_HAPPY, 1, 40, 0);
		ParticleEffect SnowBall = new ParticleEffect(ParticleEffect.ParticleType.SNOWBALL, 1, 40, 0);
		
		// The location is read once, so every effect drawn for this move appears at the same
		// point.
		Location loc = p.getLocation();
		// A contains lookup on an ArrayList scans the whole list, so each of these checks costs
		// time in proportion to how many players have that effect.
		if(flame.contains(p.getUniqueId())){

			flameeffect.sendToLocation(loc);
		}
		
		if(waterDrip.contains(p.getUniqueId())){

			waterDripEffect.sendToLocation(loc);
		}
		
		if(enchantmentEffect.contains(p.getUniqueId())){

			enchantment.sendToLocation(loc);
		}
		
		if(HeartsEffect.contains(p.getUniqueId())){

			Hearts.sendToLocation(loc);
		}
		
		if(SpellEffect.contains(p.getUniqueId())){

			spell.sendToLocation(loc);
		}
		
		if(MagicEffect.contains(p.getUniqueId())){

			magic.sendToLocation(loc);
		}
		
		if(SlimeEffect.contains(p.getUniqueId())){

			Slime.sendToLocation(loc);
		}
		
		if(NoteEffect.contains(p.getUniqueId())){

			Note.sendToLocation(loc);
		}
		
		if(SmokeEffect.contains(p.getUniqueId())){

			Smoke.sendToLocation(loc);
		}
		
		if(SnowShovelEffect.contains(p.getUniqueId())){

			SnowShovel.sendToLocation(loc);
		}
		
		if(HappyVillagerEffect.contains(p.getUniqueId())){

			HappyVillager.sendToLocation(loc);
		}
		
		if(SnowBallEffect.contains(p.getUniqueId())){

			SnowBall.sendToLocation(loc);
		}
		
		// Portal and RedStone are checked last. Because the checks are independent, their order
		// affects only the order in which the effects are sent within one move.
		if(PortalEffect.contains(p.getUniqueId())){

			portal.sendToLocation(loc);
		}
		
		if(RedStoneEffect.contains(p.getUniqueId())){

			RedStone.sendToLocation(loc);
		}
		
	
		
	}
	

}
