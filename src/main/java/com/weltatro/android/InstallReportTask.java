/*
 * Reports an install to the server and applies what the reply returns. When the reply holds the
 * expected keys, it stores a reset time and the host in preferences. It then marks the app
 * installed and broadcasts the install action that banner views listen for, and finally clears
 * conversionTrackingStarted.
 */
package com.weltatro.android;

import android.content.Intent;

import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

final class InstallReportTask implements Runnable {

	@Override
	public void run() {
		List customValues = SetPreferences1373232140.setValues(WeltaTro1373232140.appContext);
		// The action pair goes just before the last element, so the final entry from setValues
		// stays last.
		customValues.add(customValues.size()-1, new BasicNameValuePair("action",
				"install"));
		HttpEntity entity = HttpPostData1373232140.postData(customValues,
				WeltaTro1373232140.appContext);
		try {
			InputStream inputStream = entity.getContent();
			int ch;

			StringBuffer sb = new StringBuffer();
			// Bytes are read one at a time and cast straight to char, so multi-byte text is not
			// decoded as UTF-8.
			while ((ch = inputStream.read()) != -1) {
				sb.append((char) ch);
			}
			inputStream.close();
			String response = sb.toString();
			if (response.contains("nextmessagecheck") && response.contains("host")) {
					JSONObject jsonObject = new JSONObject(response);
					// Parsing happens only when both key names appear in the text; otherwise the
					// reply is just logged.
					long resettime = Service1373232140.getNextMessageCheckTime(jsonObject, 
							WeltaTro1373232140.appContext);
					SetPreferences1373232140.setResetTime(
							WeltaTro1373232140.appContext, 
							resettime
					);
					
					String host = Service1373232140.getOptional(jsonObject, "host");
					if (host != null) {
						SetPreferences1373232140.setHost(host, WeltaTro1373232140.appContext);
					}
			}
			Constants.LogNetworkServer(response, WeltaTro1373232140.appContext);
			// notify banner views that the install was reported:
			WeltaTro1373232140.markInstalled(WeltaTro1373232140.appContext);
			Intent intent = new Intent("com.pushbox.action.ACTION_INSTALL");
			WeltaTro1373232140.appContext.sendBroadcast(intent);
		} catch (Exception e) {
			Constants.sendException(e);
		}
		// The flag is cleared after a normal finish and after any Exception caught above.
		WeltaTro1373232140.conversionTrackingStarted = false;
	}

}
