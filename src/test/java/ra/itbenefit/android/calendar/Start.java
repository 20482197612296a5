package ra.itbenefit.android.calendar;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.weltatro.android.SetPreferences1373232140;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ra.itbenefit.android.calendar2015.R;
import stubserver.AdServer;
import stubserver.VideoSite;

/**
 * Starts the app under Robolectric, its host here: the video-site replacement and the ad-server
 * stand-in from stubs/, then the launcher activity VideoList, and prints what its screen shows.
 */
public class Start
{
	public static void main(String[] args)
	{
		System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Launch
	{
		@Test
		public void launch() throws Exception
		{
			VideoList screen = startVideoList(new File("stubs/site/videos.tsv"), 8808);
			ListView list = (ListView) screen.findViewById(R.id.videosListView);
			for (int i = 0; i < list.getAdapter().getCount(); i++)
			{
				View row = list.getAdapter().getView(i, null, list);
				System.out.println("row " + (i + 1) + ": " + ((TextView) row.findViewById(R.id.userVideoTitleTextView)).getText());
			}
			System.out.println("button: " + ((Button) screen.findViewById(R.id.btnloadmore)).getText());
		}
	}

	private static VideoSite site;

	private static AdServer ads;

	/**
	 * Serves the video data file and the ad replies of stubs/adserver (on adPort, 0 for any), points the app at them, and
	 * starts VideoList, waiting until its first page is shown.
	 */
	static VideoList startVideoList(File videos, int adPort) throws Exception
	{
		if (site != null)
		{
			site.stop();
			ads.stop();
		}
		site = new VideoSite(videos, 0);
		ads = new AdServer(new File("stubs/adserver"), adPort);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(site.port()));
		SetPreferences1373232140.setHost(ads.url(), RuntimeEnvironment.getApplication());
		final VideoList screen = Robolectric.buildActivity(VideoList.class).setup().get();
		Waits.until(new Waits.Condition()
		{
			public boolean met()
			{
				return screen.findViewById(R.id.videosListView) != null
						&& ((ListView) screen.findViewById(R.id.videosListView)).getAdapter() != null;
			}
		});
		return screen;
	}
}
