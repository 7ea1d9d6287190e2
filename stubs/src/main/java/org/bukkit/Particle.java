// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit;

public enum Particle {
	FLAME, DRIP_WATER, ENCHANTMENT_TABLE, HEART, SPELL_INSTANT, CRIT_MAGIC, SLIME, NOTE, PORTAL,
	REDSTONE, SMOKE_NORMAL, SNOW_SHOVEL, VILLAGER_HAPPY, SNOWBALL
}
