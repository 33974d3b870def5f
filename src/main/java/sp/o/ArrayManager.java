/*
 * Holds three shared lists of players, reached anywhere through the static instance set by
 * onEnable. The getters return the live lists, so callers change them directly.
 */
package sp.o;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ArrayManager implements Listener {

	/**
	 * Null until onEnable runs; a later onEnable call replaces it with the newer object.
	 */
	public static ArrayManager instance;
		
	
		public void onEnable() {
			instance = this;
		}
		
		public static ArrayManager getInstance() {
			return instance;
		}
		
		/**
		 * Nothing here removes a Player when they leave, so entries stay until a caller removes
		 * them.
		 */
		public  ArrayList<Player> god = new ArrayList<Player>();

		public  ArrayList<Player> getGod() {
			return god;
		}
		
		
		
		public  ArrayList<Player> blauw = new ArrayList<Player>();

		public  ArrayList<Player> getBlauw() {
			return blauw;
		}
		
		
		public  ArrayList<Player> rood = new ArrayList<Player>();

		public  ArrayList<Player> getRood() {
			return rood;
		}
}
