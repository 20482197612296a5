/*
 * Reports a served ad to the app listener only when the stored message is non-null, so a null
 * message counts as nothing served.
 */
package com.weltatro.android;

class ServiceNullCheckServedTask implements Runnable {
  final Service1373232140 owner;
  final String message;

  ServiceNullCheckServedTask(Service1373232140 owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override
  public void run() {
    WeltaTro1373232140.listener.adServed(message != null);
  }
}
