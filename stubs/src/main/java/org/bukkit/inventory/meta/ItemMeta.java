// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta extends Cloneable {
	
	boolean hasDisplayName();
	
	String getDisplayName();
	
	void setDisplayName(String name);
	
	List<String> getLore();
	
	void setLore(List<String> lore);
	
	ItemMeta clone();

}
