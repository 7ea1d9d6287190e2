// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;

/**
 * Declares only five of the many methods Bukkit's Server has.
 */
public interface Server {
	
	ConsoleCommandSender getConsoleSender();
	
	PluginManager getPluginManager();
	
	Messenger getMessenger();
	
	Inventory createInventory(InventoryHolder owner, int size, String title);
	
	boolean dispatchCommand(CommandSender sender, String commandLine);

}
