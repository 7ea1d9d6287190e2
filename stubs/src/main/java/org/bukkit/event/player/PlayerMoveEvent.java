// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent {
	
	private final Player player;
	
	public PlayerMoveEvent(Player player){
		this.player = player;
	}
	
	public final Player getPlayer(){
		return player;
	}

}
