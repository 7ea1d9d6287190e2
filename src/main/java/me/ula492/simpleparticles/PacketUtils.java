package me.ula492.simpleparticles;

import org.bukkit.entity.Player;

public class PacketUtils {
	
	/**
	 * Shows the title and subtitle to one player, with the fade-in, stay and fade-out times in ticks.
	 */
	public static void sendTitle(Player p, String title, String subtitle, int fadeIn, int stay, int fadeOut){
		p.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}

}
