// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends CommandSender {
	
	UUID getUniqueId();
	
	Location getLocation();
	
	InventoryView openInventory(Inventory inventory);
	
	void closeInventory();

}
