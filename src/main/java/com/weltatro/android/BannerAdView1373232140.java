package com.weltatro.android;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Timer;

/**
 * A banner that a host app places in a layout or creates in code. While attached to a window it
 * fetches a banner ad, shows it, opens it on a tap, fetches again after the ad's nextmessagecheck
 * and hides it after its expirytime. The attribute demo="true" asks for demo ads.
 */
public class BannerAdView1373232140 extends FrameLayout
{
	final Context context;
	final boolean demoMode;
	volatile BannerAd currentAd;
	final Handler handler = new Handler(Looper.getMainLooper());
	volatile Thread fetchThread;
	boolean mIsInForeground;
	boolean touchMoved;
	final Runnable showAdRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			showAd();
		}
	};
	final Runnable rescheduleRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			schedule();
		}
	};
	private final BannerAdViewFlipper flipper;
	private final BannerAdInstallReceiver installReceiver = new BannerAdInstallReceiver(this);
	private Timer timer;
	private Timer hideTimer;

	public BannerAdView1373232140(Context context)
	{
		this(context, null);
	}

	public BannerAdView1373232140(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		demoMode = attrs != null && attrs.getAttributeBooleanValue(null, "demo", false);
		flipper = new BannerAdViewFlipper(this, context);
		addView(flipper);
		setVisibility(GONE);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		mIsInForeground = true;
		context.registerReceiver(installReceiver, new IntentFilter("com.pushbox.action.ACTION_INSTALL"));
		refreshAd();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		mIsInForeground = false;
		context.unregisterReceiver(installReceiver);
		cancel(timer);
		cancel(hideTimer);
		super.onDetachedFromWindow();
	}

	/**
	 * Asks for the next ad; safe to call from any thread.
	 */
	void loadNextAd()
	{
		handler.post(new BannerAdRefreshTask(this));
	}

	/**
	 * Starts one fetch on its own thread, unless one is running or the view is not shown.
	 */
	void refreshAd()
	{
		if (mIsInForeground && fetchThread == null)
		{
			fetchThread = new Thread(new BannerAdFetchTask(this));
			fetchThread.start();
		}
	}

	void resume()
	{
		cancel(timer);
		refreshAd();
	}

	private void showAd()
	{
		BannerAd ad = currentAd;
		View view;
		if (ad.getBannerurl() != null)
		{
			WebView webView = new WebView(context);
			webView.setWebViewClient(new BannerAdWebViewClient(this));
			webView.loadUrl(ad.getBannerurl());
			view = webView;
		}
		else
		{
			ImageView image = new ImageView(context);
			Ads1373232140.showImage(image, ad.getBannerimageurl());
			view = image;
		}
		view.setOnTouchListener(new BannerAdTouchListener(this));
		flipper.removeAllViews();
		flipper.addView(view);
		setVisibility(VISIBLE);
		schedule();
		// The hide has a timer of its own: a reply that only reschedules cancels the fetch timer.
		cancel(hideTimer);
		if (ad.getExpirytime() > 0)
		{
			hideTimer = new Timer(true);
			hideTimer.schedule(new BannerAdHideTask(this), ad.getExpirytime() * 1000);
		}
	}

	private void schedule()
	{
		cancel(timer);
		timer = new Timer(true);
		timer.schedule(new BannerAdLoadTask(this), currentAd.getNextmessagecheck());
	}

	private static void cancel(Timer timer)
	{
		if (timer != null)
		{
			timer.cancel();
		}
	}

	/**
	 * Hides the banner on the main thread; safe to call from any thread.
	 */
	void hideAd()
	{
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				setVisibility(GONE);
			}
		});
	}

	void recordClick()
	{
		Ads1373232140.reportClick(context, currentAd);
	}

	void openAd()
	{
		Ads1373232140.openAd(context, currentAd, null);
	}
}
