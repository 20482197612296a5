/*
 * Tells the app listener that no ad was served; it is posted after the banner fetch failed with an
 * exception.
 */
package com.weltatro.android;

class BannerErrorServedTask implements Runnable {
  final BannerAdFetchTask owner;

  BannerErrorServedTask(BannerAdFetchTask owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    WeltaTro1373232140.listener.adServed(false);
  }
}
