/*
 * Plays a stream full screen with Vitamio's VideoView, using the "url" extra when present and a
 * built-in rtmp address otherwise. The activity registers itself as the info, buffering and error
 * listener: buffering start pauses playback and shows a progress bar with two rate labels, while
 * preparation and buffering end start playback and hide them again. Any player error shows a toast
 * and closes the activity. A banner, an interstitial that shows itself on load, and Umeng
 * analytics pairing in onResume/onPause run alongside playback.
 */
package ra.itbenefit.android.calendar;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class Player extends Activity implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
    /**
     * Default source, used only when the intent carries no "url" extra.
     */
    private String url = "rtmp://203.0.113.10/itv/tv45555";
    private boolean isStart;
    private VideoView mVideoView;
    /**
     * The download rate and buffering percent labels, shown together with pb while the player
     * waits for data.
     */
    TextView downloadRateView, loadRateView;
    ProgressBar pb;
    private InterstitialAd interstitial;
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Shows the message as a long toast and then closes the activity; the toast uses the
     * application context, so it is not tied to this activity.
     */
    private void error(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer arg0, int percent) {
        // The percent is shown as is, e.g. 40 gives "Buffering  40%".
        loadRateView.setText("Buffering  " + percent + "%");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the Vitamio libraries are not ready, onCreate stops right after super, so no layout,
        // ads or player are set up.
        if (!LibsChecker.checkVitamioLibs(this))
            return;

        // Window features must be requested before setContentView; Android throws if they are
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.videobuffer);

        // This layout has a single banner, unlike the two on the other screens.
        AdView adView1 = (AdView)this.findViewById(R.id.adView1);
        LoadBanners(adView1);
        
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.admob_fullscreen_id));
        // As on the other screens, the interstitial shows itself as soon as it loads, here over
        // the video; a failure is only logged.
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
        // Only the url is read here; the title extra is ignored by this screen.
        if(b.containsKey("url")){
        	url=b.getString("url");
        	Log.e("url==> ",url);
        }
			

        mVideoView = (VideoView) findViewById(R.id.buffer);
        pb = (ProgressBar) findViewById(R.id.probar);
        downloadRateView = (TextView) findViewById(R.id.download_rate);
        loadRateView = (TextView) findViewById(R.id.load_rate);

        Toast.makeText(getApplicationContext(), " Please Wait Loading ...",
                Toast.LENGTH_LONG).show();

        Uri localUri = Uri.parse(url);

        mVideoView.setVideoURI(localUri);

        mVideoView.setMediaController(new MediaController(this));
        mVideoView.requestFocus();
        mVideoView.setOnInfoListener(this);
        mVideoView.setOnBufferingUpdateListener(this);
        mVideoView.setOnErrorListener(this);

        mVideoView.setBufferSize(1024);

        // Playback starts only once the source is prepared, and that is also when the progress bar
        // and both rate labels are hidden.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mVideoView.start();
                pb.setVisibility(View.GONE);
                downloadRateView.setVisibility(View.GONE);
                loadRateView.setVisibility(View.GONE);


            }
        });

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        Log.e("ONLINE TV", "Error");

        error("Sorry! Channel is Offline");
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {

        switch (what) {
        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
            // Pauses and shows the indicators only if the video is playing, so a buffering-start
            // event before playback begins changes nothing.
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
                pb.setVisibility(View.VISIBLE);
                // Old text is cleared so no earlier rate or percent is shown until fresh updates
                // arrive.
                downloadRateView.setText("");
                loadRateView.setText("");
                downloadRateView.setVisibility(View.VISIBLE);
                loadRateView.setVisibility(View.VISIBLE);

            }
            break;
        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
            // Starts playback and hides the indicators even if the matching buffering-start event
            // did not pause anything.
            mVideoView.start();
            pb.setVisibility(View.GONE);
            downloadRateView.setVisibility(View.GONE);
            loadRateView.setVisibility(View.GONE);

            break;
        case MediaPlayer.MEDIA_INFO_DOWNLOAD_RATE_CHANGED:
            // Here extra holds the rate, e.g. 250 gives "250kb/s  ".
            downloadRateView.setText("" + extra + "kb/s" + "  ");
            break;
        }
        // Returns true for every info code, including those the switch does not handle.
        return true;
    }
 
    
    /**
     * Loads the given banner with a freshly built default request.
     */
    private void LoadBanners(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
}
