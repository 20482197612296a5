/*
 * Resumes the banner view three seconds after the install broadcast arrives, but only while the
 * view is flagged as in the foreground; any other action is ignored.
 */
package com.weltatro.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BannerAdInstallReceiver extends BroadcastReceiver {
  final BannerAdView1373232140 owner;
  
  BannerAdInstallReceiver(BannerAdView1373232140 owner) {
    super();
    this.owner = owner;
  }
  
  @Override
  public void onReceive(Context context, Intent intent) {
    if ("com.pushbox.action.ACTION_INSTALL".equals(intent.getAction()) && owner.mIsInForeground) {
      owner.postDelayed(new BannerAdResumeTask(this), 3000L);
    }
  }
}
