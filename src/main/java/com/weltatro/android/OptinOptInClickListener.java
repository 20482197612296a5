/*
 * Handles the opt-in button by dismissing the dialog, restarting through WeltaTro1373232140 with
 * true, and finishing the activity.
 */
package com.weltatro.android;

import android.view.View;

class OptinOptInClickListener implements View.OnClickListener {
  final OptinActivity1373232140.OptinDialog dialog;
  OptinOptInClickListener(OptinActivity1373232140.OptinDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    try {
      dialog.dismiss();
      // With a connection the restart carries the action "optin"; without one the action is null.
      if (Constants.checkInternetConnection(dialog.context)) {
        WeltaTro1373232140.restartWithAction(
            dialog.owner.getApplicationContext(), true, "optin"
           );
        dialog.owner.finish();
      }
      else {
        WeltaTro1373232140.restartWithAction(
            dialog.owner.getApplicationContext(), true, null);
        dialog.owner.finish();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
