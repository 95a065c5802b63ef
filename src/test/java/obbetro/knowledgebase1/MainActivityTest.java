/*
 * Starts MainActivity under Robolectric, checks its three rows and their icons, then taps the
 * third row and uses the intent it starts to build SecondActivity and compare its list with the
 * procedures model.
 */
package obbetro.knowledgebase1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obbetro.knowledgebase.model.ModelProcedures;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startScreenListsTheCategoriesAndOpensOne() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ListView list = (ListView) main.findViewById(R.id.listViewFirst);
		// rows() also makes the list build its child views, which the icon loop below reads.
		assertArrayEquals(new String[] {"Alarm", "Symptoms", "Procedures"}, SecondActivityTest.rows(list));
		for (int i = 0; i < 3; i++) {
			// A drawable in each row shows that the item's IconFile asset was opened and decoded.
			assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.imageView1)).getDrawable());
		}

		// Position 2 is the "Procedures" row, so the index extra should be 2.
		shadowOf(list).performItemClick(2);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(SecondActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(2, intent.getIntExtra(ExternalItemclickListener.EXTRA_DATA_INDEX, -1));
		// SecondActivity is built from the captured intent alone, so its list depends only on the
		// extra that MainActivity put there.
		SecondActivity second = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
		assertArrayEquals(SecondActivityTest.names(ModelProcedures.Items),
				SecondActivityTest.rows((ListView) second.findViewById(R.id.listViewSecond)));
	}
}
