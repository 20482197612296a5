package com.weltatro.android;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

class ServiceCancelNotificationTask implements Runnable {
    final Service1373232140 owner;

    ServiceCancelNotificationTask(Service1373232140 owner) {
        this.owner = owner;
    }
 
    @Override
    public void run() {
        try {
            // Cancel Notification:
            NotificationManager notificationManager = (NotificationManager) owner
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification 998 is cancelled, with its delivery if it still waits for one. A failure
            // is reported rather than thrown, so the posting thread keeps running.
            notificationManager.cancel(998);
            ((AlarmManager) owner.getSystemService(Context.ALARM_SERVICE)).cancel(PendingIntent.getBroadcast(owner, 0,
                    Service1373232140.notifyIntent(owner), 0));
        } catch (Exception e) {
            Constants.sendException(e);
        }

    }
}
