/*
 * Holds the symptoms list with ids 1 to 6, which each LoadModel call rebuilds. GetbyId returns the
 * first item whose id matches, or null.
 */
package obbetro.knowledgebase.model;

import java.util.ArrayList;

public class ModelSymptoms {

	/**
	 * Stays null until LoadModel runs, so GetbyId must not be called before that.
	 */
	public static ArrayList<Item> Items;
	
	public static void LoadModel() {
		Items = new ArrayList<Item>();
		Items.add(new Item(1,"Obbetro Axis errors out with following error"));
		Items.add(new Item(2,"Obbetro Axis errors out while moving"));
		Items.add(new Item(3,"Obbetro Axis General troubleshooting"));
		Items.add(new Item(4,"Obbetro Axis motor or amplifier heats up"));
		Items.add(new Item(5,"Obbetro Axis not repeating"));
		Items.add(new Item(6,"Obbetro Axis runs away"));
	}

	public static Item GetbyId(int id) {
		for (Item item : Items) {
			if (item.Id == id)
				return item;
		}
		return null;
	}
}
