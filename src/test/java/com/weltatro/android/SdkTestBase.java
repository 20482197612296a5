package com.weltatro.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import stubserver.AdServer;

/**
 * Runs the SDK against the ad-server stand-in, with this test's reply files, playing the system's
 * part: it runs the started services and fires the alarms.
 */
abstract class SdkTestBase
{
	Application app;
	File replies;
	AdServer server;

	@Before
	public void startServer() throws Exception
	{
		app = RuntimeEnvironment.getApplication();
		replies = Files.createTempDirectory("replies").toFile();
		server = new AdServer(replies, 0);
		SetPreferences1373232140.setHost(server.url(), app);
	}

	@After
	public void stopServer()
	{
		server.stop();
	}

	/** Writes the reply to the posted action; single quotes stand for double ones. */
	void reply(String action, String json) throws Exception
	{
		Files.write(new File(replies, action + ".json").toPath(),
				json.replace('\'', '"').replace("HOST", server.url()).getBytes(StandardCharsets.UTF_8));
	}

	/** A message reply that keeps the SDK's schedule, with the given fields. */
	void message(String fields) throws Exception
	{
		reply("getmessage", "{'nextmessagecheck':'3600','host':'HOST'," + fields + "}");
	}

	/** Writes a PNG image of the given width, 8 pixels high, that the ad server serves under that name. */
	void image(String name, int width) throws Exception
	{
		FileOutputStream out = new FileOutputStream(new File(replies, name));
		Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	/** Runs the SDK's service for each intent started so far, as the system would. */
	void runServices()
	{
		idle();
		for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null;)
		{
			Robolectric.setupService(Service1373232140.class).onHandleIntent(intent);
			idle();
		}
	}

	static void tap(View view)
	{
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
	}

	static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The installed SDK asks for a message, and the service handles the reply. */
	void requestMessage()
	{
		requestMessage(null);
	}

	void requestMessage(WeltaTro1373232140.AdListener listener)
	{
		WeltaTro1373232140.markInstalled(app);
		new WeltaTro1373232140(app, listener, false);
		runServices();
	}

	Notification notification()
	{
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(998);
	}

	/** The pending alarm whose intent has the given action, or null. */
	ShadowAlarmManager.ScheduledAlarm alarm(String action)
	{
		for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
			if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction()))
				return alarm;
		return null;
	}

	/** Fires the alarm with that action, then runs what it started. */
	void fire(String action) throws Exception
	{
		PendingIntent operation = alarm(action).operation;
		operation.send();
		runServices();
	}
}
