/*
 * Timer task whose only job is to ask the owning banner view to hide its ad.
 */
package com.weltatro.android;

import java.util.TimerTask;

class BannerAdHideTask extends TimerTask {
  
  private final BannerAdView1373232140 owner;
  
  public BannerAdHideTask(BannerAdView1373232140 owner) {
    this.owner = owner;
  }
  
  @Override
  public void run() {
    owner.hideAd();
  }
}
