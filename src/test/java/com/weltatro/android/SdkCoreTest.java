package com.weltatro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import ra.itbenefit.android.calendar.Waits;
import ra.itbenefit.android.calendar2015.R;

/**
 * The SDK's start, install report, message check, tray and icon ads and tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest extends SdkTestBase
{
	private Map<String, String> lastPost(String action)
	{
		// Keeps overwriting, so the latest post with that action wins; if no post has the action
		// it returns null.
		Map<String, String> found = null;
		for (Map<String, String> post : server.posts())
			if (action.equals(post.get("action")))
				found = post;
		return found;
	}

	@Test
	public void firstStartReportsTheInstallAndStoresTheReply() throws Exception
	{
		reply("install", "{'nextmessagecheck':'120','host':'HOST'}");
		new WeltaTro1373232140(app, null, false);
		// The install runs in the background; the test waits until conversionTrackingStarted is
		// false and isInstalled is true before reading the install post.
		Waits.until(() -> !WeltaTro1373232140.conversionTrackingStarted && WeltaTro1373232140.isInstalled(app));

		Map<String, String> install = lastPost("install");
		assertEquals(app.getPackageName(), install.get("package"));
		// nextmessagecheck is given in seconds and stored in milliseconds: 120 becomes 120000.
		assertEquals(120000L, SetPreferences1373232140.resetTime(app));
		// reply replaced HOST with the server's url, so the stored host is that url.
		assertEquals(server.url(), SetPreferences1373232140.getHost(app));
		List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
		assertEquals("com.pushbox.action.ACTION_INSTALL", broadcasts.get(broadcasts.size() - 1).getAction());

		// the launch also asks for a message, now that the SDK is installed
		idle();
		// Only the idle main looper lets the launch's service start be recorded; its type and
		// event mark a message request made at app launch.
		Intent launch = shadowOf(app).getNextStartedService();
		assertEquals("message", launch.getStringExtra("type"));
		assertEquals("applaunch", launch.getStringExtra("event"));

		// the start also arms the scheduled check, which asks for a message when it fires
		assertNotNull(alarm("message"));
		// fire sends the alarm's pending intent and runs the service it starts, which posts
		// getmessage.
		fire("message");
		assertNotNull(lastPost("getmessage"));
	}

	@Test
	public void messageBeforeInstallReportsTheInstallThroughTheService() throws Exception
	{
		reply("install", "{'nextmessagecheck':'300','host':'HOST'}");
		// onHandleIntent runs synchronously here, so the install post and the stored check time
		// exist when it returns; index 0 shows the install is posted before any message request.
		org.robolectric.Robolectric.setupService(Service1373232140.class).onHandleIntent(new Intent().putExtra("type", "message"));
		assertTrue(WeltaTro1373232140.isInstalled(app));
		assertEquals("install", server.posts().get(0).get("action"));
		assertEquals(300000L, SetPreferences1373232140.resetTime(app));
	}

	@Test
	public void trayAdIsPostedTrackedAndCancelledWhenItExpires() throws Exception
	{
		message("'adchannel':'tray','adtype':'web','creativeid':'c1','title':'Big sale','text':'Half price today','url':'http://shop.example/sale','expirytime':'60','messageid':'26'");
		final List<Boolean> served = new ArrayList<>();
		// served::add records the listener's boolean; a single true means exactly one callback,
		// reporting that an ad was served.
		requestMessage(served::add);
		assertEquals(Arrays.asList(true), served);

		Map<String, String> ask = lastPost("getmessage");
		assertEquals("applaunch", ask.get("event"));
		Notification notification = notification();
		FrameLayout parent = new FrameLayout(app);
		// apply inflates the notification's RemoteViews into real views, so the texts can be read
		// by id.
		android.view.View shown = notification.contentView.apply(app, parent);
		assertEquals("Big sale", ((TextView) shown.findViewById(R.id.title)).getText().toString());
		assertEquals("Half price today", ((TextView) shown.findViewById(R.id.text)).getText().toString());
		assertEquals("c1", lastPost("tracking").get("creativeid"));

		// The 60-second expirytime arms a cancel alarm, and firing it removes notification 998.
		assertNotNull(alarm("cancel"));
		fire("cancel");
		assertNull(notification());
	}

	@Test
	public void trayAdWaitsForItsDeliveryTime() throws Exception
	{
		SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
		gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
		// The delivery time is written as GMT wall time one hour ahead, so the tray ad is held
		// back rather than posted now.
		String later = gmt.format(new Date(System.currentTimeMillis() + 3600000L));
		message("'adchannel':'tray','adtype':'web','creativeid':'c1','title':'Big sale','url':'http://shop.example/sale','expirytime':'60','deliverytime':'" + later + "'");
		requestMessage();
		assertNull(notification());
		// The notify alarm fires at delivery and the cancel alarm after it, so the ad's lifetime
		// counts from delivery.
		assertTrue(alarm("cancel").triggerAtTime > alarm("notify").triggerAtTime);
		fire("notify");
		assertEquals("Big sale", notification().tickerText.toString());
	}

	@Test
	public void eachStartHoldsTheWakeLockUntilItsIntentIsHandled() throws Exception
	{
		Service1373232140 service = Robolectric.buildService(Service1373232140.class).create().get();
		// Pausing the service's worker looper queues both start commands without handling them, so
		// the lock can be checked between the two.
		ShadowLooper worker = shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper"));
		worker.pause();
		Intent cancel = new Intent().putExtra("type", "cancel");
		service.onStartCommand(cancel, 0, 1);
		service.onStartCommand(cancel, 0, 2);
		PowerManager.WakeLock lock = ReflectionHelpers.getStaticField(WakefulIntentService1373232140.class, "wakeLock");
		// After the first of the two queued intents the static lock is still held for the second;
		// only after the second is it released.
		worker.runOneTask();
		assertTrue(lock.isHeld());
		worker.runOneTask();
		assertFalse(lock.isHeld());
	}

	@Test
	public void dropCancelsTheTrayAd() throws Exception
	{
		message("'adchannel':'tray','adtype':'web','creativeid':'c1','title':'Big sale','url':'http://shop.example/sale'");
		requestMessage();
		assertNotNull(notification());
		// The same creative with drop set to 1 and no title makes the service cancel the
		// notification it posted.
		message("'adchannel':'tray','adtype':'web','creativeid':'c1','url':'http://shop.example/sale','drop':'1'");
		requestMessage();
		assertNull(notification());
	}

	@Test
	public void trayBannerShowsItsImageBesideItsFooter() throws Exception
	{
		image("wide.png", 320);
		message("'adchannel':'traybanner','adtype':'web','creativeid':'c3','footer':'Sponsored','url':'http://shop.example/','imageurl':'HOSTwide.png'");
		requestMessage();
		View shown = notification().contentView.apply(app, new FrameLayout(app));
		// Measured exactly at 480 by 128, both the image and the footer must get a positive width;
		// a zero width would mean one crowded out the other.
		shown.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(128, View.MeasureSpec.EXACTLY));
		assertTrue(shown.findViewById(R.id.image).getMeasuredWidth() > 0);
		assertTrue(shown.findViewById(R.id.footer).getMeasuredWidth() > 0);
	}

	@Test
	public void iconAdInstallsAShortcutAndIsTracked() throws Exception
	{
		image("icon.png", 8);
		message("'adchannel':'icon','adtype':'web','creativeid':'c2','title':'Shop','url':'http://shop.example/','imageurl':'HOSTicon.png'");
		requestMessage();

		Intent shortcut = null;
		// Keeps the last install-shortcut broadcast, skipping broadcasts with any other action.
		for (Intent broadcast : shadowOf(app).getBroadcastIntents())
			if (Constants.COM_ANDROID_LAUNCHER_ACTION_INSTALL_SHORTCUT.equals(broadcast.getAction()))
				shortcut = broadcast;
		assertEquals("Shop", shortcut.getStringExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_NAME));
		Intent open = shortcut.getParcelableExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_INTENT);
		// The shortcut's intent carries the adtype as its action and the ad's url as an extra.
		assertEquals("web", open.getAction());
		assertEquals("http://shop.example/", open.getStringExtra("url"));
		assertEquals("c2", lastPost("tracking").get("creativeid"));
	}

	@Test
	public void unreadableReplyChecksAgainInAnHour() throws Exception
	{
		// An empty object has no nextmessagecheck, so the next check falls back to one hour; the
		// bounds allow for the time spent inside requestMessage.
		reply("getmessage", "{}");
		long before = System.currentTimeMillis();
		requestMessage();
		long at = alarm("message").triggerAtTime;
		assertTrue(at >= before + 3600000L && at <= System.currentTimeMillis() + 3600000L);
		assertNull(notification());
	}

	@Test
	public void submitDataTaskHandsTheReplyToItsListener() throws Exception
	{
		reply("survey", "{'thanks':'danke schön'}");
		final String[] result = new String[1];
		List values = SetPreferences1373232140.setValues(app);
		// Inserts the action just before the last of the values returned by setValues, keeping
		// whatever that list ends with at the end.
		values.add(values.size() - 1, new BasicNameValuePair("action", "survey"));
		new SubmitDataTask1373232140(app, new AsyncTaskCompleteListener1373232140()
		{
			public void onTaskComplete(String text)
			{
				result[0] = text;
			}
		}).execute(values);
		Waits.until(() -> result[0] != null);
		// The listener gets the reply body as the server sent it, after reply turned the single
		// quotes into double ones, and the post carries the SDK's number as sdkid.
		assertEquals("{\"thanks\":\"danke schön\"}", result[0]);
		assertEquals("1373232140", lastPost("survey").get("sdkid"));
	}
}
