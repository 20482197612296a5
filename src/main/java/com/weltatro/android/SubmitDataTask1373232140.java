/*
 * Posts a list of name-value pairs in the background and passes the reply text to a completion
 * listener. doInBackground reads the reply, and onPostExecute hands it over on completion.
 */
package com.weltatro.android;

import android.content.Context;
import android.os.AsyncTask;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;

public class SubmitDataTask1373232140 extends AsyncTask<List, Void, Boolean> {
	private final AsyncTaskCompleteListener1373232140 listener;
	private List params;
	private Context context;
	private String response;

	public SubmitDataTask1373232140(Context context,
			AsyncTaskCompleteListener1373232140 listener) {
		this.context = context;

		this.listener = listener;
	}

	@Override
	protected Boolean doInBackground(List... valueList) {
		// Only the first list passed to execute is used.
		params = valueList[0];
		HttpEntity entity;

		try {
			entity = HttpPostData1373232140.postData(params, context);

			if (entity != null) {
				InputStream inputStream = entity.getContent();
				InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
				int ch;

				StringBuffer sb = new StringBuffer();
				// The reply is decoded as UTF-8 by the reader, one char at a time.
				while ((ch = reader.read()) != -1) {
					sb.append((char) ch);
				}
				reader.close();
				String result = sb.toString();
				Constants.LogNetworkServer(result, context);
				response = result;
				// This returns true only when an entity came back; a null entity returns false and
				// leaves response null.
				return true;
			}
			return false;
		} catch (Throwable e) {
			// Any Throwable is reported and turned into false.
			Constants.sendException(e);
		}
		return false;

	}

	@Override
	protected void onPostExecute(Boolean status) {
		// The listener gets the response string, which is null when nothing was read, rather than
		// the status flag.
		if (listener != null)
			listener.onTaskComplete(response);
	}
}
