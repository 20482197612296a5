package com.weltatro.android;

class MessageServedTask implements Runnable {
  final BannerAdFetchTask owner;
  final long messageId;

  MessageServedTask(BannerAdFetchTask owner, long messageId) {
    this.owner = owner;
    this.messageId = messageId;
  }
  
  @Override
  public void run() {
    // A reply that carries a message id served that message.
    WeltaTro1373232140.listener.adServed(true);
  }
}
