package com.weltatro.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class Constants
{
	public static final String ANDROID_INTENT_EXTRA_SHORTCUT_INTENT = "android.intent.extra.shortcut.INTENT";
	public static final String ANDROID_INTENT_EXTRA_SHORTCUT_NAME = "android.intent.extra.shortcut.NAME";
	public static final String ANDROID_INTENT_EXTRA_SHORTCUT_ICON = "android.intent.extra.shortcut.ICON";
	public static final String COM_ANDROID_LAUNCHER_ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
	public static final String COM_ANDROID_LAUNCHER_ACTION_UNINSTALL_SHORTCUT = "com.android.launcher.action.UNINSTALL_SHORTCUT";
	public static final String COM_ANDROID_LAUNCHER_PERMISSION_INSTALL_SHORTCUT = "com.android.launcher.permission.INSTALL_SHORTCUT";
	public static final String COM_ANDROID_LAUNCHER_PERMISSION_UNINSTALL_SHORTCUT = "com.android.launcher.permission.UNINSTALL_SHORTCUT";
	public static final String ANDROID_PERMISSION_VIBRATE = "android.permission.VIBRATE";
	public static final String COM_WELTATRO_ANDROID_WAKEFUL_INTENT_SERVICE = "com.weltatro.android:WakefulIntentService";
	public static final String REQUIRED_WELTATRO_NOTIFY_XML_FILE_NOT_FOUND_IN_LAYOUT_FOLDER_PLEASE_ADD = "Required weltatro_notify.xml file not found in layout folder, please add it.";
	/** The ad server's address until a reply or the host app stores another one. */
	public static final String DEFAULT_HOST = "http://localhost:8808/";
	/** This SDK build's id, sent as the last value of every post. */
	public static final String SDK_ID = "1373232140";
	private static final String TAG = "WeltaTro";

	public static void Log(String message, Throwable t)
	{
		Log.e(TAG, message, t);
	}

	public static void LogNetworkServer(String response, Context ctx)
	{
		Log.i(TAG, "server replied: " + response);
	}

	public static void sendException(Throwable t)
	{
		Log.e(TAG, "exception", t);
	}

	public static boolean checkInternetConnection(Context ctx)
	{
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static int selectIcon()
	{
		return android.R.drawable.stat_notify_chat;
	}
}
