/*
 * Runnable that calls the owner's requestAdNow each time it runs.
 */
package com.weltatro.android;

class WeltaTroRefreshTask implements Runnable {
  final WeltaTro1373232140 owner;
  
  WeltaTroRefreshTask(WeltaTro1373232140 owner) {
    this.owner = owner;
  }
  
  @Override
  public void run() {
    owner.requestAdNow();
  }
}
