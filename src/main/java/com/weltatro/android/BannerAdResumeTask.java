/*
 * Resumes the banner view reached through the install receiver's owner field when run.
 */
package com.weltatro.android;

class BannerAdResumeTask implements Runnable {
  final BannerAdInstallReceiver owner;
  
  BannerAdResumeTask(BannerAdInstallReceiver owner) {
    this.owner = owner;
  }
  
  @Override
  public void run() {
    owner.owner.resume();
  }
}
