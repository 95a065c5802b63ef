/*
 * Holds an id, a display name and an optional icon file name. The two-argument constructor leaves
 * IconFile null.
 */
package obbetro.knowledgebase.model;

public class Item {
	public int Id;
	public String Name;
	public String IconFile;
	
	public Item(int id, String name) {
		this.Id = id;
		this.Name = name;
	}
	public Item(int id, String iconFile, String name) {
		this.Id = id;
		this.IconFile = iconFile; 
		this.Name = name;
	}
}
