package obbetro.knowledgebase1;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class WebView1 extends Activity {

	/**
	 * Key for the category index sent back to SecondActivity. SecondActivity reads it only when
	 * the list-click index extra is missing.
	 */
	public static String EXTRA_DATA ="-1"; 
	/**
	 * Holds the full .htm name. It is the action bar title here and the mail subject in
	 * composeMessage.
	 */
	private String label;
	private String[] stringArray;
	private String PUBLIC_FILE_NAME_PDF=null;
	private int index = -1;
	private int initialIndex = -1;
	
	@Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        
        setContentView(R.layout.activity_webview);
        ActionBar  actionBar = getActionBar();
        
        Intent intent = getIntent();
        
        String name = intent.getStringExtra(ExternalItemclickListener.EXTRA_DATA_NAME);
        label = name;
        
        index = intent.getIntExtra(ExternalItemclickListener.EXTRA_DATA_INDEX, -1);
        initialIndex = intent.getIntExtra(ExternalItemclickListener.EXTRA_DATA_INITIAL_INDEX, -1);
        
        // "ObbetroAxisSafety.htm" splits into "ObbetroAxisSafety" and "htm", giving
        // "ObbetroAxisSafety.pdf". A missing name extra makes this throw.
        stringArray = name.split("\\.");
        PUBLIC_FILE_NAME_PDF = stringArray[0] + ".pdf";

        // Must come after PUBLIC_FILE_NAME_PDF is set, because the copy opens the asset by that
        // name.
        copyPDFToPubliclyAccessibleFile();
        
        actionBar.setTitle(name);
        actionBar.setDisplayShowHomeEnabled(false);
        
        WebView wv = findViewById(R.id.webView1);

        try {
        	// Decoding turns escapes such as "%20" back into characters before the name is added
        	// to the asset URL.
        	String url = URLDecoder.decode(name, "UTF-8");
        	wv.loadUrl("file:///android_asset/" + url);
        } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        
 	    getActionBar().setDisplayHomeAsUpEnabled(true);
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// Hides the feedback item on this screen. action_compose is handled in
		// onOptionsItemSelected.
		menu.findItem(R.id.action_feedback).setVisible(false);
		return true;
	}

    private void composeMessage() {
    	// Without connected Wi-Fi or mobile data, this shows an alert whose single OK button only
    	// closes it, and nothing is sent.
    	if (!haveNetworkConnection()) {
    		
    		AlertDialog ad = new AlertDialog.Builder(this).setIconAttribute(android.R.attr.alertDialogIcon).setTitle(R.string.alert_dialog_two_buttons_title).setPositiveButton(
				    R.string.alert_dialog_ok, new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog, int whichButton) {
				    	return;
				    }
				}).create();
			ad.show();
			return;
    	}
    	
    	Intent sendIntent = new Intent(Intent.ACTION_SEND);
    	sendIntent.setType("application/pdf");
        
        // Points at the copy in app storage written by copyPDFToPubliclyAccessibleFile, not at the
        // asset.
        Uri uriPDF = Uri.fromFile(getFileStreamPath(PUBLIC_FILE_NAME_PDF));
        
        sendIntent.putExtra(Intent.EXTRA_STREAM, uriPDF);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, label);
        startActivity(Intent.createChooser(sendIntent, "Email"));
	}
	
	/**
	 * Copies the asset in 1024-byte chunks until read reports no more bytes. The same-named file
	 * is rewritten on each onCreate.
	 */
	private void copyPDFToPubliclyAccessibleFile() {
        InputStream in = null;
        FileOutputStream out = null;
        try {
        	in = getResources().getAssets().open(PUBLIC_FILE_NAME_PDF);
        } catch (IOException e) {
			e.printStackTrace();
		}
        try {
			out = openFileOutput(PUBLIC_FILE_NAME_PDF, Context.MODE_WORLD_READABLE);
		
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) > 0){
          out.write(buffer, 0, read);
        }
    } catch (FileNotFoundException e) {

        } catch (IOException e) {
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
            try {
                out.close();
            } catch (IOException e) {
            }
        }
    }

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Handled items return true. Any other item returns the superclass result.
    	boolean result = true; 
        switch (item.getItemId()) {
        case android.R.id.home:
            // This ID represents the Home or Up button. In the case of this
            // activity, the Up button is shown.        
    		Intent intent = new Intent(getApplicationContext(), SecondActivity.class); 
    		intent.putExtra(EXTRA_DATA, initialIndex);
    		// Returns to the list below this page instead of stacking a new one on top.
    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		startActivity(intent);
        	break;
        case R.id.action_compose:
            composeMessage();
            break;
        default:
        	result = super.onOptionsItemSelected(item);
        	break;
        }
        return result;
    }
	
	/**
	 * Returns true if any network whose type name is WIFI or MOBILE, ignoring case, is connected.
	 * Other network types are not counted.
	 */
	private boolean haveNetworkConnection() {
	    boolean haveConnectedWifi = false;
	    boolean haveConnectedMobile = false;

	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo[] netInfo = cm.getAllNetworkInfo();
	    for (NetworkInfo ni : netInfo) {
	        if (ni.getTypeName().equalsIgnoreCase("WIFI"))
	            if (ni.isConnected())
	                haveConnectedWifi = true;
	        if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
	            if (ni.isConnected())
	                haveConnectedMobile = true;
	    }
	    return haveConnectedWifi || haveConnectedMobile;
	}
}
