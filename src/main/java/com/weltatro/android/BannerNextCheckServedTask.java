/*
 * Tells the app listener that no ad was served; it is posted when a reply with a non-banner
 * channel only rescheduled.
 */
package com.weltatro.android;

class BannerNextCheckServedTask implements Runnable {
  final BannerAdFetchTask owner;

  BannerNextCheckServedTask(BannerAdFetchTask owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    WeltaTro1373232140.listener.adServed(false);
  }
}
