/*
 * Turns a tapped row into a page request. It maps the row position to a model id and builds an
 * .htm asset name from that item's name. It then adds the position and list type as extras and
 * starts the stored Intent.
 */
package obbetro.knowledgebase1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import obbetro.knowledgebase.model.ModelProcedures;
import obbetro.knowledgebase.model.ModelSecond;
import obbetro.knowledgebase.model.ModelSymptoms;

public class ExternalItemclickListener implements AdapterView.OnItemClickListener {

	/**
	 * These static values also serve as the extra keys. WebView1 reads its extras through the same
	 * fields.
	 */
	public static String EXTRA_DATA_NAME = null;
	public static String EXTRA_DATA_INDEX = "0";
	public static String EXTRA_DATA_INITIAL_INDEX = "-1"; 
	private Intent intent = null;
	private Activity act = null;
	private int initialIndex = -1; 
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String filename = null;
		switch (initialIndex) {
		case 0:
			// Position 0 maps to id 1, matching the "1" to n ids that SecondActivity gives the
			// adapter.
			filename = ModelSecond.GetbyId(position+1).Name;
			// Removing spaces turns the name into the asset file name, e.g. "Obbetro Axis Safety"
			// becomes "ObbetroAxisSafety".
			filename = filename.replace(" ", "");
			break;
		case 1:
			filename = ModelSymptoms.GetbyId(position+1).Name;
			filename = filename.replace(" ", "");
			break;
		case 2:
			filename = ModelProcedures.GetbyId(position+1).Name;
			filename = filename.replace(" ", "");
			break;
		}
		// If initialIndex is outside 0 to 2, filename stays null and the extra becomes "null.htm".
		intent.putExtra(EXTRA_DATA_NAME, filename+".htm");
		intent.putExtra(EXTRA_DATA_INDEX, position);
		intent.putExtra(EXTRA_DATA_INITIAL_INDEX, initialIndex);
		act.startActivity(intent);
	}

	public ExternalItemclickListener(Intent intent, int i, Activity act) {
		this.intent = intent;
		this.initialIndex = i; 
		this.act = act;
	}
}
