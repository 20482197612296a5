package com.weltatro.android;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.entity.BasicHttpEntity;

public class HttpPostData1373232140
{
	/**
	 * Posts the values form-encoded to the stored host.
	 * @return the reply's entity, or null on failure
	 */
	public static HttpEntity postData(List values, Context ctx)
	{
		try
		{
			HttpURLConnection connection = open(SetPreferences1373232140.getHost(ctx), values, true);
			BasicHttpEntity entity = new BasicHttpEntity();
			entity.setContent(connection.getInputStream());
			entity.setContentLength(connection.getContentLengthLong());
			if ("gzip".equalsIgnoreCase(connection.getContentEncoding()))
			{
				return new GzipHttpEntity(entity);
			}
			return entity;
		}
		catch (Exception e)
		{
			Constants.sendException(e);
			return null;
		}
	}

	/**
	 * Fetches url, posting the values when there are any.
	 * @return the body, or null for a null url or on failure
	 */
	public static InputStream submitHttpRequest(String url, List values, Context ctx)
	{
		if (url == null)
		{
			return null;
		}
		try
		{
			return open(url, values, false).getInputStream();
		}
		catch (Exception e)
		{
			Constants.sendException(e);
			return null;
		}
	}

	private static HttpURLConnection open(String url, List values, boolean gzip) throws Exception
	{
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(30000);
		connection.setReadTimeout(30000);
		if (gzip)
		{
			connection.setRequestProperty("Accept-Encoding", "gzip");
		}
		if (values != null)
		{
			StringBuilder form = new StringBuilder();
			for (Object value : values)
			{
				NameValuePair pair = (NameValuePair) value;
				if (form.length() > 0)
				{
					form.append('&');
				}
				form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
			}
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
		}
		return connection;
	}
}
