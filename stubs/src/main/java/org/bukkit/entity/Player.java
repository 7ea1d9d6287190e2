// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit.entity;

public interface Player extends HumanEntity {
	
	void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);

}
