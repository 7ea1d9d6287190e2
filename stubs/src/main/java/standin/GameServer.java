// Stand-in for the game server that loads the plugin, which no registry here serves. It reads
// plugin.yml, enables the plugin's main class and drives it from console lines; what a real server
// would show to its console or to a player is printed, one line each.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.yaml.snakeyaml.Yaml;

public class GameServer implements Server, PluginManager, Messenger {
	
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final Map<String, StandInPlayer> players = new HashMap<String, StandInPlayer>();
	private final JavaPlugin plugin;
	
	private final World world = new World(){
		public void spawnParticle(Particle particle, Location l, int count, double offsetX, double offsetY, double offsetZ, double extra){
			System.out.println("particle " + particle + " x" + count + " at " + l.getX() + ", " + l.getY() + ", " + l.getZ()
					+ " spread " + offsetX + ", " + offsetY + ", " + offsetZ + " speed " + extra);
		}
	};
	
	private final ConsoleCommandSender console = new ConsoleCommandSender(){
		public void sendMessage(String message){
			System.out.println(message);
		}
		
		public String getName(){
			return "CONSOLE";
		}
	};
	
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		GameServer server = new GameServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while((line = in.readLine()) != null && server.console(line));
		if(line == null)server.console("stop");
	}
	
	@SuppressWarnings("unchecked")
	public GameServer() throws Exception {
		// Only main and the command names are read from plugin.yml; aliases are not registered,
		// unlike Bukkit.
		Map<String, Object> description = new Yaml().load(GameServer.class.getResourceAsStream("/plugin.yml"));
		for(String name : ((Map<String, Object>) description.get("commands")).keySet()){
			commands.put(name.toLowerCase(), new Command(name){});
		}
		Bukkit.setServer(this);
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}
	
	/**
	 * Runs one console line; returns false once the server has stopped.
	 */
	public boolean console(String line){
		line = line.trim();
		String[] words = line.split(" +");
		StandInPlayer p = players.get(words[0]);
		try {
			if(words[0].equals("stop")){
				plugin.onDisable();
				return false;
			} else if(words[0].equals("join")){
				players.put(words[1], new StandInPlayer(words[1]));
				System.out.println(words[1] + " joined the game");
			} else if(words[0].startsWith("/")){
				dispatchCommand(console, line.substring(1));
			} else if(words[0].isEmpty()){
				return true;
			} else if(p == null){
				System.out.println("Unknown player: " + words[0]);
			} else if(words[1].startsWith("/")){
				dispatchCommand(p, line.substring(line.indexOf('/') + 1));
			} else if(words[1].equals("click")){
				if(p.view == null){
					System.out.println(p.name + " has no inventory open");
					return true;
				}
				InventoryClickEvent event = new InventoryClickEvent(p.view, Integer.parseInt(words[2]));
				fire(event);
				System.out.println("click on slot " + words[2] + (event.isCancelled() ? " cancelled" : " not cancelled"));
			} else if(words[1].equals("move")){
				p.location = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				fire(new PlayerMoveEvent(p));
			} else {
				System.out.println("Unknown line: " + line);
			}
		} catch(Exception e){
			System.out.println("Error: " + e + (e.getCause() == null ? "" : " caused by " + e.getCause()));
		}
		return true;
	}
	
	/**
	 * Exact name only; Bukkit's getPlayer also matches case-insensitively by name prefix.
	 */
	public Player getPlayer(String name){
		return players.get(name);
	}
	
	/**
	 * Handlers are found among public methods only, and a handler's exception ends the loop and
	 * reaches console(); Bukkit also finds non-public handlers and logs such an exception, then
	 * carries on.
	 */
	private void fire(Object event) throws Exception {
		for(Listener listener : listeners){
			for(Method m : listener.getClass().getMethods()){
				if(m.isAnnotationPresent(EventHandler.class) && Arrays.equals(m.getParameterTypes(), new Class<?>[] {event.getClass()})){
					m.invoke(listener, event);
				}
			}
		}
	}
	
	public boolean dispatchCommand(CommandSender sender, String commandLine){
		String[] words = commandLine.split(" +");
		Command cmd = commands.get(words[0].toLowerCase());
		if(cmd == null){
			System.out.println("Unknown command: /" + words[0]);
			return false;
		}
		// A command that returns false gets its usage message, "/" and its name by default.
		if(!plugin.onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length))){
			sender.sendMessage("/" + cmd.getName());
			return false;
		}
		return true;
	}
	
	public ConsoleCommandSender getConsoleSender(){
		return console;
	}
	
	public PluginManager getPluginManager(){
		return this;
	}
	
	public Messenger getMessenger(){
		return this;
	}
	
	public void registerEvents(Listener listener, Plugin plugin){
		listeners.add(listener);
	}
	
	/**
	 * Only prints the channel name; Bukkit records the channel so the plugin may send on it.
	 */
	public void registerOutgoingPluginChannel(Plugin source, String channel){
		System.out.println("Registered outgoing plugin channel " + channel);
	}
	
	/**
	 * Accepts any size and ignores owner; Bukkit requires a multiple of nine and keeps owner as
	 * the inventory's holder.
	 */
	public Inventory createInventory(InventoryHolder owner, final int size, final String title){
		final ItemStack[] items = new ItemStack[size];
		return new Inventory(){
			public String getName(){
				return title;
			}
			
			public int getSize(){
				return size;
			}
			
			public ItemStack getItem(int index){
				return items[index];
			}
			
			public void setItem(int index, ItemStack item){
				items[index] = item;
			}
		};
	}
	
	private class StandInPlayer implements Player {
		
		final String name;
		final UUID id = UUID.randomUUID();
		Location location = new Location(world, 0, 64, 0);
		InventoryView view;
		
		StandInPlayer(String name){
			this.name = name;
		}
		
		public String getName(){
			return name;
		}
		
		public void sendMessage(String message){
			System.out.println("[to " + name + "] " + message);
		}
		
		public UUID getUniqueId(){
			return id;
		}
		
		public Location getLocation(){
			return location;
		}
		
		public InventoryView openInventory(Inventory inv){
			view = new InventoryView(inv, this);
			System.out.println(name + " opened \"" + inv.getName() + "\", " + inv.getSize() + " slots");
			for(int i = 0; i < inv.getSize(); i++){
				ItemStack item = inv.getItem(i);
				if(item != null){
					ItemMeta meta = item.getItemMeta();
					System.out.println("  slot " + i + ": " + meta.getDisplayName() + ", " + item.getType() + " x" + item.getAmount() + ", lore " + meta.getLore());
				}
			}
			return view;
		}
		
		public void closeInventory(){
			if(view != null)System.out.println(name + " closed \"" + view.getTopInventory().getName() + "\"");
			view = null;
		}
		
		public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut){
			System.out.println("[title to " + name + "] " + title + " / " + subtitle + " (" + fadeIn + ", " + stay + ", " + fadeOut + ")");
		}
	}

}
