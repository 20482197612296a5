package ra.itbenefit.android.calendar;

import android.text.Html;
import android.util.Log;

import com.hindiserials.hinditv.shows.domain.Video;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the video site's pages over plain HTTP, so the JVM's proxy settings apply.
 */
public class Util
{
	private static final Pattern VIDEO_LINK = Pattern.compile("<a class=\"video\" href=\"([^\"]+)\" title=\"([^\"]*)\"");

	private static final Pattern MP4_SOURCE = Pattern.compile("<source src=\"([^\"]+\\.mp4)\"");

	/**
	 * @return the videos listed on the page at url, or an empty list when it has none or can't be
	 *         read
	 */
	public static List<Video> getVideosOfPage(String url)
	{
		List<Video> videos = new ArrayList<Video>();
		try
		{
			Matcher matcher = VIDEO_LINK.matcher(get(url));
			while (matcher.find())
			{
				String title = Html.fromHtml(matcher.group(2)).toString();
				videos.add(new Video(title, new URL(new URL(url), matcher.group(1)).toString()));
			}
		}
		catch (IOException e)
		{
			Log.e("Util", "listing failed: " + url, e);
		}
		return videos;
	}

	/**
	 * @return the mp4 address on the video page at pageUrl, or "" when there is none
	 */
	public static String getVideoUrl(String pageUrl)
	{
		try
		{
			Matcher matcher = MP4_SOURCE.matcher(get(pageUrl));
			if (matcher.find())
				return new URL(new URL(pageUrl), matcher.group(1)).toString();
		}
		catch (IOException e)
		{
			Log.e("Util", "video page failed: " + pageUrl, e);
		}
		return "";
	}

	private static String get(String url) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		InputStream in = connection.getInputStream();
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;)
				out.write(buffer, 0, n);
			return out.toString("UTF-8");
		}
		finally
		{
			in.close();
		}
	}
}
