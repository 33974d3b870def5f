/* Stand-in for the Bukkit server API, written from this plug-in's calls; not the real API. */
package org.bukkit;

public class World {

	private final String name;
	private final long seed;
	private final boolean pvp;

	World(String name, long seed, boolean pvp) {
		this.name = name;
		this.seed = seed;
		this.pvp = pvp;
	}

	public void save() {
		Bukkit.getServer().change("world " + name + " saved");
	}

	public String getName() {
		return name;
	}

	public int getAnimalSpawnLimit() {
		return 15;
	}

	public int getMonsterSpawnLimit() {
		return 70;
	}

	public int getWaterAnimalSpawnLimit() {
		return 5;
	}

	public int getMaxHeight() {
		return 256;
	}

	public long getSeed() {
		return seed;
	}

	public boolean getPVP() {
		return pvp;
	}
}
