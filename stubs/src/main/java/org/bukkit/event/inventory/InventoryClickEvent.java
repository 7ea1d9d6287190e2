// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	
	private final InventoryView view;
	private final int slot;
	private boolean cancelled;
	
	public InventoryClickEvent(InventoryView view, int slot){
		this.view = view;
		this.slot = slot;
	}
	
	public HumanEntity getWhoClicked(){
		return view.getPlayer();
	}
	
	public Inventory getInventory(){
		return view.getTopInventory();
	}
	
	/**
	 * Reads the top inventory only; Bukkit also covers clicks in the player's inventory.
	 */
	public ItemStack getCurrentItem(){
		return view.getTopInventory().getItem(slot);
	}
	
	public boolean isCancelled(){
		return cancelled;
	}
	
	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}

}
