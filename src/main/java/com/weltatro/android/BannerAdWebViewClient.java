/*
 * Web view client for banner content that cancels every navigation. Returning true tells the
 * WebView the URL was handled, so no new page loads in the banner.
 */
package com.weltatro.android;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BannerAdWebViewClient extends WebViewClient {
  final BannerAdView1373232140 owner;
  
  BannerAdWebViewClient(BannerAdView1373232140 owner) {
    super();
    this.owner = owner;
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    return true;
  }
}
