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
    // A reply that carries a message id served that message.
    WeltaTro1373232140.listener.adServed(true);
  }
}
