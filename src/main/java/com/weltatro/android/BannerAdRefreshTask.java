/*
 * Runnable that calls the owning banner view's refreshAd each time it runs.
 */
package com.weltatro.android;

class BannerAdRefreshTask implements Runnable {
  final BannerAdView1373232140 owner;
  
  BannerAdRefreshTask(BannerAdView1373232140 owner) {
    this.owner = owner;
  }
  
  @Override
  public void run() {
    owner.refreshAd();
  }
}
