/*
 * Fetches pages of videos in the background, appends each page to one growing list and shows it in
 * a list view, with two banner ads and an interstitial. onCreate starts the ads and the first page
 * load, btnLoadClick moves to the next page, and populateListWithVideos merges the results, closes
 * the progress dialog and handles empty pages. Tapping a video resolves a playable URL off the
 * main thread and then opens ActionScreen with it. Both background tasks share the dialog field,
 * each replacing it in onPreExecute.
 */
package ra.itbenefit.android.calendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.hindiserials.hinditv.shows.domain.Video;
import com.hindiserials.hinditv.shows.ui.VideoClickListener;
import com.hindiserials.hinditv.shows.ui.widget.VideosListView;
import com.umeng.analytics.MobclickAgent;
import com.weltatro.android.WeltaTro1373232140;

import java.util.ArrayList;
import java.util.List;

import ra.itbenefit.android.calendar2015.R;

public class VideoList extends Activity implements VideoClickListener
{
	private VideosListView listView;

	private InterstitialAd interstitial;

	private ProgressDialog dialog;

	/**
	 * One-based page number appended to the request URL; only page 1 treats an empty result as
	 * "nothing available".
	 */
	int index = 1;
	List<Video> _videoList = new ArrayList<Video>();
	private Button btnloadmore;
	/**
	 * List position selected after each refresh; before a new page loads it is set to the last
	 * item already shown, so 20 items give 19 and the view stays where the old list ended.
	 */
	int _videoLastIndex = 0;

	private TextView txtshowname;

	/**
	 * The "***" marker is replaced by searchKeyword and the page number is appended, so index 2
	 * yields a URL ending in "page=2".
	 */
	private String baseURL = "http://www.redtube.com/mostviewed?search=***&page=";
	
	private String searchKeyword = "adult";
	
	/**
	 * Set by the exit dialog's Yes button so the repeated onBackPressed call finishes instead of
	 * asking again.
	 */
	boolean isBack;

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.episode_listting);

		new WeltaTro1373232140(this, null, false);

		AdView adView = (AdView) this.findViewById(R.id.adView1);
		LoadBanners(adView);

		adView = (AdView) this.findViewById(R.id.adView2);
		LoadBanners(adView);

		interstitial = new InterstitialAd(this);

		interstitial.setAdUnitId(getResources().getString(R.string.admob_fullscreen_id));

		interstitial.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				// The interstitial is shown as soon as it finishes loading, not at a chosen
				// moment.
				if (interstitial.isLoaded())
				{
					interstitial.show();
				}

			}

			@Override
			public void onAdClosed()
			{
			

			}

			@Override
			public void onAdFailedToLoad(int errorCode)
			{
				super.onAdFailedToLoad(errorCode);
				Log.e("onAdFailedToLoad", "==> " + errorCode);
			}

		});

		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		interstitial.loadAd(adRequestBuilder.build());

		((Button) this.findViewById(R.id.btnloadmore)).setText("Show more");

		// listView is assigned after this call, but onPostExecute is posted to the main thread and
		// cannot run until onCreate returns, so listView is set by then.
		loadVideo();

		listView = (VideosListView) findViewById(R.id.videosListView);

		listView.setOnScrollListener(null);

		listView.setOnVideoClickListener(this);
	}

	private void loadVideo()
	{
		new AsyncTask<Void, Void, Void>()
		{
			List<Video> videos;

			@Override
			protected void onPreExecute()
			{
				dialog = ProgressDialog.show(VideoList.this, "", "Please wait...");
			}

			@Override
			protected Void doInBackground(Void... params)
			{
				Log.e("url ==> ", baseURL.replace("***", searchKeyword) + index);

				// The URL is rebuilt on each call from the current index, so btnLoadClick must
				// raise index before calling loadVideo.
				videos = Util.getVideosOfPage(baseURL.replace("***", searchKeyword) + index);

				Log.e("after ==> ", "service call " + videos.size());

				return null;
			}

			@Override
			protected void onPostExecute(Void result)
			{
				populateListWithVideos(videos);
			}
		}.execute();
	}

	public void btnLoadClick(View v)
	{
		// The button becomes GONE only after an empty page beyond the first, marking the end of
		// the results.
		if (v.getVisibility() == View.GONE)
		{
			Toast.makeText(getApplicationContext(), "There is no more shows!", Toast.LENGTH_LONG).show();
		}
		else
		{
			index++;
			_videoLastIndex = _videoList.size() - 1;
			loadVideo();
		}
	}

	private void populateListWithVideos(final List<Video> videos)
	{
		// Results are appended rather than replacing the list, so earlier pages stay visible.
		for (int i = 0; i < videos.size(); i++)
		{
			_videoList.add(videos.get(i));
		}

		if (dialog.isShowing())
			dialog.dismiss();

		// An empty first page shows an alert that cannot be cancelled and closes the activity; an
		// empty later page only hides the load-more button.
		if (videos.size() == 0)
		{
			if (index == 1)
			{
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

				alertDialogBuilder.setTitle("Alert");
				alertDialogBuilder.setMessage("There is no Videos available!")
						.setCancelable(false)
						.setPositiveButton("Yes", new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int id)
							{
								finish();
							}
						});

				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
			else
			{
				findViewById(R.id.btnloadmore).setVisibility(android.view.View.GONE);
			}
		}

		// The whole accumulated list is passed each time, not just the new page.
		listView.setVideos(_videoList);

		listView.setSelection(_videoLastIndex);
	}

	@Override
	public void onVideoClicked(Video video)
	{
		final String videoURL = video.getUrl();

		final String videoTitle = video.getTitle();

		// Null or blank URLs are ignored without feedback.
		if (videoURL != null && !videoURL.trim().equals(""))
		{
			new AsyncTask<Void, Void, Void>()
			{
				String videoURL_mp4 = "";

				@Override
				protected void onPreExecute()
				{
					dialog = ProgressDialog.show(VideoList.this, "", "Please wait...");
				}

				@Override
				protected Void doInBackground(Void... params)
				{
					videoURL_mp4 = Util.getVideoUrl(videoURL);

					return null;
				}

				@Override
				protected void onPostExecute(Void result)
				{
					dialog.dismiss();

					Log.e("onPostExecute", "after dismiss");

					// The resolved URL and the title are passed under the extras "url" and
					// "title".
					startActivity(new Intent(VideoList.this, ActionScreen.class).putExtra("url", videoURL_mp4).putExtra("title", videoTitle));
				}
			}.execute();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onBackPressed()
	{
		// The first back press asks for confirmation; Yes sets isBack and calls this method again,
		// which then finishes.
		if(isBack)
		{
			finish();
		}
		else
		{

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setMessage("Are you sure to exit?");
			builder.setTitle("Alert");
			builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					isBack = true;
					onBackPressed();
				}
			});

			builder.setNegativeButton("No", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.dismiss();
				}
			});

			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	/**
	 * Each banner gets its own request built with default settings.
	 */
	private void LoadBanners(AdView adView)
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
}
