/*
 * Holds a key and a value, then calls the owner's requestAd with them when the Runnable runs.
 */
package com.weltatro.android;

class WeltaTroEventTask implements Runnable {
  final WeltaTro1373232140 owner;
  final String key;
  final String value;
  
  WeltaTroEventTask(WeltaTro1373232140 owner, String key, String value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }
  
  @Override
  public void run() {
    owner.requestAd(key, value);
  }
}
