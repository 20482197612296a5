package com.weltatro.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows or opens an ad: a click on a notification or shortcut (web, market, call, sms, intent), a
 * dialogue, an appwall or an interstitial banner.
 */
public class Ads1373232140 extends Activity
{
	WebView webView;
	ProgressDialog progressDialog;
	boolean touchMoved;
	BannerAd currentAd;
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String action = intent.getAction();
		if ("interstitial".equals(action))
		{
			showInterstitial((BannerAd) intent.getSerializableExtra("banner"));
		}
		else if ("appwall".equals(action))
		{
			showAppwall(intent);
		}
		else if (action != null && action.startsWith("dialogue"))
		{
			currentAd = adFromIntent(intent, action.substring("dialogue".length()));
			showDialogue(intent);
		}
		else
		{
			currentAd = adFromIntent(intent, action);
			recordClick();
			finish();
		}
	}

	private static BannerAd adFromIntent(Intent intent, String adtype)
	{
		BannerAd ad = new BannerAd();
		ad.setAdtype(adtype);
		ad.setCreativeId(intent.getStringExtra("creativeid"));
		ad.setUrl(intent.getStringExtra("url"));
		ad.setPhonenumber(intent.getStringExtra("phonenumber"));
		ad.setSmsbody(intent.getStringExtra("smsbody"));
		ad.setDirect(intent.getStringExtra("direct"));
		return ad;
	}

	/**
	 * Reports the click on currentAd to the server and opens its target.
	 */
	void recordClick()
	{
		reportClick(this, currentAd);
		openAd(this, currentAd, getIntent());
	}

	static void reportClick(Context context, BannerAd ad)
	{
		SetPreferences1373232140.setTimeOfClick(context);
		context.startService(new Intent(context, Service1373232140.class).putExtra("type", "clicked")
				.putExtra("creativeid", ad.getCreativeId()));
	}

	/**
	 * Opens the ad's target for the user: a web or market address, the dialer, the SMS composer, or
	 * the intent described by the extras of source. Nothing is called or sent without the user.
	 */
	static void openAd(Context context, BannerAd ad, Intent source)
	{
		try
		{
			Intent target;
			if ("call".equals(ad.getAdtype()))
			{
				target = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ad.getPhonenumber()));
			}
			else if ("sms".equals(ad.getAdtype()))
			{
				target = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + ad.getPhonenumber()));
				target.putExtra("sms_body", ad.getSmsbody());
			}
			else if ("intent".equals(ad.getAdtype()))
			{
				target = new Intent(source.getStringExtra("target"));
				target.setPackage(source.getStringExtra("package"));
				String extras = source.getStringExtra("extras");
				if (extras != null)
				{
					JSONArray array = new JSONArray(extras);
					for (int i = 0; i < array.length(); i++)
					{
						JSONObject extra = array.getJSONObject(i);
						for (Iterator keys = extra.keys(); keys.hasNext();)
						{
							String key = (String) keys.next();
							target.putExtra(key, extra.getString(key));
						}
					}
				}
				String flags = source.getStringExtra("flags");
				if (flags != null)
				{
					target.addFlags(Integer.decode(flags));
				}
			}
			else if (ad.getUrl() != null)
			{
				target = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getUrl()));
			}
			else
			{
				return;
			}
			target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(target);
		}
		catch (Exception e)
		{
			Constants.sendException(e);
		}
	}

	private void showDialogue(Intent intent)
	{
		new AlertDialog.Builder(this)
				.setTitle(intent.getStringExtra("title"))
				.setMessage(intent.getStringExtra("text"))
				.setCancelable(false)
				.setPositiveButton(intent.getStringExtra("actionBtn"), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						recordClick();
						finish();
					}
				})
				.setNegativeButton(intent.getStringExtra("dismissBtn"), new AdsFinishClickListener(this))
				.show();
	}

	private void showAppwall(Intent intent)
	{
		progressDialog = ProgressDialog.show(this, "", "Loading...");
		webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView view, String url)
			{
				if (progressDialog != null)
					progressDialog.dismiss();
			}
		});
		webView.loadUrl(intent.getStringExtra("url"));
		Dialog dialog = new Dialog(this);
		dialog.setContentView(webView);
		dialog.setOnDismissListener(new AdsDismissListener(this));
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
		{
			@Override
			public void onCancel(DialogInterface dialog)
			{
				finish();
			}
		});
		dialog.show();
		String callbackurl = intent.getStringExtra("callbackurl");
		if (callbackurl != null)
		{
			startService(new Intent(this, Service1373232140.class).putExtra("type", "callback")
					.putExtra("callbackurl", callbackurl));
		}
	}

	/**
	 * Fetches the image at url off the main thread and shows it in image.
	 */
	static void showImage(final ImageView image, final String url)
	{
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				InputStream in = HttpPostData1373232140.submitHttpRequest(url, null, image.getContext());
				final Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
				new Handler(Looper.getMainLooper()).post(new Runnable()
				{
					@Override
					public void run()
					{
						image.setImageBitmap(bitmap);
					}
				});
			}
		}).start();
	}

	private void showInterstitial(BannerAd ad)
	{
		currentAd = ad;
		View view;
		if (ad.getBannerurl() != null)
		{
			webView = new WebView(this);
			webView.loadUrl(ad.getBannerurl());
			view = webView;
		}
		else
		{
			ImageView image = new ImageView(this);
			showImage(image, ad.getBannerimageurl());
			view = image;
		}
		view.setOnTouchListener(new AdsTouchListener(this));
		setContentView(view);
		if (ad.getExpirytime() > 0)
		{
			handler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					finish();
				}
			}, ad.getExpirytime() * 1000);
		}
	}
}
