package com.weltatro.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the SDK's alarms (tray delivery and expiry, opt-in prompt, scheduled check) and the boot.
 */
public class MessageReceiver1373232140 extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		if ("cancel".equals(action))
		{
			context.startService(new Intent(context, Service1373232140.class).putExtra("type", "cancel")
					.putExtra("adchannel", intent.getStringExtra("adchannel")));
		}
		else if ("notify".equals(action))
		{
			((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(998,
					(Notification) intent.getParcelableExtra("notification"));
		}
		else if ("disclaimer".equals(action))
		{
			context.startActivity(new Intent(context, OptinActivity1373232140.class)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
		else if (Intent.ACTION_BOOT_COMPLETED.equals(action))
		{
			WeltaTro1373232140.reStartSDK(context);
		}
		else
		{
			context.startService(new Intent(context, Service1373232140.class).putExtra("type", "message"));
		}
	}
}
