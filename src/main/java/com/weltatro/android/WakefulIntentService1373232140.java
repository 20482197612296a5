package com.weltatro.android;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Base class for long-running intent services that need to hold a wake lock.
 */
public abstract class WakefulIntentService1373232140 extends IntentService {
	static final String wakeLockTag = Constants.COM_WELTATRO_ANDROID_WAKEFUL_INTENT_SERVICE;
	/**
	 * One lock is shared by every subclass and instance in the process, and it is created lazily
	 * under the class lock.
	 */
	private static volatile PowerManager.WakeLock wakeLock = null;

	public WakefulIntentService1373232140(String name) {
		super(name);
		setIntentRedelivery(true);
	}

	private synchronized static PowerManager.WakeLock acquireWakeLock(
			Context context) {
		if (wakeLock == null) {
			PowerManager mgr = (PowerManager) context
					.getSystemService(Context.POWER_SERVICE);
			wakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
					wakeLockTag);
			// With reference counting, each acquire needs its own release before the device may
			// sleep.
			wakeLock.setReferenceCounted(true);
		}

		return (wakeLock);
	}

	/**
	 * doWakefulWork does the work of intent service. This method will be called
	 * between acquiring and releasing the wake lock.
	 */
	protected abstract void doWakefulWork(Intent intent);

	@Override
	final protected void onHandleIntent(Intent intent) {
		try {
			doWakefulWork(intent);
		} finally {
			// Released after every handled intent, even when doWakefulWork throws, to pair with
			// the acquire in onStartCommand.
			PowerManager.WakeLock lock = acquireWakeLock(getApplicationContext());

			if (lock.isHeld()) {
				lock.release();
			}
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		PowerManager.WakeLock lock = acquireWakeLock(getApplicationContext());

		// Every start acquires, so that each handled intent's release leaves the others' holds.
		lock.acquire();

		super.onStartCommand(intent, flags, startId);
		// The system resends intents that did not finish if the process is killed.
		return (START_REDELIVER_INTENT);
	}
}
