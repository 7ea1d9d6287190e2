// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	
	private final Material type;
	private final int amount;
	private ItemMeta meta;
	
	public ItemStack(Material type){
		this(type, 1);
	}
	
	public ItemStack(Material type, int amount){
		this.type = type;
		this.amount = amount;
	}
	
	public Material getType(){
		return type;
	}
	
	public int getAmount(){
		return amount;
	}
	
	public boolean hasItemMeta(){
		return meta != null;
	}
	
	// Each call hands out a copy: a change to it shows only once it is set back on an item.
	public ItemMeta getItemMeta(){
		return meta == null ? new Meta() : meta.clone();
	}
	
	/**
	 * Null throws here; Bukkit takes null and clears the meta.
	 */
	public boolean setItemMeta(ItemMeta itemMeta){
		meta = itemMeta.clone();
		return true;
	}
	
	private static class Meta implements ItemMeta {
		
		private String displayName;
		private List<String> lore;
		
		public boolean hasDisplayName(){
			return displayName != null;
		}
		
		public String getDisplayName(){
			return displayName;
		}
		
		public void setDisplayName(String name){
			displayName = name;
		}
		
		public List<String> getLore(){
			return lore;
		}
		
		public void setLore(List<String> lore){
			this.lore = lore == null ? null : new ArrayList<String>(lore);
		}
		
		@Override
		public Meta clone(){
			Meta copy = new Meta();
			copy.displayName = displayName;
			copy.setLore(lore);
			return copy;
		}
	}

}
