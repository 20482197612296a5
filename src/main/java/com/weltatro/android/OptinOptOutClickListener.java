/*
 * Handles the opt-out button by dismissing the dialog, restarting through WeltaTro1373232140 with
 * false, and finishing the activity.
 */
package com.weltatro.android;

import android.view.View;

class OptinOptOutClickListener implements View.OnClickListener {
  final OptinActivity1373232140.OptinDialog dialog;
  OptinOptOutClickListener(OptinActivity1373232140.OptinDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    try {
      // Only when online is the static optOutTag set and "optout" passed; offline, the action is
      // null and the tag is left unchanged.
      if (Constants.checkInternetConnection(dialog.owner)) {
      	OptinActivity1373232140.optOutTag="optout";
        dialog.dismiss();
        WeltaTro1373232140.restartWithAction(
            dialog.owner.getApplicationContext(), false, "optout");
        dialog.owner.finish();
      }
      else {
        dialog.dismiss();
        WeltaTro1373232140.restartWithAction(
            dialog.owner.getApplicationContext(), false, null);
        dialog.owner.finish();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
