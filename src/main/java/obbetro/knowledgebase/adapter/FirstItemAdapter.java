/*
 * Fills each list row by inflating the given layout, turning the row's string into an id for
 * ModelFirst.GetbyId, and putting that Item's Name in textView1 and its icon asset in imageView1.
 */
package obbetro.knowledgebase.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

import obbetro.knowledgebase.model.Item;
import obbetro.knowledgebase.model.ModelFirst;
import obbetro.knowledgebase1.R;

/**
 * Rows hold ModelFirst's item ids as strings, 1 to the list length; each row shows the item's icon
 * (the asset its IconFile names) and its name.
 */
public class FirstItemAdapter extends ArrayAdapter<String> {
	
	private final Context context;
	private final String[] Ids;
	private final int rowResourceId;
	
	public FirstItemAdapter(Context context, int layoutId, String[] values) {
		super(context, layoutId, values);
		this.context = context;
		this.Ids = values;
		this.rowResourceId= layoutId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The row is inflated with attachToRoot false because the ListView adds the returned view
		// to itself.
		View rowView = inflater.inflate(rowResourceId, parent, false);
		
		TextView textView = (TextView) rowView.findViewById(R.id.textView1);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView1);
		
		// The string must parse as an int and name an id ModelFirst knows: position 0 holding "1"
		// shows the item with Id 1, while a non-numeric string makes parseInt throw.
		Item item = ModelFirst.GetbyId(Integer.parseInt(Ids[position]));
		textView.setText(item.Name);
		// When the icon asset cannot be opened, the stack trace is printed and the row is still
		// returned with its name set.
		try {
			imageView.setImageDrawable(Drawable.createFromStream(context.getAssets().open(item.IconFile), item.IconFile));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return rowView;
	}
}
