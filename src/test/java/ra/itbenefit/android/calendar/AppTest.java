/*
 * Tests the video app's screens against a replacement of the video site. Start.startVideoList
 * loads the list from a tab-separated stub file, and the tests follow the user's path from the
 * list to the action screen, then to the player or the download screen. Background loading is
 * awaited with Waits.until. Dialog clicks are followed by idling the main looper so their handlers
 * run. Assertions read adapter rows, started intents, toasts, the download manager's shadow and
 * folders in external storage.
 */
package ra.itbenefit.android.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import ra.itbenefit.android.calendar2015.R;

/**
 * The app's jobs, from VideoList on, against the video-site replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	/**
	 * The mp4 address that the stub list yields for its first row, handed to each screen below.
	 */
	private static final String SWIM_MP4 = "http://www.redtube.com/media/swim.mp4";

	private static String title(ListView list, int i)
	{
		// getView with a null convertView inflates a fresh row, so the title can be read without
		// laying out the list.
		return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.userVideoTitleTextView)).getText().toString();
	}

	@Test
	public void listShowsPagesInViewOrderAndHidesShowMoreAfterTheLast() throws Exception
	{
		VideoList screen = Start.startVideoList(new File("stubs/site/videos.tsv"), 0);
		final ListView list = (ListView) screen.findViewById(R.id.videosListView);
		// With the stub file, the first page holds 3 rows.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Adult Swim Lesson for Beginners", title(list, 0));
		assertEquals("Adult Education Evening Class", title(list, 2));

		final View more = screen.findViewById(R.id.btnloadmore);
		more.performClick();
		// Load more appends the next page off the main thread, 2 rows from this stub, which brings
		// the count to 5.
		Waits.until(() -> list.getAdapter().getCount() == 5);
		assertEquals("Cooking for Adults: Quick Dinners", title(list, 3));
		assertEquals("Young Adult Book Review", title(list, 4));

		more.performClick();
		// A further click finds no more rows and hides the button; clicking the hidden view still
		// runs its handler, which toasts instead.
		Waits.until(() -> more.getVisibility() == View.GONE);
		assertEquals(5, list.getAdapter().getCount());
		more.performClick();
		assertEquals("There is no more shows!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emptyFirstPageAlertsAndFinishes() throws Exception
	{
		// An empty temporary file gives an empty first page, which raises the alert in place of
		// the list.
		File empty = Files.createTempFile("videos", ".tsv").toFile();
		VideoList screen = Start.startVideoList(empty, 0);
		Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("There is no Videos available!", shadowOf(alert).getMessage().toString());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button's handler runs through the main looper, so idling is needed before
		// the screen is finishing.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backAsksBeforeExit() throws Exception
	{
		VideoList screen = Start.startVideoList(new File("stubs/site/videos.tsv"), 0);
		screen.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure to exit?", shadowOf(ask).getMessage().toString());
		// The negative answer only dismisses the question, so the screen stays open and back can
		// be asked again.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(screen.isFinishing());
		screen.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void rowClickOpensActionScreenWithTheMp4AddressAndTitle() throws Exception
	{
		final VideoList screen = Start.startVideoList(new File("stubs/site/videos.tsv"), 0);
		ListView list = (ListView) screen.findViewById(R.id.videosListView);
		list.performItemClick(list.getChildAt(0), 0, 0);
		// The row click opens the action screen only after the click's work completes, so the
		// start is awaited rather than read at once.
		Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(ActionScreen.class.getName(), next.getComponent().getClassName());
		assertEquals(SWIM_MP4, next.getStringExtra("url"));
		assertEquals("Adult Swim Lesson for Beginners", next.getStringExtra("title"));
	}

	private static Intent video(Class<?> screen)
	{
		// Names the app's package together with the screen's class, so each screen gets the same
		// address and the title Swim.
		return new Intent().setClassName("ra.itbenefit.android.calendar2015", screen.getName())
				.putExtra("url", SWIM_MP4).putExtra("title", "Swim");
	}

	@Test
	public void actionScreenMakesTheFolderAndOpensPlayerOrDownload() throws Exception
	{
		ActionScreen screen = Robolectric.buildActivity(ActionScreen.class, video(ActionScreen.class)).setup().get();
		assertEquals("You are going to watch(download) the movie \"Swim\".",
				((TextView) screen.findViewById(R.id.content1)).getText().toString());
		// Creating the screen also makes the app's folder in external storage.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Hindi TV Shows").isDirectory());

		// onContinue starts the player and finishes; a fresh screen is built next so that onExit
		// can start the download screen.
		screen.onContinue(null);
		Intent player = shadowOf(screen).getNextStartedActivity();
		assertEquals(Player.class.getName(), player.getComponent().getClassName());
		assertEquals(SWIM_MP4, player.getStringExtra("url"));
		assertTrue(screen.isFinishing());

		screen = Robolectric.buildActivity(ActionScreen.class, video(ActionScreen.class)).setup().get();
		screen.onExit(null);
		Intent download = shadowOf(screen).getNextStartedActivity();
		assertEquals(DownloadScreen.class.getName(), download.getComponent().getClassName());
		assertEquals("Swim", download.getStringExtra("title"));
	}

	@Test
	public void downloadScreenEnqueuesOnceIntoTheAppFolder() throws Exception
	{
		DownloadScreen screen = Robolectric.buildActivity(DownloadScreen.class, video(DownloadScreen.class)).setup().get();
		DownloadManager manager = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
		screen.onContinue(null);
		ShadowDownloadManager downloads = shadowOf(manager);
		assertEquals(1, downloads.getRequestCount());
		DownloadManager.Request request = downloads.getRequest(0);
		assertEquals(SWIM_MP4, shadowOf(request).getUri().toString());
		// The file goes under the Download folder, inside the app's folder, and is named after the
		// title plus .mp4.
		assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/Hindi TV Shows/Swim.mp4"));

		screen.onContinue(null);
		// A second continue enqueues nothing more and toasts instead.
		assertEquals(1, downloads.getRequestCount());
		assertEquals("Downloading already started...", ShadowToast.getTextOfLatestToast());

		screen.onExit(null);
		assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(screen).getNextStartedActivity().getAction());
	}

	@Test
	public void playerHidesItsIndicatorsOnceTheStreamIsReadAndLeavesWhenItCannotBe() throws Exception
	{
		Start.startVideoList(new File("stubs/site/videos.tsv"), 0);
		final Player player = Robolectric.buildActivity(Player.class, video(Player.class)).setup().get();
		// The progress bar going away shows that the stream was read; the rate view is hidden too
		// but keeps its Buffering text.
		Waits.until(() -> player.findViewById(R.id.probar).getVisibility() == View.GONE);
		assertEquals(View.GONE, player.findViewById(R.id.load_rate).getVisibility());
		assertTrue(((TextView) player.findViewById(R.id.load_rate)).getText().toString().startsWith("Buffering  "));
		assertFalse(player.isFinishing());

		Intent missing = video(Player.class).putExtra("url", "http://www.redtube.com/media/missing.mp4");
		// An address the replacement has no file for makes the player toast and finish on its own.
		final Player offline = Robolectric.buildActivity(Player.class, missing).setup().get();
		Waits.until(offline::isFinishing);
		assertEquals("Sorry! Channel is Offline", ShadowToast.getTextOfLatestToast());
		assertNotNull(offline);
	}
}
