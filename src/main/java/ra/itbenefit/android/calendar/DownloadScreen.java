/*
 * Shows a movie's title and a download prompt, then on request hands the "url" extra to the system
 * DownloadManager, which fetches it in the background with a status-bar notification that stays
 * after completion. The isDownloadable flag makes repeated taps on the same activity instance
 * queue only one download; later taps just show a toast. onExit opens the system's downloads list
 * without closing this screen. Banners, a self-showing interstitial and Umeng analytics are set up
 * exactly as on the other screens.
 */
package ra.itbenefit.android.calendar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

@SuppressLint("NewApi")
public class DownloadScreen extends Activity {
	
	/**
	 * True until the first download is enqueued; it lives only in this instance and starts true
	 * again whenever the activity is created anew.
	 */
	boolean isDownloadable=true;
	String url,title;
    private InterstitialAd interstitial;

	@Override
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
	
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
      	setContentView(R.layout.downloadscreen);
      	
        AdView adView1 = (AdView)this.findViewById(R.id.adView1);
        LoadBanners(adView1);
        AdView adView2 = (AdView)this.findViewById(R.id.adView2);
        LoadBanners(adView2);
        
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.admob_fullscreen_id));
        // As soon as the interstitial loads it is shown over this screen; failures are only
        // logged.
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
        // Without a "url" extra, url and title both stay null; content1 then shows null and
        // onContinue parses a null url.
        if(b.containsKey("url")){
        	url=b.getString("url");
        	title=b.getString("title");
        	Log.e("url==> ",url);
        	Log.e("title==> ",title);
        }
			
		((TextView) findViewById(R.id.content1))
			.setText(title);
		
		((TextView) findViewById(R.id.content2))
			.setText("Downloaded file will be saved on your external memory in folder \""+getResources().getString(R.string.app_name)+"\".");
		
		((TextView) findViewById(R.id.content3))
			.setText("Please hit \"Continue to Download\" button.");
		
		
		// The app's folder under the external storage root.
		File direct = new File(Environment.getExternalStorageDirectory()+"/"+getResources().getString(R.string.app_name));
		// The folder is created only when missing, next to the external storage root, using
		// app_name as its name.
		if(!direct.exists())
		    direct.mkdirs();
		
		
	}
	
	@Override
	protected void onResume() {
	    MobclickAgent.onResume(this);
		super.onResume();
	}
	
	public void onContinue(View v){
		// First tap: toast, build and enqueue the request, then clear the flag; every later tap
		// takes the else branch and only shows the toast.
		if(isDownloadable){
			Toast.makeText(getApplicationContext(), "Please check downloading progress on status bar notification!", Toast.LENGTH_LONG).show();
			DownloadManager.Request request = new DownloadManager.Request(
			        Uri.parse(url));

			
			// Saved as app_name/title.mp4 in the public Download folder, the standard directory that
			// Android 10 and later accept here, e.g. title "Intro" gives Download/<app_name>/Intro.mp4;
			// the title goes into the path unchanged.
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getResources().getString(R.string.app_name)+"/"+title+".mp4");
			
			// set title
			request.setTitle(title);

			//set visibility when done
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

			// enqueue passes the request to the system service, which carries on downloading after
			// this activity is gone.
			DownloadManager downloadManager= (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
			
			downloadManager.enqueue(request);
			// The flag is cleared only after enqueue returns, so if building or enqueuing the
			// request throws, the next tap tries again.
			isDownloadable=false;
		}else{
			Toast.makeText(getApplicationContext(), "Downloading already started...", Toast.LENGTH_LONG).show();
		}
		
	}
	
	public void onExit(View v){
		// Opens the system downloads list; unlike ActionScreen, this does not finish, so Back
		// returns to this screen.
		Intent i = new Intent();

        i.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);

		startActivity(i);
		
	}
	
    /**
     * Builds a new default request for each banner view it is given.
     */
    private void LoadBanners(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
}
