package com.weltatro.android;

import android.app.NotificationManager;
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
            // Only notification 998 is cancelled. A failure is reported rather than thrown, so the
            // posting thread keeps running.
            notificationManager.cancel(998);
        } catch (Exception e) {
            Constants.sendException(e);
        }

    }
}
