// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), AQUA('b'), RED('c'), BOLD('l');
	
	private final char code;
	
	ChatColor(char code){
		this.code = code;
	}
	
	@Override
	public String toString(){
		return "\u00A7" + code;
	}

}
