package com.weltatro.android;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's start: a host app creates one when it starts.
 */
public class WeltaTro1373232140
{
	/**
	 * Hears whether a requested ad was served.
	 */
	public interface AdListener
	{
		void adServed(boolean served);
	}

	static Context appContext;
	static Handler handler;
	static AdListener listener;
	static boolean conversionTrackingStarted;
	private final boolean demo;

	public WeltaTro1373232140(Context context, AdListener listener, boolean demo)
	{
		appContext = context.getApplicationContext();
		handler = new Handler(Looper.getMainLooper());
		WeltaTro1373232140.listener = listener;
		this.demo = demo;
		reStartSDK(appContext);
		if (!isInstalled(appContext) && !conversionTrackingStarted)
		{
			conversionTrackingStarted = true;
			new Thread(new InstallReportTask()).start();
		}
		if (demo)
		{
			handler.post(new WeltaTroRefreshTask(this));
		}
		else
		{
			handler.post(new WeltaTroEventTask(this, "event", "applaunch"));
		}
	}

	public void requestAd(String key, String value)
	{
		appContext.startService(messageIntent(appContext).putExtra(key, value).putExtra("demo", demo));
	}

	public void requestAdNow()
	{
		appContext.startService(messageIntent(appContext).putExtra("demo", demo));
	}

	private static Intent messageIntent(Context ctx)
	{
		return new Intent(ctx, Service1373232140.class).putExtra("type", "message");
	}

	public static boolean isInstalled(Context ctx)
	{
		return SetPreferences1373232140.prefs(ctx).getBoolean("installed", false);
	}

	public static void markInstalled(Context ctx)
	{
		SetPreferences1373232140.prefs(ctx).edit().putBoolean("installed", true).commit();
	}

	public static void reStartSDK(Context ctx)
	{
		reStartSDK(ctx, SetPreferences1373232140.resetTime(ctx));
	}

	/**
	 * Schedules the message check after delayMs, and then every stored reset time.
	 */
	public static void reStartSDK(Context ctx, long delayMs)
	{
		Intent intent = new Intent(ctx, MessageReceiver1373232140.class).setAction("message");
		PendingIntent sender = PendingIntent.getBroadcast(ctx, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
		am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delayMs,
				SetPreferences1373232140.resetTime(ctx), sender);
	}

	/**
	 * Stores the user's opt-in answer, stops asking, and checks for a message again, telling the
	 * server the action when there is one.
	 */
	public static void restartWithAction(Context ctx, boolean optin, String action)
	{
		SetPreferences1373232140.setOptIn(ctx, optin);
		SetPreferences1373232140.setShowOptInDialog(ctx, false);
		Intent intent = messageIntent(ctx);
		if (action != null)
		{
			intent.putExtra("action", action);
		}
		ctx.startService(intent);
	}
}
