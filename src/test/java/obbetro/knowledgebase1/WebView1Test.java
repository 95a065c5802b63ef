/*
 * Reaches WebView1 as a user does, through the procedures list, and checks the page it loads, its
 * title and the PDF copied to app storage. It then checks that compose mails that copy only while
 * a network is connected, and that Up rebuilds the procedures list. The last test checks that
 * every item in the three lists has a .htm and a .pdf asset, each named after the item's Name with
 * its spaces removed.
 */
package obbetro.knowledgebase1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import obbetro.knowledgebase.model.Item;
import obbetro.knowledgebase.model.ModelProcedures;
import obbetro.knowledgebase.model.ModelSecond;
import obbetro.knowledgebase.model.ModelSymptoms;

@RunWith(RobolectricTestRunner.class)
public class WebView1Test {

	/** Taps "Obbetro Axis - Safety" in the procedures list and opens the article it starts. */
	static WebView1 openSafety() {
		SecondActivity second = SecondActivityTest.start(2);
		ListView list = (ListView) second.findViewById(R.id.listViewSecond);
		// The row views must exist before a click can be performed on one.
		shadowOf(list).populateItems();
		// Position 3 is the fourth row of the procedures list, the Safety item.
		shadowOf(list).performItemClick(3);
		Intent intent = shadowOf(second).getNextStartedActivity();
		assertEquals(WebView1.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(WebView1.class, intent).setup().get();
	}

	/** Names the default networks as a device does, WIFI and MOBILE, connected or not. */
	static void networks(WebView1 activity, boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (NetworkInfo info : cm.getAllNetworkInfo()) {
			// The type name is set by reflection since NetworkInfo has no public setter for it;
			// TYPE_WIFI becomes "WIFI" and every other type "MOBILE".
			ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
			// Every network gets the same status, so passing false leaves no network connected.
			shadowOf(info).setConnectionStatus(connected);
		}
	}

	@Test
	public void tappingAnItemOpensItsPageAndCopiesItsPdf() {
		WebView1 activity = openSafety();
		// The title is the page file name: "Obbetro Axis - Safety" without spaces is
		// "ObbetroAxis-Safety", plus ".htm".
		assertEquals("ObbetroAxis-Safety.htm", activity.getActionBar().getTitle());
		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/ObbetroAxis-Safety.htm", shadowOf(webView).getLastLoadedUrl());
		// A length over 100 bytes shows the PDF copy in the app's files directory has content; a
		// missing file would report 0.
		assertTrue(activity.getFileStreamPath("ObbetroAxis-Safety.pdf").length() > 100);
	}

	@Test
	public void composeMailsThePdfCopyOnlyWithANetwork() {
		WebView1 activity = openSafety();
		networks(activity, true);
		shadowOf(activity).clickMenuItem(R.id.action_compose);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("application/pdf", send.getType());
		// The attachment is a file URI pointing at the private copy checked in the test above.
		assertEquals(Uri.fromFile(activity.getFileStreamPath("ObbetroAxis-Safety.pdf")), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("ObbetroAxis-Safety.htm", send.getStringExtra(Intent.EXTRA_SUBJECT));

		networks(activity, false);
		shadowOf(activity).clickMenuItem(R.id.action_compose);
		// With no network, compose shows an alert whose positive button reads "OK".
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals("OK", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// The chooser was already taken off the queue above, so null means the second tap started
		// no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void upRebuildsTheSameCategoryList() {
		WebView1 activity = openSafety();
		shadowOf(activity).clickMenuItem(android.R.id.home);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Up carries index 2 under WebView1.EXTRA_DATA, so SecondActivity shows the procedures
		// again.
		assertEquals(2, intent.getIntExtra(WebView1.EXTRA_DATA, -1));
		SecondActivity second = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
		assertArrayEquals(SecondActivityTest.names(ModelProcedures.Items),
				SecondActivityTest.rows((ListView) second.findViewById(R.id.listViewSecond)));
	}

	@Test
	public void everyItemHasItsPageAndPdf() throws Exception {
		// The models are loaded directly, with no activity started.
		ModelSecond.LoadModel();
		ModelSymptoms.LoadModel();
		ModelProcedures.LoadModel();
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		for (List<Item> items : Arrays.asList(ModelSecond.Items, ModelSymptoms.Items, ModelProcedures.Items)) {
			for (Item item : items) {
				// AssetManager.open throws IOException for a missing file, which fails the test;
				// each stream is closed at once because only its presence is checked.
				assets.open(item.Name.replace(" ", "") + ".htm").close();
				assets.open(item.Name.replace(" ", "") + ".pdf").close();
			}
		}
	}
}
