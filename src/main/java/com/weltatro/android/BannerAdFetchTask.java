/*
 * Fetches one banner ad from the server and hands the result to the banner view through
 * owner.currentAd and a Runnable posted to owner.handler. It posts the request, reads the reply as
 * UTF-8 text and, when the reply holds the expected keys, parses it as JSON into a BannerAd.
 * Banner channels get their full fields and a show request, while any other outcome only sets the
 * next check interval and posts a reschedule. Listener callbacks go through
 * WeltaTro1373232140.handler, and owner.fetchThread is cleared at the end.
 */
package com.weltatro.android;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

class BannerAdFetchTask implements Runnable {
  final BannerAdView1373232140 owner;
  
  BannerAdFetchTask(BannerAdView1373232140 owner) {
    this.owner = owner;
  }
  
  @Override
  public void run() {
    try {
      List customValues = SetPreferences1373232140.setValues(owner.context);
      if (owner.demoMode) {
        // Each extra pair is inserted just before the last element, so whatever setValues put last
        // stays last; for example, [a, b, z] becomes [a, b, action, z].
        customValues.add(customValues.size()-1, new BasicNameValuePair("action",
              "getdemomessage"));
      }
      else {
        customValues.add(customValues.size()-1, new BasicNameValuePair("action",
              "getmessage"));
      }
      customValues.add(customValues.size()-1, new BasicNameValuePair("adchannel",
          "banner"));
      // A null entity skips parsing and takes the outer else, which reschedules using the old
      // interval.
      HttpEntity responseEntity = HttpPostData1373232140.postData(customValues,
          owner.context);
      
      if (responseEntity != null) {
        InputStream inputStream = responseEntity.getContent();
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = br.readLine()) != null) {
          sb.append(line);
        }
        br.close();
        String response = sb.toString();
        Constants.LogNetworkServer(response, owner.context);
        BannerAd ad = new BannerAd();
        
        // A plain substring test gates JSON parsing. Both key names must appear somewhere in the
        // text, or the reply is handled as carrying no message.
        if (response.contains("nextmessagecheck") && response.contains("host")) {
          try {
            JSONObject jsonObject = new JSONObject(response);
            ad.setAdchannel(Service1373232140.getOptional(jsonObject,
                "adchannel"));
            
            try {
              String messageId = Service1373232140.getOptional(jsonObject,
                  "messageid");
              if (messageId != null) {
                // A non-numeric id throws into its own catch, so the served callback is skipped
                // but parsing goes on.
                long id = Long.parseLong(messageId);
                if (WeltaTro1373232140.listener != null)
                  WeltaTro1373232140.handler.post(
                      new MessageServedTask(this, id));
              }
            } catch (Throwable t) {
            }

            // Any channel outside the four banner kinds, including a missing one, only sets the
            // next check and posts a reschedule.
            if (!"interstitialbanner".equals(ad.getAdchannel()) &&
                !"banner".equals(ad.getAdchannel()) &&
                !"bannerimage".equals(ad.getAdchannel()) &&
                !"interstitialbannerimage".equals(ad.getAdchannel())) {
              long nextMessageCheckTime = 60000L;
              try {
                // The value is in seconds, so "30" becomes 30000 ms. When the key is absent or not
                // a whole number, the 60000 default stays.
                nextMessageCheckTime = Long.parseLong(jsonObject.get(
                    "nextmessagecheck").toString()) * 1000;
              } catch (Exception e) {
              }
              ad.setNextmessagecheck(nextMessageCheckTime);
              owner.currentAd = ad;
              // currentAd is assigned before the post, so it already holds this ad when
              // rescheduleRunnable runs.
              owner.handler.post(owner.rescheduleRunnable);
              if (WeltaTro1373232140.listener != null)
                WeltaTro1373232140.handler.post(
                    new BannerNextCheckServedTask(this));
            } else {
              long nextMessageCheckTime = 60000L;
              try {
                nextMessageCheckTime = Long.parseLong(jsonObject.get(
                    "nextmessagecheck").toString()) * 1000;
              } catch (Exception e) {
              }
              ad.setNextmessagecheck(nextMessageCheckTime);
              
              String expirytime = Service1373232140.getOptional(jsonObject,
                  "expirytime");
              if (expirytime != null) {
                try {
                  // An expiry time that cannot be parsed is ignored, and the ad keeps its unset
                  // value.
                  ad.setExpirytime(Long.parseLong(expirytime));
                } catch (Throwable t) { }
              }
              
              String host = Service1373232140.getOptional(jsonObject, "host");
              if (host != null) {
                // The reply's host is saved to preferences before the ad is shown.
                SetPreferences1373232140.setHost(host, owner.context);
              }
              
              String showoptindialog = Service1373232140.getOptional(jsonObject,
                  "showoptindialog");
              String optindialogtext = Service1373232140.getOptional(jsonObject,
                  "optindialogtext");
              // Only the exact string "true" turns the opt-in dialog on, and its text is saved
              // only when present; nothing here turns the flag off.
              if ("true".equals(showoptindialog)) {
                SetPreferences1373232140.setShowOptInDialog(owner.context, true);
                if (optindialogtext != null)
                  SetPreferences1373232140.setOptInDialogText(owner.context, optindialogtext);
              }
              
              ad.setAdtype(Service1373232140.getOptional(jsonObject,
                  "adtype"));
              ad.setCreativeId(Service1373232140.getOptional(jsonObject,
                  "creativeid"));
                  
              if ("interstitialbanner".equals(ad.getAdchannel()) ||
                  "banner".equals(ad.getAdchannel())) {
                ad.setBannerurl(Service1373232140.getOptional(jsonObject,
                    "bannerurl"));
              } else if ("interstitialbannerimage".equals(ad.getAdchannel()) ||
                  "bannerimage".equals(ad.getAdchannel())) {
                ad.setBannerimageurl(Service1373232140.getOptional(jsonObject,
                    "bannerimageurl"));
                try {
                  // A missing or non-numeric width or height throws into its own catch, leaving
                  // that dimension unset without failing the ad.
                  ad.setBannerWidth(Integer.parseInt(Service1373232140.getOptional(
                      jsonObject, "bannerwidth")));
                } catch (Throwable t) { }
                try {
                  ad.setBannerHeight(Integer.parseInt(Service1373232140.getOptional(
                      jsonObject, "bannerheight")));
                } catch (Throwable t) { }
              }
              
              // The ad type picks which target fields are read; an unknown type reads none of url,
              // phone number or SMS body.
              if ("web".equals(ad.getAdtype()) ||
                  "market".equals(ad.getAdtype())) {
                ad.setUrl(Service1373232140.getOptional(jsonObject,
                    "url"));
              } else if ("call".equals(ad.getAdtype())) {
                ad.setPhonenumber(Service1373232140.getOptional(jsonObject,
                    "phonenumber"));
                ad.setDirect(Service1373232140.getOptional(jsonObject,
                    "direct"));
                ad.setUrl(Service1373232140.getOptional(jsonObject,
                    "url"));
              } else if ("sms".equals(ad.getAdtype())) {
                ad.setPhonenumber(Service1373232140.getOptional(jsonObject,
                    "phonenumber"));
                ad.setSmsbody(Service1373232140.getOptional(jsonObject,
                    "smsbody"));
                ad.setDirect(Service1373232140.getOptional(jsonObject,
                    "direct"));
                ad.setUrl(Service1373232140.getOptional(jsonObject,
                    "url"));
              }
              
              owner.currentAd = ad;
              // showAdRunnable is posted only after every field of the ad has been set.
              owner.handler.post(owner.showAdRunnable);
            }
            
            // Both parsed branches start the tracking service. In the non-banner branch the
            // creative id is still null, because creativeid is read only for banner channels.
            Intent serviceIntent = new Intent(owner.context,
              Service1373232140.class);
            serviceIntent.putExtra("type", "tracking");
            serviceIntent.putExtra("creativeid", ad.getCreativeId());
            owner.context.startService(serviceIntent);
          } catch (Exception e) {
            // A failure inside this block is reported, but no reschedule is posted from here.
            Constants.sendException(e);
          }
        } else {
          // Without the keys, the previous ad's interval is reused, or 60000 ms when there was no
          // previous ad. The new ad carries nothing else.
          if (owner.currentAd != null)
            ad.setNextmessagecheck(owner.currentAd.getNextmessagecheck());
          else
            ad.setNextmessagecheck(60000L);
          
          owner.currentAd = ad;
          owner.handler.post(owner.rescheduleRunnable);
          if (WeltaTro1373232140.listener != null)
            WeltaTro1373232140.handler.post(
                new BannerMessageServedTask(this));
        }
      } else {
        // With no entity the same fallback interval applies, and the listener is told through the
        // empty-reply task.
        BannerAd ad = new BannerAd();
        if (owner.currentAd != null)
          ad.setNextmessagecheck(owner.currentAd.getNextmessagecheck());
        else
          ad.setNextmessagecheck(60000L);
        owner.currentAd = ad;
        owner.handler.post(owner.rescheduleRunnable);
        if (WeltaTro1373232140.listener != null)
          WeltaTro1373232140.handler.post(
              new BannerEmptyServedTask(this));
      }
    } catch (Exception e) {
      // Any Exception outside the JSON block, such as a read failure, takes the same fallback and
      // is both logged and reported.
      BannerAd ad = new BannerAd();
      if (owner.currentAd != null)
        ad.setNextmessagecheck(owner.currentAd.getNextmessagecheck());
      else
        ad.setNextmessagecheck(60000L);
      owner.currentAd = ad;
      owner.handler.post(owner.rescheduleRunnable);
      if (WeltaTro1373232140.listener != null)
        WeltaTro1373232140.handler.post(
            new BannerErrorServedTask(this));
      Constants.Log("Message Fetching Failed.....", e);
      Constants.sendException(e);
    }
    // Reached after the reply is handled or after the outer catch runs.
    owner.fetchThread = null;
  }
}
