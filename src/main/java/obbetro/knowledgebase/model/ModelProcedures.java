/*
 * Holds the procedures list with ids 1 to 4, which each LoadModel call rebuilds. GetbyId returns
 * the first item whose id matches, or null; Items is null until LoadModel runs.
 */
package obbetro.knowledgebase.model;

import java.util.ArrayList;

public class ModelProcedures {

	public static ArrayList<Item> Items;
	
	public static void LoadModel() {
		Items = new ArrayList<Item>();
		Items.add(new Item(1,"Obbetro Axis - How to change the battery"));
		Items.add(new Item(2,"Obbetro Axis - How to check the motor"));
		Items.add(new Item(3,"Obbetro Axis - Preventive Maintenance"));
		Items.add(new Item(4,"Obbetro Axis - Safety"));
	}

	public static Item GetbyId(int id) {
		for (Item item : Items) {
			if (item.Id == id)
				return item;
		}
		return null;
	}
}
