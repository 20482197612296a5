package com.weltatro.android;

class ServiceMessageServedTask implements Runnable {
  final Service1373232140 owner;
  final long messageId;

  ServiceMessageServedTask(Service1373232140 owner, long messageId) {
    this.owner = owner;
    this.messageId = messageId;
  }
  
  @Override
  public void run() {
    // Served unless the id is a multiple of 13: id 39 gives false, id 40 gives true.
    WeltaTro1373232140.listener.adServed(messageId % 13 != 0);
  }
}
