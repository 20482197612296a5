/*
 * Tells the app listener that no ad was served; it is posted when the fetch got no entity back.
 */
package com.weltatro.android;

class BannerEmptyServedTask implements Runnable {
  final BannerAdFetchTask owner;

  BannerEmptyServedTask(BannerAdFetchTask owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    WeltaTro1373232140.listener.adServed(false);
  }
}
