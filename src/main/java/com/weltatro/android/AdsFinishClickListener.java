/*
 * Finishes the owning ad activity when any button of the attached dialog is clicked; the button
 * index is ignored.
 */
package com.weltatro.android;

import android.content.DialogInterface;

class AdsFinishClickListener implements DialogInterface.OnClickListener {
  final Ads1373232140 owner;
  
  AdsFinishClickListener(Ads1373232140 owner) {
    this.owner = owner;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    owner.finish();
  }
}
