// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit;

public interface World {
	
	void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra);

}
