/*
 * Cleans up after the ad dialog closes by stopping and destroying the owner's web view, then
 * dismissing its progress dialog.
 */
package com.weltatro.android;

import android.content.DialogInterface;

class AdsDismissListener implements DialogInterface.OnDismissListener {
  final Ads1373232140 owner;
  
  AdsDismissListener(Ads1373232140 owner) {
    this.owner = owner;
  }
  
  @Override
  public void onDismiss(DialogInterface iface) {
    // Each step has its own catch, so a failure while destroying the web view still lets the
    // progress dialog be dismissed.
    try {
      if (owner.webView != null) {
        owner.webView.stopLoading();
        owner.webView.removeAllViews();
        owner.webView.destroy();
      }
    } catch (Throwable t) { }
    try {
      if (owner.progressDialog != null)
        owner.progressDialog.dismiss();
    } catch (Throwable t) { }
  }
}
