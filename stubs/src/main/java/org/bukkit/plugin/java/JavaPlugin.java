// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	
	// Set while the superclass is constructed, so the subclass's field initialisers can use it.
	private final Server server = Bukkit.getServer();
	
	public final Server getServer(){
		return server;
	}
	
	public void onEnable(){
	}
	
	public void onDisable(){
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}

}
