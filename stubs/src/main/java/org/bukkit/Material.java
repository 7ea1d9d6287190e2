// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit;

public enum Material {
	LAVA_BUCKET, WATER_BUCKET, ANVIL, RED_ROSE, BOOK, ENCHANTED_BOOK, SLIME_BALL, NOTE_BLOCK,
	ENDER_PORTAL_FRAME, REDSTONE_BLOCK, FIREWORK_CHARGE, DIAMOND_SPADE, EGG, SNOW_BALL, ARROW
}
