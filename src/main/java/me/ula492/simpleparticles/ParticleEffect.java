package me.ula492.simpleparticles;

import org.bukkit.Location;
import org.bukkit.Particle;

/**
 * One burst of particles of one type, drawn wherever it is sent.
 */
public class ParticleEffect {
	
	/**
	 * Names must match Particle constants; an unmatched name makes Particle.valueOf throw when the
	 * effect is drawn.
	 */
	public enum ParticleType {
		FLAME, DRIP_WATER, ENCHANTMENT_TABLE, HEART, SPELL_INSTANT, CRIT_MAGIC, SLIME, NOTE, PORTAL,
		REDSTONE, SMOKE_NORMAL, SNOW_SHOVEL, VILLAGER_HAPPY, SNOWBALL
	}
	
	ParticleType type;
	double speed;
	int count;
	double radius;
	
	public ParticleEffect(ParticleType type, double speed, int count, double radius){
		this.type = type;
		this.speed = speed;
		this.count = count;
		this.radius = radius;
	}
	
	// Each ParticleType has the name of the Bukkit Particle it draws.
	public void sendToLocation(Location loc){
		// Radius is the spread on every axis and speed the extra value.
		loc.getWorld().spawnParticle(Particle.valueOf(type.name()), loc, count, radius, radius, radius, speed);
	}

}
