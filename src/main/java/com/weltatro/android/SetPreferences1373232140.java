package com.weltatro.android;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.message.BasicNameValuePair;

/**
 * The SDK's stored settings, and the values that every post starts with.
 */
public class SetPreferences1373232140
{
	private static final long DEFAULT_RESET_TIME = 3600000L;

	static SharedPreferences prefs(Context ctx)
	{
		return ctx.getSharedPreferences("weltatro1373232140", Context.MODE_PRIVATE);
	}

	public static List setValues(Context ctx)
	{
		return setValues(ctx, false);
	}

	/**
	 * @return a new list whose last entry is the SDK id; callers insert their own values before it
	 */
	public static List setValues(Context ctx, boolean sleep)
	{
		List values = new ArrayList();
		values.add(new BasicNameValuePair("package", ctx.getPackageName()));
		values.add(new BasicNameValuePair("nsc", prefs(ctx).getString("nsc", "")));
		values.add(new BasicNameValuePair("optin", prefs(ctx).getString("optin", "")));
		values.add(new BasicNameValuePair("sleep", String.valueOf(sleep)));
		values.add(new BasicNameValuePair("sdkid", Constants.SDK_ID));
		return values;
	}

	public static long resetTime(Context ctx)
	{
		return prefs(ctx).getLong("resettime", DEFAULT_RESET_TIME);
	}

	public static void setResetTime(Context ctx, long resetTime)
	{
		prefs(ctx).edit().putLong("resettime", resetTime).commit();
	}

	public static String getHost(Context ctx)
	{
		return prefs(ctx).getString("host", Constants.DEFAULT_HOST);
	}

	public static void setHost(String host, Context ctx)
	{
		prefs(ctx).edit().putString("host", host).commit();
	}

	public static void setNsc(String nsc, Context ctx)
	{
		prefs(ctx).edit().putString("nsc", nsc).commit();
	}

	static void setOptIn(Context ctx, boolean optin)
	{
		prefs(ctx).edit().putString("optin", String.valueOf(optin)).commit();
	}

	public static boolean showOptInDialog(Context ctx)
	{
		return prefs(ctx).getBoolean("showoptindialog", false);
	}

	public static void setShowOptInDialog(Context ctx, boolean show)
	{
		prefs(ctx).edit().putBoolean("showoptindialog", show).commit();
	}

	public static String getOptInDialogText(Context ctx)
	{
		return prefs(ctx).getString("optindialogtext", "");
	}

	public static void setOptInDialogText(Context ctx, String text)
	{
		prefs(ctx).edit().putString("optindialogtext", text).commit();
	}

	/**
	 * @return whether the host app declares a live wallpaper service
	 */
	public static boolean isLWP(Context ctx)
	{
		Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(ctx.getPackageName());
		return !ctx.getPackageManager().queryIntentServices(intent, 0).isEmpty();
	}

	/**
	 * @return whether the host app's live wallpaper is the one set now
	 */
	public static boolean isActive(Context ctx)
	{
		WallpaperInfo info = WallpaperManager.getInstance(ctx).getWallpaperInfo();
		return info != null && ctx.getPackageName().equals(info.getPackageName());
	}

	public static String getTimeOfReboot(Context ctx)
	{
		return format(System.currentTimeMillis() - SystemClock.elapsedRealtime());
	}

	public static String getTimeOfClick(Context ctx)
	{
		return prefs(ctx).getString("timeofclick", "");
	}

	static void setTimeOfClick(Context ctx)
	{
		prefs(ctx).edit().putString("timeofclick", format(System.currentTimeMillis())).commit();
	}

	/** Server times are GMT, in the format of its deliverytime. */
	private static String format(long millis)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		return sdf.format(new Date(millis));
	}
}
