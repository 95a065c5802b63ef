/*
 * Shows the item list for one category and sends taps to the page viewer. The category index comes
 * from the intent. The activity loads that model, sets the action bar title and builds ids "1" to
 * n for SecondItemAdapter. The same index goes to ExternalItemclickListener, so the adapter and
 * the listener read the same model.
 */
package obbetro.knowledgebase1;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.widget.ListView;

import obbetro.knowledgebase.adapter.SecondItemAdapter;
import obbetro.knowledgebase.model.ModelProcedures;
import obbetro.knowledgebase.model.ModelSecond;
import obbetro.knowledgebase.model.ModelSymptoms;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SecondActivity extends Activity {  
	
	ListView listViewSecond;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_second);
	    
        // When the index extra is absent, fall back to the key WebView1 uses when navigating up.
        int index = getIntent().getIntExtra(ExternalItemclickListener.EXTRA_DATA_INDEX, -1);

        if (index == -1) {
        	index = getIntent().getIntExtra(WebView1.EXTRA_DATA, -1);
        }
        
	    listViewSecond= (ListView) findViewById(R.id.listViewSecond);
		String[] values = null;
		// Only 0, 1 and 2 set values. LoadModel must run here, before the adapter or the listener
		// calls GetbyId.
		switch (index) {
		case 0:
			ModelSecond.LoadModel();
			values = new String[ModelSecond.Items.size()];
			getActionBar().setTitle("Alarms");
			break;
		case 1:
			ModelSymptoms.LoadModel();
			values = new String[ModelSymptoms.Items.size()];
			getActionBar().setTitle("Symptoms");
			break;
		case 2:
			ModelProcedures.LoadModel();
			values = new String[ModelProcedures.Items.size()];
			getActionBar().setTitle("Procedures");
			break;
		}

		// For the six-item symptoms model this gives "1" to "6", matching the ids LoadModel
		// assigns, so row position p shows id p+1.
		for (int i = 0; i < values.length; i++) {
		      values[i] = Integer.toString(i+1);
		}
		
		int layoutId = R.layout.rowoimage;
		
		SecondItemAdapter secondadapter = new SecondItemAdapter(this, layoutId, index, values);
		listViewSecond.setAdapter(secondadapter);
		
		Context context = getApplicationContext();
	
		// All clicks share one Intent. The listener overwrites its extras on each click before
		// starting WebView1.
		Intent i = new Intent(context, WebView1.class);

		listViewSecond.setOnItemClickListener(new ExternalItemclickListener(i, index, this));
	
	    // Show the Up button in the action bar.
	    getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        // This ID represents the Home or Up button. Use NavUtils to
	        // navigate up one level in the application structure.
	        NavUtils.navigateUpFromSameTask(this);
	        return true;
	    }
	    return super.onOptionsItemSelected(item);
	}
}
