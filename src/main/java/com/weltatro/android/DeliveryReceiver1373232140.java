package com.weltatro.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Opens Ads1373232140 for a dialogue, appwall or interstitial ad whose alarm went off, passing its
 * action and extras on.
 */
public class DeliveryReceiver1373232140 extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		Intent ad = new Intent(intent);
		ad.setClass(context, Ads1373232140.class);
		ad.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(ad);
	}
}
