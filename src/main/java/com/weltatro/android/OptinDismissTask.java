/*
 * Dismisses the owner's opt-in dialog when one exists, then finishes the owning activity in either
 * case.
 */
package com.weltatro.android;

class OptinDismissTask implements Runnable {
  final OptinActivity1373232140 owner;

  OptinDismissTask(OptinActivity1373232140 owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (owner.optinDialog != null)
      owner.optinDialog.dismiss();
    owner.finish();
  }
}
