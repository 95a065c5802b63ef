/*
 * Fills one list row per id string, inflating a new row each time and taking its text from the
 * model chosen by index: 0 alarms (ModelSecond), 1 symptoms, 2 procedures. The adapter only looks
 * names up, so that model's LoadModel must already have run.
 */
package obbetro.knowledgebase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import obbetro.knowledgebase.model.ModelProcedures;
import obbetro.knowledgebase.model.ModelSecond;
import obbetro.knowledgebase.model.ModelSymptoms;
import obbetro.knowledgebase1.R;

public class SecondItemAdapter extends ArrayAdapter<String> {
	
	private final Context context;
	private final String[] Ids;
	private final int rowResourceId;
	/**
	 * getView uses this to pick the model. Any value other than 0, 1 or 2 leaves the row text as
	 * inflated.
	 */
	private int index = -1;
	
	public SecondItemAdapter(Context context, int layoutId, int i, String[] values) {
		super(context, layoutId, values);
		this.context = context;
		this.Ids = values;
		this.rowResourceId= layoutId;
		this.index = i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(rowResourceId, parent, false);
		
		TextView textView = (TextView) rowView.findViewById(R.id.textView1);
				
		// Each entry is a decimal id such as "3", which is parsed and passed to GetbyId. An entry
		// that is not a number throws.
		int id = Integer.parseInt(Ids[position]);
		switch (index) {
		case 0:
			textView.setText(ModelSecond.GetbyId(id).Name);
			break;
		case 1:
			textView.setText(ModelSymptoms.GetbyId(id).Name);
			break;
		case 2:
			textView.setText(ModelProcedures.GetbyId(id).Name);
			break;
		}
		
		return rowView;
	}
}
