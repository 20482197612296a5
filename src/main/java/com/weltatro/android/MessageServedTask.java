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
    // Reports served unless the id is a multiple of 13: id 26 gives false, id 27 gives true.
    WeltaTro1373232140.listener.adServed(messageId % 13 != 0);
  }
}
