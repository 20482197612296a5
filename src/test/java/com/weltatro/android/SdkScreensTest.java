/*
 * Tests what the user sees of the SDK's ads and what each action reports. Most tests write a
 * message reply, run requestMessage, fire the alarm that shows the ad, and then build the started
 * activity with open. The tests then press buttons or tap views and check the intent started next,
 * whether the activity is finishing, and the click or opt-out post that runServices makes the
 * service send. Some ad types are started directly with a hand-built intent to the Ads activity.
 */
package com.weltatro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ra.itbenefit.android.calendar.Waits;

/**
 * What the user sees of the SDK's ads: clicks, dialogue, appwall, interstitial and the opt-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkScreensTest extends SdkTestBase
{
	/** Opens the next activity that the SDK started, as the system would. */
	private <T extends android.app.Activity> T open(Class<T> type)
	{
		// Robolectric only records an activity start without launching it, so the recorded intent
		// is checked for the expected class and then used to build that activity.
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private Map<String, String> clicked()
	{
		// Click reports are posted by the service, not the activity, so the queued starts must run
		// before the last post is read.
		runServices();
		Map<String, String> last = server.posts().get(server.posts().size() - 1);
		assertEquals("clicked", last.get("action"));
		return last;
	}

	@Test
	public void tappingTheTrayAdOpensItsAddressAndReportsTheClick() throws Exception
	{
		message("'adchannel':'tray','adtype':'web','creativeid':'c1','title':'Big sale','url':'http://shop.example/sale'");
		requestMessage();
		// Sending the content intent starts the Ads activity, which then starts the browser's view
		// intent and finishes.
		notification().contentIntent.send();
		Ads1373232140 ads = open(Ads1373232140.class);
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://shop.example/sale", browser.getDataString());
		assertTrue(ads.isFinishing());
		assertEquals("c1", clicked().get("creativeid"));
		// The click also stores a time of click in preferences, so the value is no longer empty.
		assertFalse(SetPreferences1373232140.getTimeOfClick(app).isEmpty());
	}

	@Test
	public void callAndSmsAdsOnlyOpenTheDialerAndTheComposer() throws Exception
	{
		// A call ad only opens the dialer with a tel: address; no click post is read for it, only
		// for the SMS ad below.
		Intent call = new Intent(app, Ads1373232140.class).setAction("call").putExtra("phonenumber", "5550100")
				.putExtra("creativeid", "c3").putExtra("direct", "1");
		Robolectric.buildActivity(Ads1373232140.class, call).setup();
		Intent dialer = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dialer.getAction());
		assertEquals("tel:5550100", dialer.getDataString());

		Intent sms = new Intent(app, Ads1373232140.class).setAction("sms").putExtra("phonenumber", "5550100")
				.putExtra("smsbody", "JOIN").putExtra("creativeid", "c4");
		Robolectric.buildActivity(Ads1373232140.class, sms).setup();
		Intent composer = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, composer.getAction());
		assertEquals("smsto:5550100", composer.getDataString());
		assertEquals("JOIN", composer.getStringExtra("sms_body"));
		assertEquals("c4", clicked().get("creativeid"));
	}

	@Test
	public void intentAdOpensItsTargetWithExtrasAndFlags() throws Exception
	{
		Intent ad = new Intent(app, Ads1373232140.class).setAction("intent").putExtra("target", "com.example.SHOW")
				.putExtra("package", "com.example.app").putExtra("extras", "[{'item':'42'}]")
				.putExtra("flags", "0x20000000").putExtra("creativeid", "c5");
		Robolectric.buildActivity(Ads1373232140.class, ad).setup();
		Intent target = shadowOf(app).getNextStartedActivity();
		assertEquals("com.example.SHOW", target.getAction());
		assertEquals("com.example.app", target.getPackage());
		assertEquals("42", target.getStringExtra("item"));
		assertTrue((target.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
	}

	@Test
	public void dialogueAdAsksAndItsButtonsActAndClose() throws Exception
	{
		message("'adchannel':'dialogue','adtype':'web','creativeid':'c6','title':'New game','text':'Play now?','url':'http://games.example/','actionBtn':'Play','dismissBtn':'Later'");
		requestMessage();
		// The dialogue is not shown at once but scheduled as a dialogueweb alarm; firing it starts
		// the Ads activity that shows the alert.
		fire("dialogueweb");
		Ads1373232140 ads = open(Ads1373232140.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Play now?", shadowOf(dialog).getMessage().toString());
		assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The button handler's work is posted to the main looper, so idling is needed before the
		// browser start appears.
		idle();
		assertEquals("http://games.example/", shadowOf(app).getNextStartedActivity().getDataString());
		assertTrue(ads.isFinishing());
		assertEquals("c6", clicked().get("creativeid"));

		// A second round with the same reply shows that the negative button only finishes the
		// activity and starts nothing.
		requestMessage();
		fire("dialogueweb");
		ads = open(Ads1373232140.class);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(ads.isFinishing());
		assertEquals(null, shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void appwallShowsItsPageAndCallsBack() throws Exception
	{
		// HOST expands to the server's url, so the callback is a GET to the server whose path and
		// query are /seen?wall=1.
		reply("getmessage", "{'nextmessagecheck':'3600','host':'HOST','adchannel':'appwall','url':'http://apps.example/wall','expirytime':'30','callbackurl':'HOSTseen?wall=1'}");
		requestMessage();
		fire("appwall");
		Ads1373232140 ads = open(Ads1373232140.class);
		assertEquals("http://apps.example/wall", shadowOf(ads.webView).getLastLoadedUrl());
		runServices();
		assertEquals("/seen?wall=1", server.gets().get(0));
		Dialog wall = ShadowDialog.getLatestDialog();
		// Cancelling the wall dialog and idling the main looper lets its cancel handler finish the
		// activity.
		wall.cancel();
		idle();
		assertTrue(ads.isFinishing());
	}

	@Test
	public void interstitialShowsTheBannerAndATapOpensIt() throws Exception
	{
		message("'adchannel':'interstitialbanner','adtype':'web','creativeid':'c7','bannerurl':'http://ads.example/banner.html','url':'http://shop.example/'");
		requestMessage();
		fire("interstitial");
		Ads1373232140 ads = open(Ads1373232140.class);
		// The interstitial's WebView is the first view under the window's content.
		WebView banner = (WebView) ((ViewGroup) ads.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://ads.example/banner.html", shadowOf(banner).getLastLoadedUrl());
		tap(banner);
		assertEquals("http://shop.example/", shadowOf(app).getNextStartedActivity().getDataString());
		assertTrue(ads.isFinishing());
		assertEquals("c7", clicked().get("creativeid"));
	}

	@Test
	public void optInDialogShowsTheTextAndOptOutIsSent() throws Exception
	{
		// This reply carries only the opt-in flag and its text, without any ad fields.
		message("'showoptindialog':'true','optindialogtext':'May we show you offers?'");
		requestMessage();
		fire("disclaimer");
		OptinActivity1373232140 optin = open(OptinActivity1373232140.class);
		assertNotNull(optin.optinDialog);
		ViewGroup layout = (ViewGroup) optin.optinDialog.findViewById(android.R.id.content);
		// Inside the dialog's content group the first child holds the text and the third is the
		// opt-out button.
		ViewGroup content = (ViewGroup) layout.getChildAt(0);
		assertEquals("May we show you offers?", ((TextView) content.getChildAt(0)).getText().toString());
		Button optOut = (Button) content.getChildAt(2);
		assertEquals("Opt-out", optOut.getText().toString());
		optOut.performClick();
		assertTrue(optin.isFinishing());
		runServices();
		Map<String, String> answer = server.posts().get(server.posts().size() - 1);
		assertEquals("optout", answer.get("action"));
		assertEquals("false", answer.get("optin"));
		// Opting out also clears the stored flag, so the dialog is not offered again.
		assertFalse(SetPreferences1373232140.showOptInDialog(app));
	}
}
