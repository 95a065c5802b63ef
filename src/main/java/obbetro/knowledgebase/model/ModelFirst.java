/*
 * LoadModel builds a fixed three-item list with icon files. GetbyId scans that list for the first
 * item with a matching id and returns null if none matches.
 */
package obbetro.knowledgebase.model;

import java.util.ArrayList;

public class ModelFirst {

	public static ArrayList<Item> Items;
	
	public static void LoadModel() {
		Items = new ArrayList<Item>();
		Items.add(new Item(1,"icon-alarm.png","Alarm"));
		Items.add(new Item(2,"icon-symptom.png","Symptoms"));
		Items.add(new Item(3,"icon-procedure.png","Procedures"));
	}

	public static Item GetbyId(int id) {
		for (Item item : Items) {
			if (item.Id == id)
				return item;
		}
		return null;
	}
}
