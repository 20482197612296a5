/*
 * Timer task that asks the owning banner view to load its next ad when the timer fires.
 */
package com.weltatro.android;

import java.util.TimerTask;

class BannerAdLoadTask extends TimerTask {
  
  private final BannerAdView1373232140 owner;
  
  public BannerAdLoadTask(BannerAdView1373232140 owner) {
    this.owner = owner;
  }
  
  @Override
  public void run() {
    owner.loadNextAd();
  }
}
