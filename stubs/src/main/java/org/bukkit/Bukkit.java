// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
	
	private static Server server;
	
	public static Server getServer(){
		return server;
	}
	
	/**
	 * Replaceable here; Bukkit throws once set.
	 */
	public static void setServer(Server server){
		Bukkit.server = server;
	}
	
	public static boolean dispatchCommand(CommandSender sender, String commandLine){
		return server.dispatchCommand(sender, commandLine);
	}

}
