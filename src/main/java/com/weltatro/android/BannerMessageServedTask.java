/*
 * Tells the app listener that no ad was served; it is posted when the reply lacked the expected
 * keys.
 */
package com.weltatro.android;

class BannerMessageServedTask implements Runnable {
  final BannerAdFetchTask owner;

  BannerMessageServedTask(BannerAdFetchTask owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    WeltaTro1373232140.listener.adServed(false);
  }
}
