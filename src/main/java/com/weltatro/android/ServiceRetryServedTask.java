/*
 * Reports to the app listener that no ad was served; the listener must be set when this runs.
 */
package com.weltatro.android;

class ServiceRetryServedTask implements Runnable {
  final Service1373232140 owner;

  ServiceRetryServedTask(Service1373232140 owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    WeltaTro1373232140.listener.adServed(false);
  }
}
