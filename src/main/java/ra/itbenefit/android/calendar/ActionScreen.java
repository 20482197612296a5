/*
 * Presents the choice between streaming and downloading a movie whose "url" and "title" arrive as
 * intent extras, and passes both values unchanged to Player (onContinue) or DownloadScreen
 * (onExit), finishing itself either way. On creation it loads two banners and an interstitial,
 * fills three text views, and makes sure an app-named folder exists under the external storage
 * root. Umeng analytics is paired with the pause and resume callbacks.
 */
package ra.itbenefit.android.calendar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

@SuppressLint("NewApi")
public class ActionScreen extends Activity {
	
	boolean isDownloadable=true;
	String url,title;
    private InterstitialAd interstitial;

	
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
      	setContentView(R.layout.actionscreen);
      	
        // Each banner gets its own freshly built default AdRequest through LoadBanners.
        AdView adView1 = (AdView)this.findViewById(R.id.adView1);
        LoadBanners(adView1);
        AdView adView2 = (AdView)this.findViewById(R.id.adView2);
        LoadBanners(adView2);
        
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.admob_fullscreen_id));
        // The interstitial shows itself the moment it finishes loading, so it can appear over this
        // screen at any time after creation; a load failure is only logged with its error code.
        interstitial.setAdListener(new AdListener() {
        	public void onAdLoaded() {
        		if(interstitial.isLoaded()){
    				interstitial.show();
        		}
        	}
        	
        	public void onAdClosed() {
        	}
        	
        	public void onAdFailedToLoad(int errorCode) {
        		super.onAdFailedToLoad(errorCode);
        		Log.e("onAdFailedToLoad","==> "+errorCode);
        	}

        });
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        interstitial.loadAd(adRequestBuilder.build());
        
        Bundle b = getIntent().getExtras();
        // The title is read only when "url" is present; otherwise both fields stay null, content1
        // shows the word null, and the buttons forward null extras.
        if(b.containsKey("url")){
        	url=b.getString("url");
        	title=b.getString("title");
        	Log.e("url==> ",url);
        	Log.e("title==> ",title);
        }
			
		((TextView) findViewById(R.id.content1))
			.setText("You are going to watch(download) the movie \""+title+"\".");
		
		((TextView) findViewById(R.id.content2))
			.setText("If there is slow internet connection. It's recommended for you to download full movie then Play and Enjoy!");
		
		((TextView) findViewById(R.id.content3))
			.setText("Please select your choice!");
		
		
		// The path is the external storage root plus "/" plus app_name; mkdirs also creates any
		// missing parent folders and runs only when the folder is absent.
		File direct = new File(Environment.getExternalStorageDirectory()+"/"+getResources().getString(R.string.app_name));
		
		
		if(!direct.exists())
		    direct.mkdirs();
		
		
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
	    MobclickAgent.onResume(this);
		super.onResume();
		
	}
	
	public void onContinue(View v){
		
		// Calling finish() right after starting the next screen removes this one from the back
		// stack, so Back from the player does not return here.
		startActivity(new Intent(this, Player.class).putExtra("url", url).putExtra("title", title));
		
	    finish();
		
	}
	
	public void onExit(View v){
		// Same hand-off as onContinue, but to the download screen.
		startActivity(new Intent(this, DownloadScreen.class).putExtra("url", url).putExtra("title", title));
		
	    finish();
		
	}
	
    private void LoadBanners(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
}
