/*
 * Tests the banner view placed in a real Robolectric activity, fed by the getmessage reply files
 * that the inherited base serves. Each test writes a reply, places the view and then polls with
 * Waits.until, because the fetch completes off the main thread. Assertions read two things: the
 * view the banner shows, which is its first grandchild, and the posts the server recorded, in
 * order. A tap or an expiry is followed by running the queued services or by waiting, so that its
 * effects can be seen.
 */
package com.weltatro.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ra.itbenefit.android.calendar.Waits;

/**
 * The banner view placed in a host activity, against the ad-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest extends SdkTestBase
{
	private BannerAdView1373232140 place()
	{
		// setup() takes the activity through create, start and resume, so the banner is attached
		// to a resumed window once setContentView runs.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		BannerAdView1373232140 banner = new BannerAdView1373232140(host);
		host.setContentView(banner);
		return banner;
	}

	private static View shown(BannerAdView1373232140 banner)
	{
		// The shown view sits one container deep: a WebView for a web banner and an ImageView for
		// an image banner, as the casts in the tests expect.
		return ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
	}

	@Test
	public void bannerShowsItsPageAndATapReportsAndOpensIt() throws Exception
	{
		message("'adchannel':'banner','adtype':'web','creativeid':'b1','bannerurl':'http://ads.example/b.html','url':'http://shop.example/'");
		final BannerAdView1373232140 banner = place();
		// The view turns visible only after the reply has been handled, so by then the first post,
		// the message request, is recorded.
		Waits.until(() -> banner.getVisibility() == View.VISIBLE);
		assertEquals("banner", server.posts().get(0).get("adchannel"));
		WebView page = (WebView) shown(banner);
		assertEquals("http://ads.example/b.html", shadowOf(page).getLastLoadedUrl());

		tap(page);
		// The tap starts a view intent for the ad's url at once, but the click report is only
		// queued as a service start; runServices handles it, so the last post is the click.
		assertEquals("http://shop.example/", shadowOf(app).getNextStartedActivity().getDataString());
		runServices();
		Map<String, String> last = server.posts().get(server.posts().size() - 1);
		assertEquals("clicked", last.get("action"));
		assertEquals("b1", last.get("creativeid"));
	}

	@Test
	public void imageBannerShowsTheImage() throws Exception
	{
		// A 32-pixel-wide image, so the width check below proves the decoded bitmap came from this
		// file.
		image("b.png", 32);
		message("'adchannel':'bannerimage','adtype':'web','creativeid':'b2','bannerimageurl':'HOSTb.png','url':'http://shop.example/'");
		final BannerAdView1373232140 banner = place();
		Waits.until(() -> banner.getVisibility() == View.VISIBLE && ((ImageView) shown(banner)).getDrawable() != null);
		assertEquals(32, ((BitmapDrawable) ((ImageView) shown(banner)).getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void otherChannelShowsNothingAndAsksAgainAfterItsNextCheck() throws Exception
	{
		reply("getmessage", "{'nextmessagecheck':'1','host':'HOST','adchannel':'tray'}");
		final BannerAdView1373232140 banner = place();
		// With nextmessagecheck 1 the view asks again a second later, so the third post is another
		// message request while nothing is shown.
		Waits.until(() -> server.posts().size() >= 3);
		assertEquals(View.GONE, banner.getVisibility());
		assertEquals("getmessage", server.posts().get(2).get("action"));

		// a next check that is no number falls back to one minute
		reply("getmessage", "{'nextmessagecheck':'soon','host':'HOST','adchannel':'tray'}");
		// One second is stored as 1000 ms, so a change in the value means the 'soon' reply has
		// been parsed.
		Waits.until(() -> banner.currentAd.getNextmessagecheck() != 1000L);
		assertEquals(60000L, banner.currentAd.getNextmessagecheck());
	}

	@Test
	public void bannerHidesWhenItExpires() throws Exception
	{
		// the next fetch answers before the expiry, on a channel with nothing to show
		reply("getmessage", "{'nextmessagecheck':'1','host':'HOST','adchannel':'banner','adtype':'web','creativeid':'b3','bannerurl':'http://ads.example/b.html','expirytime':'3'}");
		final BannerAdView1373232140 banner = place();
		Waits.until(() -> banner.getVisibility() == View.VISIBLE);
		reply("getmessage", "{'nextmessagecheck':'30','host':'HOST','adchannel':'tray'}");
		// The tray reply has no expirytime, so the current ad's expiry reads 0 once that reply is
		// parsed; the banner is still visible then, because the earlier 3-second expiry is what
		// hides it.
		Waits.until(() -> server.posts().size() >= 2 && banner.currentAd.getExpirytime() == 0);
		assertEquals(View.VISIBLE, banner.getVisibility());
		Waits.until(() -> banner.getVisibility() == View.GONE);
	}
}
