/*
 * Flipper that keeps a reference to its banner view and tolerates failures while it is detached.
 */
package com.weltatro.android;

import android.content.Context;
import android.widget.ViewFlipper;

class BannerAdViewFlipper extends ViewFlipper {
  final BannerAdView1373232140 owner;
  
  BannerAdViewFlipper(BannerAdView1373232140 owner, Context context) {
    super(context);
    this.owner = owner;
  }
  
  /**
   * Ignores errors raised while detaching and stops flipping.
   */
  @Override
  protected void onDetachedFromWindow() {
    try {
      super.onDetachedFromWindow();
    } catch (IllegalArgumentException iae) {
    } catch (Throwable t) { }
    // This runs after the guarded super call whether or not that call threw, so detaching always
    // halts automatic flipping.
    stopFlipping();
  }
}
