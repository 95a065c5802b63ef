/*
 * Holds the alarm list with ids 1 to 12 in order, which each LoadModel call replaces. GetbyId
 * scans it for a matching id.
 */
package obbetro.knowledgebase.model;

import java.util.ArrayList;

public class ModelSecond {
	
	public static ArrayList<Item> Items;
	
	public static void LoadModel() {
		Items = new ArrayList<Item>();
		Items.add(new Item(1,"SVU Obbetro Drive Alarm 1"));
		Items.add(new Item(2,"SVU Obbetro Drive Alarm 2"));
		Items.add(new Item(3,"SVU Obbetro Drive Alarm 3"));
		Items.add(new Item(4,"SVU Obbetro Drive Alarm 4"));
		Items.add(new Item(5,"SVU Obbetro Drive Alarm 5"));
		Items.add(new Item(6,"SVU Obbetro Drive Alarm 6"));
		Items.add(new Item(7,"SVU Obbetro Drive Alarm 6DOT"));
		Items.add(new Item(8,"SVU Obbetro Drive Alarm 7"));
		Items.add(new Item(9,"SVU Obbetro Drive Alarm 8"));
		Items.add(new Item(10,"SVU Obbetro Drive Alarm 8DOT"));
		Items.add(new Item(11,"SVU Obbetro Drive Alarm 9"));
		Items.add(new Item(12,"SVU Obbetro Drive Alarm 9DOT"));
	}

	/**
	 * The scan does not stop at a match, so with duplicate ids the last one is returned. An
	 * unknown id gives null.
	 */
	public static Item GetbyId(int id) {
		Item item2return = null;
		for (Item item : Items) {
			if (item.Id == id)
				item2return = item;
		}
		return item2return;
	}

}
