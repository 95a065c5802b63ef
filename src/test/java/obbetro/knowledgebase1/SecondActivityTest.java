/*
 * Drives SecondActivity with each category index, comparing the action bar title and the row texts
 * with the matching model, and checks that Up starts MainActivity. start, rows and names are also
 * used by MainActivityTest and WebView1Test.
 */
package obbetro.knowledgebase1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obbetro.knowledgebase.model.Item;
import obbetro.knowledgebase.model.ModelProcedures;
import obbetro.knowledgebase.model.ModelSecond;
import obbetro.knowledgebase.model.ModelSymptoms;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

	/**
	 * The intent carries only the index extra; setup() takes the activity through its create,
	 * start and resume steps.
	 */
	static SecondActivity start(int index) {
		Intent intent = new Intent().putExtra(ExternalItemclickListener.EXTRA_DATA_INDEX, index);
		return Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
	}

	/** The rows' texts, in list order. */
	static String[] rows(ListView list) {
		// populateItems makes the shadow list create a child view for each adapter item, so
		// getChildCount and getChildAt below see every row.
		shadowOf(list).populateItems();
		String[] texts = new String[list.getChildCount()];
		for (int i = 0; i < texts.length; i++) {
			texts[i] = ((TextView) list.getChildAt(i).findViewById(R.id.textView1)).getText().toString();
		}
		return texts;
	}

	/**
	 * Item names in list order, for comparison with the texts that rows() returns.
	 */
	static String[] names(List<Item> items) {
		String[] names = new String[items.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = items.get(i).Name;
		}
		return names;
	}

	@Test
	public void eachCategoryTitlesTheBarAndListsItsItems() {
		// The bar reads "Alarms" for index 0, while the start screen's row reads "Alarm".
		String[] titles = {"Alarms", "Symptoms", "Procedures"};
		for (int index = 0; index < 3; index++) {
			SecondActivity activity = start(index);
			assertEquals(titles[index], activity.getActionBar().getTitle());
			String[] texts = rows((ListView) activity.findViewById(R.id.listViewSecond));
			// Index 0 maps to ModelSecond, 1 to ModelSymptoms and 2 to ModelProcedures.
			List<Item> items = index == 0 ? ModelSecond.Items : index == 1 ? ModelSymptoms.Items : ModelProcedures.Items;
			assertArrayEquals(names(items), texts);
		}
	}

	@Test
	public void upReturnsToTheStartScreen() {
		SecondActivity activity = start(1);
		// Selecting home must start MainActivity and also finish this activity.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
