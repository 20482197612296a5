/*
 * Turns a touch on the banner into a click. A press lifted without a drag records a click and
 * opens the current ad, but only while an ad is set.
 */
package com.weltatro.android;

import android.view.MotionEvent;
import android.view.View;

class BannerAdTouchListener implements View.OnTouchListener {
  final BannerAdView1373232140 owner;
  private float downX;
  private float downY;

  BannerAdTouchListener(BannerAdView1373232140 owner) {
    this.owner = owner;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    try {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        owner.touchMoved = false;
        downX = event.getX();
        downY = event.getY();
      }
      if (event.getAction() == MotionEvent.ACTION_MOVE) {
        // Each axis is checked on its own against 30. For example, a press at y=5 that moves to
        // y=40 gives 35, which marks a drag so the lift opens nothing.
        if (Math.abs(downX - event.getX()) > 30) {
          owner.touchMoved = true;
        }
        if (Math.abs(downY - event.getY()) > 30) {
          owner.touchMoved = true;
        }
        // Move events return here and never reach owner.onTouchEvent.
        return true;
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
        if (owner.currentAd != null && !owner.touchMoved) {
          owner.recordClick();
          owner.openAd();
        }
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
    return owner.onTouchEvent(event);
  }
}
