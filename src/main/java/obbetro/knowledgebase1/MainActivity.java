/*
 * Loads ModelFirst, hands FirstItemAdapter the strings "1" to n, and passes each clicked row's
 * position to SecondActivity as the category index.
 */
package obbetro.knowledgebase1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import obbetro.knowledgebase.adapter.FirstItemAdapter;
import obbetro.knowledgebase.model.ModelFirst;

/**
 * The start screen: lists ModelFirst's categories; the row at position p opens SecondActivity with
 * index p (0 alarms, 1 symptoms, 2 procedures).
 */
public class MainActivity extends Activity {

	ListView listViewFirst;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		// Items is read right after, so the model is loaded before its size is taken.
		ModelFirst.LoadModel();
		String[] values = new String[ModelFirst.Items.size()];
		// Ids start at 1, so three items give {"1", "2", "3"}.
		for (int i = 0; i < values.length; i++) {
			values[i] = Integer.toString(i+1);
		}

		listViewFirst = (ListView) findViewById(R.id.listViewFirst);
		listViewFirst.setAdapter(new FirstItemAdapter(this, R.layout.rowfirst, values));
		listViewFirst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getApplicationContext(), SecondActivity.class);
				// The 0-based position is sent, not the id, so it is one less than the id of the
				// item that row shows.
				intent.putExtra(ExternalItemclickListener.EXTRA_DATA_INDEX, position);
				startActivity(intent);
			}
		});
	}
}
