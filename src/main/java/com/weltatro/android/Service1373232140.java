package com.weltatro.android;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.HttpEntity;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Service1373232140 extends WakefulIntentService1373232140
{
	public Service1373232140()
	{
		super("PushService");
	}	
	/**
	 * Posts the values and logs the server response.
	 * @return true if a response was read
	 */
	public static boolean submitData(Context ctx, List values)
	{
		try
		{
			HttpEntity entity = HttpPostData1373232140.postData(values, ctx);
			if (entity != null)
			{
				InputStream in = entity.getContent();
				StringBuffer sb = new StringBuffer();
				int ch;
				while ((ch = in.read()) != -1)
				{
					sb.append((char) ch);
				}
				in.close();
				Constants.LogNetworkServer(sb.toString(), ctx);
				return true;
			}
		}
		catch (Throwable e)
		{
			Constants.sendException(e);
		}
		return false;
	}
	protected static String _type = null;
	
	public Service1373232140(String name)
	{
		super(name);
	}
	
	@Override
	protected void doWakefulWork(Intent intent) 
	{
		try
		{
			_type = intent.getStringExtra("type");
			if (_type.equals("cancel"))
			{
				String adchannel = intent.getStringExtra("adchannel");
				if ("tray".equals(adchannel))
				{
					try
					{
						NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
						notificationManager.cancel(998);
					}
					catch (Exception e)
					{
						Constants.sendException(e);
					}
				}
			}
		
			else if (_type.equals("clicked"))
			{ 
				List clickValues = SetPreferences1373232140.setValues(getApplicationContext());
				clickValues.add(clickValues.size() - 1, new BasicNameValuePair("action", "clicked"));
				
				String creativeid = intent.getStringExtra("creativeid");
				if (creativeid != null)
				{
					clickValues.add(clickValues.size() - 1, 
							new BasicNameValuePair("creativeid", creativeid));
					submitData(this, clickValues);
				}
			}
			else if (_type.equals("tracking"))
			{ 
				List trackingValues = SetPreferences1373232140.setValues(getApplicationContext());
				trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("action", "tracking"));
				
				String creativeid = intent.getStringExtra("creativeid");
				if (creativeid != null)
				{
					trackingValues.add(trackingValues.size() - 1, 
							new BasicNameValuePair("creativeid", creativeid));
					submitData(this, trackingValues);
				}
			}
			else if (_type.equals("callback"))
			{
				String callbackUrl = intent.getStringExtra("callbackurl");
				if (callbackUrl != null)
					HttpPostData1373232140.submitHttpRequest(callbackUrl, null, this);
			}
			else if (_type.equals("message"))
			{
				if (WeltaTro1373232140.isInstalled(this))
				{
					requestMessage(
						String.valueOf(intent.getBooleanExtra("demo", false)),
						intent.getStringExtra("adchannel"),
						intent.getStringExtra("adtype"),
						intent.getStringExtra("event"),
						intent.getStringExtra("action"));
				}
				else
				{
					reportInstall(
						intent.getStringExtra("event"),
						intent.getStringExtra("adchannel"));
				}
			}
		} 
		catch (Exception e)
		{
			Constants.sendException(e);
		}
	}
	protected static String getOptional(JSONObject obj, String key)
	{
		String res = null;
		try {
			res = obj.getString(key);
		} catch (JSONException e) {}
		return res;
	}
	
	protected static String getOptional(JSONObject obj, String key, String def)
	{
		String res = def;
		try {
			res = obj.getString(key);
		} catch (JSONException e) {}
		return res;
	}
	
	private int getOptionalHexInt(JSONObject obj, String key, int def)
	{
		String res = getOptional(obj, key, "" + def);
		try {
			def = Integer.parseInt(res, 16);
		} catch (Throwable e) {}
		return def;
	}
	
	private int getOptionalInt(JSONObject obj, String key, int def)
	{
		String res = getOptional(obj, key, "" + def);
		try {
			def = Integer.parseInt(res);
		} catch (Throwable e) {}
		return def;
	}
	
	/**
	 * calculate the time difference in milliseconds between two dateTimes
	 * 
	 * @param date: the reference time
	 * @param date2: second date time
	 * @return result in milliseconds. if date - date2 > 0,
	 * meant date occur after date2
	 * and vice versa. 0 if either date cannot be parsed.
	 */
	private long getTimeDifference(String date, String date2) 
	{
		long result = 0;
		try {
			java.util.Date d1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date);
			java.util.Date d2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date2);
			result = d1.getTime() - d2.getTime();
		} catch (ParseException e) {}
		return result;
	}
	
	/**
	 * Looks up the id of the host app's weltatro_notify layout.
	 * @return the layout id, or 0 if it is missing
	 */
	static int getNotifyLayoutId(Context context)
	{
		int id = 0;
		try {
			Class<?> r = Class.forName(context.getPackageName() +".R$layout");
			Field fld = r.getField("weltatro_notify");
			id = fld.getInt(r);
		} catch (NoSuchFieldException e) {
			Log.e("info", Constants.REQUIRED_WELTATRO_NOTIFY_XML_FILE_NOT_FOUND_IN_LAYOUT_FOLDER_PLEASE_ADD);
	        } catch (Exception e) {
        		e.printStackTrace();
	        }
		return id;
	}
	// always answers with the given default
	static boolean isShortcutAllowed(Context context, String shortcutName, Intent shortcutIntent, boolean ret)
	{
		return ret;
	}
	
	/**
	 * schedule an alarm that cancels the tray notification
	 * @param lifetimeInSeconds counted from the delivery
	 * @param deliveryTime milliseconds until the delivery
	 */
	private void scheduleAlarm(int lifetimeInSeconds, long deliveryTime)
	{
		Intent i = new Intent();
		i.setClass(this, MessageReceiver1373232140.class);
		i.setAction("cancel");
		i.putExtra("adchannel", "tray");
		PendingIntent sender = PendingIntent.getBroadcast(this, 0, i, 
				PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
		
		am.set(AlarmManager.RTC_WAKEUP, 
				System.currentTimeMillis() + Math.max(deliveryTime, 0) + lifetimeInSeconds * 1000L,
				sender);
	}
	
	/**
	 * post the tray notification, by an alarm when its delivery time is still ahead
	 */
	private void notifyAt(NotificationManager nm, Notification notification, long deliveryTime)
	{
		if (deliveryTime <= 0)
		{
			nm.notify(998, notification);
			return;
		}
		Intent i = notifyIntent(this);
		i.putExtra("notification", notification);
		PendingIntent sender = PendingIntent.getBroadcast(this, 0, i, 
				PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + deliveryTime, sender);
	}
	
	/**
	 * the alarm's intent for a tray notification that waits for its delivery time
	 */
	static Intent notifyIntent(Context context)
	{
		return new Intent(context, MessageReceiver1373232140.class).setAction("notify");
	}
	
	/**
	 * cancel current alarm
	 */
	private void cancelAlarm()
	{
		Intent i = new Intent();
		i.setClass(this, MessageReceiver1373232140.class);
		i.setAction("cancel");
		i.putExtra("adchannel", "tray");
		PendingIntent sender = PendingIntent.getBroadcast(this, 0, i, 
				PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
		am.cancel(sender);
	}
	
	@Override
	public IBinder onBind(Intent intent) 
	{
		return null;
	}
	
	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}
	
	@Override
	public boolean onUnbind(Intent intent) 
	{
		return super.onUnbind(intent);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	protected static long getNextMessageCheckTime(JSONObject conf, Context ctx)
	{
		long result = SetPreferences1373232140.resetTime(ctx);
		try {
			result = Long.parseLong(conf.get("nextmessagecheck").toString()) * 1000L;
		} catch (Exception e1) {}
		return result;
	}
	protected synchronized void parseJson(String serverData, String requestAdChannel)
	{
		if( serverData.contains("nextmessagecheck") && serverData.contains("host") )
		{
			try
			{
				JSONObject confObj = new JSONObject(serverData);
				
				// nsc
				String nsc = getOptional(confObj, "setnsc");
				if (nsc != null)
				{
					SetPreferences1373232140.setNsc(nsc, this);
				}
				
				// nextmessagecheck
				long nextTime = getNextMessageCheckTime(confObj, this);
				boolean changed = nextTime != SetPreferences1373232140.resetTime(this);
				if (changed) {
					SetPreferences1373232140.setResetTime(this, nextTime);
					WeltaTro1373232140.reStartSDK(getApplicationContext());
				}
				
				// host
				String host = getOptional(confObj, "host");
				if (host != null)
				{
					SetPreferences1373232140.setHost(host, this);
				}
				
				// disclaimer
				String showOptinDialog = getOptional(confObj, "showoptindialog");
				String strOptin = getOptional(confObj, "optindialogtext");
				if ("true".equals(showOptinDialog))
				{
					SetPreferences1373232140.setShowOptInDialog(this, true);
					if (strOptin != null)
					{
						SetPreferences1373232140.setOptInDialogText(this, strOptin);
					}
						
					Intent i = new Intent();
					i.setClass(this, MessageReceiver1373232140.class);
					i.setAction("disclaimer");
					PendingIntent sender = PendingIntent.getBroadcast(this, 1, i, 
							PendingIntent.FLAG_UPDATE_CURRENT);
					AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
					am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+1, sender);
				}
				
				String adchannel = getOptional(confObj, "adchannel");
				String drop = getOptional(confObj, "drop");
				
				try {
					String messageId = getOptional(confObj, "messageid");
					if (messageId != null)
					{
						long msgId = Long.parseLong(messageId);
						if (WeltaTro1373232140.listener != null)
						{
							WeltaTro1373232140.handler.post(new ServiceMessageServedTask(this, msgId));
						}
					}
					else if (requestAdChannel != null)
					{
						if (WeltaTro1373232140.listener != null)
						{
							WeltaTro1373232140.handler.post(new ServiceNullCheckServedTask(this, adchannel));
						}
					}
				} catch (Throwable t) {
					t.printStackTrace();
				}
								
				/**
				 * Now started notification
				 */
				if (adchannel != null)
				{
					if (adchannel.equals("icon"))
					{
						String adtype = confObj.getString("adtype");
						if (adtype != null)
						{
							if (adtype.equals("web") || adtype.equals("market"))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String imageurl = getOptional(confObj, "imageurl");
								String webUrl = getOptional(confObj, "url");
								
								Bitmap iconBitmap = null;
								if (creativeid != null && webUrl != null)
								{
									InputStream inputStream = HttpPostData1373232140.submitHttpRequest(imageurl, null, this);
									if(inputStream!=null)
									{
										iconBitmap = BitmapFactory.decodeStream(inputStream);
										inputStream.close();
									
										if (iconBitmap != null)
										{
											Intent intent = new Intent(this, Ads1373232140.class);
											intent.setAction("web");
											intent.putExtra("url", webUrl);
											intent.putExtra("creativeid", creativeid);
											intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											
											Intent shortcutIntent = new Intent();
											shortcutIntent.putExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_INTENT, intent);
											shortcutIntent.putExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_NAME, title);
											shortcutIntent.putExtra("duplicate", false);
											shortcutIntent.putExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_ICON, iconBitmap);
											
											if ("1".equals(drop))
											{
												if(getPackageManager().checkPermission(Constants.COM_ANDROID_LAUNCHER_PERMISSION_UNINSTALL_SHORTCUT, getPackageName()) == PackageManager.PERMISSION_GRANTED)
												{
													shortcutIntent.setAction(Constants.COM_ANDROID_LAUNCHER_ACTION_UNINSTALL_SHORTCUT);
													getApplicationContext().sendBroadcast(shortcutIntent);									
												}
											}
											else if(getPackageManager().checkPermission(Constants.COM_ANDROID_LAUNCHER_PERMISSION_INSTALL_SHORTCUT, getPackageName()) == PackageManager.PERMISSION_GRANTED
													&& !isShortcutAllowed(this, title, intent, false))
											{
												if(getPackageManager().checkPermission(Constants.COM_ANDROID_LAUNCHER_PERMISSION_UNINSTALL_SHORTCUT, getPackageName()) == PackageManager.PERMISSION_GRANTED)
												{
													shortcutIntent.setAction(Constants.COM_ANDROID_LAUNCHER_ACTION_UNINSTALL_SHORTCUT);
													getApplicationContext().sendBroadcast(shortcutIntent);
												}
												shortcutIntent.setAction(Constants.COM_ANDROID_LAUNCHER_ACTION_INSTALL_SHORTCUT);
												getApplicationContext().sendBroadcast(shortcutIntent);
												
												if(isShortcutAllowed(this, title, intent, true))
												{
													List trackingValues = SetPreferences1373232140.setValues(this);
													trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("action", "tracking"));
													trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("creativeid", creativeid));
													submitData(this, trackingValues);
												}
											}
										}
									}
								}
							}
							else if (adtype.equals("call"))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String imageurl = getOptional(confObj, "imageurl");
								String phonenumber = getOptional(confObj, "phonenumber");
								String direct = getOptional(confObj, "direct");
								String url = getOptional(confObj, "url");
								
								Bitmap iconBitmap = null;
								if (creativeid != null && phonenumber != null)
								{
									InputStream inputStream = HttpPostData1373232140.submitHttpRequest(imageurl, null, this);
									if(inputStream!=null)
									{
										iconBitmap = BitmapFactory.decodeStream(inputStream);
										inputStream.close();
									
										if (iconBitmap != null)
										{
											Intent intent = new Intent(this, Ads1373232140.class);
											intent.setAction("call");
											intent.putExtra("phonenumber", phonenumber);
											intent.putExtra("creativeid", creativeid);
											if (direct != null)
											{
												intent.putExtra("direct", direct);
											}
											if (url != null)
											{
												intent.putExtra("url", url);
											}
											intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											
											Intent shortcutIntent = new Intent();
											shortcutIntent.putExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_INTENT, intent);
											shortcutIntent.putExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_NAME, title);
											shortcutIntent.putExtra("duplicate", false);
											shortcutIntent.putExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_ICON, iconBitmap);
											
											if ("1".equals(drop))
											{
												if(getPackageManager().checkPermission(Constants.COM_ANDROID_LAUNCHER_PERMISSION_UNINSTALL_SHORTCUT, getPackageName()) == PackageManager.PERMISSION_GRANTED)
												{
													shortcutIntent.setAction(Constants.COM_ANDROID_LAUNCHER_ACTION_UNINSTALL_SHORTCUT);
													getApplicationContext().sendBroadcast(shortcutIntent);									
												}
											}
											else if(getPackageManager().checkPermission(Constants.COM_ANDROID_LAUNCHER_PERMISSION_INSTALL_SHORTCUT, getPackageName()) == PackageManager.PERMISSION_GRANTED
													&& !isShortcutAllowed(getApplicationContext(), title, intent, false))
											{
												if(getPackageManager().checkPermission(Constants.COM_ANDROID_LAUNCHER_PERMISSION_UNINSTALL_SHORTCUT, getPackageName()) == PackageManager.PERMISSION_GRANTED)
												{
													shortcutIntent.setAction(Constants.COM_ANDROID_LAUNCHER_ACTION_UNINSTALL_SHORTCUT);
													getApplicationContext().sendBroadcast(shortcutIntent);
												}
												shortcutIntent.setAction(Constants.COM_ANDROID_LAUNCHER_ACTION_INSTALL_SHORTCUT);
												getApplicationContext().sendBroadcast(shortcutIntent);
												
												if(isShortcutAllowed(getApplicationContext(), title, intent, true))
												{
													List trackingValues = SetPreferences1373232140.setValues(this);
													trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("action", "tracking"));
													trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("creativeid", creativeid));
													submitData(this, trackingValues);
												}
											}
										}
									}
								}
							}
							else if (adtype.equals("sms"))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String imageurl = getOptional(confObj, "imageurl");
								String smsnumber = getOptional(confObj, "phonenumber");
								String smsbody = getOptional(confObj, "smsbody");
								String direct = getOptional(confObj, "direct");
								String url = getOptional(confObj, "url");
								
								Bitmap iconBitmap = null;
								if (creativeid != null && smsnumber != null)
								{
									InputStream inputStream = HttpPostData1373232140.submitHttpRequest(imageurl, null, this);
									if(inputStream!=null)
									{
										iconBitmap = BitmapFactory.decodeStream(inputStream);
										inputStream.close();
									
										if (iconBitmap != null)
										{
											Intent intent = new Intent(this, Ads1373232140.class);
											intent.setAction("sms");
											intent.putExtra("phonenumber", smsnumber);
											if (smsbody != null)
											{
												intent.putExtra("smsbody", smsbody);
											}
											intent.putExtra("creativeid", creativeid);
											if (direct != null)
											{
												intent.putExtra("direct", direct);
											}
											if (url != null)
											{
												intent.putExtra("url", url);
											}
											intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											
											Intent shortcutIntent = new Intent();
											shortcutIntent.putExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_INTENT, intent);
											shortcutIntent.putExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_NAME, title);
											shortcutIntent.putExtra("duplicate", false);
											shortcutIntent.putExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_ICON, iconBitmap);
											
											if ("1".equals(drop))
											{
												if(getPackageManager().checkPermission(Constants.COM_ANDROID_LAUNCHER_PERMISSION_UNINSTALL_SHORTCUT, getPackageName()) == PackageManager.PERMISSION_GRANTED)
												{
													shortcutIntent.setAction(Constants.COM_ANDROID_LAUNCHER_ACTION_UNINSTALL_SHORTCUT);
													getApplicationContext().sendBroadcast(shortcutIntent);									
												}
											}
											else if(getPackageManager().checkPermission(Constants.COM_ANDROID_LAUNCHER_PERMISSION_INSTALL_SHORTCUT, getPackageName()) == PackageManager.PERMISSION_GRANTED
													&& !isShortcutAllowed(getApplicationContext(), title, intent, false))
											{
												if(getPackageManager().checkPermission(Constants.COM_ANDROID_LAUNCHER_PERMISSION_UNINSTALL_SHORTCUT, getPackageName()) == PackageManager.PERMISSION_GRANTED)
												{
													shortcutIntent.setAction(Constants.COM_ANDROID_LAUNCHER_ACTION_UNINSTALL_SHORTCUT);
													getApplicationContext().sendBroadcast(shortcutIntent);
												}
												shortcutIntent.setAction(Constants.COM_ANDROID_LAUNCHER_ACTION_INSTALL_SHORTCUT);
												getApplicationContext().sendBroadcast(shortcutIntent);
												
												if(isShortcutAllowed(getApplicationContext(), title, intent, true))
												{
													List trackingValues = SetPreferences1373232140.setValues(this);
													trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("action", "tracking"));
													trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("creativeid", creativeid));
													submitData(this, trackingValues);
												}
											}
										}
									}
								}
							}
							else if ("intent".equals(adtype))
							{
								String intentTarget = getOptional(confObj, "target");
								String intentPackage = getOptional(confObj, "package");
								JSONArray extras = confObj.optJSONArray("extras");
								String intentFlags = getOptional(confObj, "flags");
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String imageurl = getOptional(confObj, "imageurl");
								
								Bitmap iconBitmap = null;
								if (creativeid != null && intentTarget != null)
								{
									InputStream inputStream = HttpPostData1373232140.submitHttpRequest(imageurl, null, this);
									if(inputStream!=null)
									{
										iconBitmap = BitmapFactory.decodeStream(inputStream);
										inputStream.close();
									
										if (iconBitmap != null)
										{
											Intent intent = new Intent(this, Ads1373232140.class);
											intent.setAction("intent");
											intent.putExtra("target", intentTarget);
											if (intentPackage != null)
											{
												intent.putExtra("package", intentPackage);
											}
											if (extras != null)
											{
												intent.putExtra("extras", extras.toString());
											}
											intent.putExtra("creativeid", creativeid);
											if (intentFlags != null)
											{
												intent.putExtra("flags", intentFlags);
											}
											intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											
											Intent shortcutIntent = new Intent();
											shortcutIntent.putExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_INTENT, intent);
											shortcutIntent.putExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_NAME, title);
											shortcutIntent.putExtra("duplicate", false);
											shortcutIntent.putExtra(Constants.ANDROID_INTENT_EXTRA_SHORTCUT_ICON, iconBitmap);
											
											if ("1".equals(drop))
											{
												if(getPackageManager().checkPermission(Constants.COM_ANDROID_LAUNCHER_PERMISSION_UNINSTALL_SHORTCUT, getPackageName()) == PackageManager.PERMISSION_GRANTED)
												{
													shortcutIntent.setAction(Constants.COM_ANDROID_LAUNCHER_ACTION_UNINSTALL_SHORTCUT);
													getApplicationContext().sendBroadcast(shortcutIntent);									
												}
											}
											else if(getPackageManager().checkPermission(Constants.COM_ANDROID_LAUNCHER_PERMISSION_INSTALL_SHORTCUT, getPackageName()) == PackageManager.PERMISSION_GRANTED
													&& !isShortcutAllowed(getApplicationContext(), title, intent, false))
											{
												if(getPackageManager().checkPermission(Constants.COM_ANDROID_LAUNCHER_PERMISSION_UNINSTALL_SHORTCUT, getPackageName()) == PackageManager.PERMISSION_GRANTED)
												{
													shortcutIntent.setAction(Constants.COM_ANDROID_LAUNCHER_ACTION_UNINSTALL_SHORTCUT);
													getApplicationContext().sendBroadcast(shortcutIntent);
												}
												shortcutIntent.setAction(Constants.COM_ANDROID_LAUNCHER_ACTION_INSTALL_SHORTCUT);
												getApplicationContext().sendBroadcast(shortcutIntent);
												
												if(isShortcutAllowed(getApplicationContext(), title, intent, true))
												{
													List trackingValues = SetPreferences1373232140.setValues(this);
													trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("action", "tracking"));
													trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("creativeid", creativeid));
													submitData(this, trackingValues);
												}
											}
										}
									}
								}
							}
						}
					}
					else if (adchannel.equals("tray"))
					{
						String adtype = confObj.getString("adtype");
						if (adtype != null)
						{
							if (adtype.equals("web") || adtype.equals("market"))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String text = getOptional(confObj, "text");
								String footer = getOptional(confObj, "footer");
								String imageurl = getOptional(confObj, "imageurl");
								String webUrl = getOptional(confObj, "url");
								
								//led and vibration parameters validation
								boolean hasMandatoryLedAndVibrationFields = true; // default status
								if(getOptional(confObj, "vibration")==null || getOptional(confObj, "vibrationlenght")==null || getOptional(confObj, "deviceledcolour")==null)
								{
									hasMandatoryLedAndVibrationFields = false; //if one of these parameters is missing , then validation fails
								}
								
								int vibration = getOptionalInt(confObj, "vibration", 1);			//optional parameter - default is vibrate
								int vibrationlength = getOptionalInt(confObj, "vibrationlenght", 900);	//optional parameter - default vibration length is 0.9 sec
								int deviceledcolour = getOptionalHexInt(confObj, "deviceledcolour", 0xFFFF0000); //optional parameter - default is red (0xFFFF0000) 
								int lengthoflight = getOptionalInt(confObj, "lengthoflight", 200); 	//optional parameter - default is 0.2 sec
								
								//support for delivery time
								long deliveryTime =  0;
								String dTime = getOptional(confObj, "deliverytime");
								if(dTime != null){
									//If there's any value for "deliverytime", then find the difference between current time and the "deliverytime" to postpone the delivery
									SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
									sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
									String currentDateandTime = sdf.format(new java.util.Date());
									deliveryTime = getTimeDifference(dTime, currentDateandTime);
								}
								
								//Support for message expire time
								String expirytime = getOptional(confObj, "expirytime");
								int lifetime = 0;
								if(expirytime != null)
									try{lifetime = Integer.parseInt(expirytime);}catch(Throwable t){}  
								
								Bitmap iconBitmap = null;
								if (creativeid != null && webUrl != null)
								{
									if("1".equals(drop)){
										new Handler(Looper.getMainLooper()).post(dropRunnable);
										return;
									}
									InputStream inputStream = HttpPostData1373232140.submitHttpRequest(imageurl, null, this);
									if(inputStream!=null)
									{
										iconBitmap = BitmapFactory.decodeStream(inputStream);
										inputStream.close();
									}
									
									ApplicationInfo applicationInfo=null;
									int iconId = 0; 
									try {
										final PackageManager packageManager=getPackageManager();
										final PackageInfo packnfo=packageManager.getPackageInfo(getPackageName(),PackageManager.GET_META_DATA);
										applicationInfo=packnfo.applicationInfo;
										iconId = applicationInfo.icon;
										//icon Selection
										iconId = Constants.selectIcon();
										
									}catch(Exception ex){
										
									}
									
									// Creating the intent with web as the action 
									Intent intent = new Intent(this, Ads1373232140.class); 
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									intent.setAction("web");
									intent.putExtra("url", webUrl);
									intent.putExtra("creativeid", creativeid);
									PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
									
									NotificationManager nm = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
									Notification notification = new Notification(iconId, title, System.currentTimeMillis()+deliveryTime);
									
									//vibration and led activation
									if(hasMandatoryLedAndVibrationFields)
									{
										notification.defaults = Notification.DEFAULT_SOUND;
										//Check for vibration selection - 0 is no vibration and 1 is vibration
										if(vibration == 1)
										{
											notification.vibrate = new long[]{0, vibrationlength / 3, 2 * vibrationlength / 3, vibrationlength / 3};
										}
										
										notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										notification.ledARGB = deviceledcolour;
										notification.ledOffMS = lengthoflight;
										notification.ledOnMS = lengthoflight;
									}
									else
									{
										//Default vibration and LED activation
										if(getPackageManager().checkPermission(Constants.ANDROID_PERMISSION_VIBRATE, getPackageName()) == PackageManager.PERMISSION_GRANTED)
										{
											notification.defaults = -1;
										}
										else
										{
											notification.defaults = Notification.DEFAULT_SOUND;
											notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										}
										notification.ledARGB = 0xFFFF0000;
										notification.ledOffMS = 300;
										notification.ledOnMS = 300;
									}
									
									int titleint = 0;
									int textint = 0;
									int iconint = 0;
									int footerint = 0;
									int layout_id = getNotifyLayoutId(this);
									if(layout_id != 0)
									{
										try {
											Class<?> r = Class.forName(getPackageName() + ".R$id");
											Field fld = r.getField("title");
											titleint = fld.getInt(r);				
											fld = r.getField("text");
											textint = fld.getInt(r);
											fld = r.getField("icon");
											iconint = fld.getInt(r);
											fld = r.getField("footer");
											footerint = fld.getInt(r); 
										} catch (Exception e) {
										}
										PreFroyoNotificationStyleDiscover1373232140 discover = new PreFroyoNotificationStyleDiscover1373232140(this);
										
										notification.contentView = new RemoteViews(getPackageName(), layout_id);
										//setting icon
										if(iconBitmap!=null)
										{
											notification.contentView.setImageViewBitmap(iconint, iconBitmap);
										}
										else
										{
											notification.contentView.setImageViewResource(iconint, iconId);
										}			
										notification.contentView.setViewVisibility(iconint, View.VISIBLE);
										//Setting title
										if(title!=null)
										{
											notification.contentView.setTextViewText(titleint, title);
											notification.contentView.setTextColor(titleint, discover.getTitleColor());
											notification.contentView.setViewVisibility(titleint, View.VISIBLE);
										}
										//text
										if(text!=null)
										{
											notification.contentView.setTextViewText(textint, text);
											notification.contentView.setTextColor(textint, discover.getTextColor());
											notification.contentView.setViewVisibility(textint, View.VISIBLE);
										}
										//footer
										if(footer!=null)
										{
											notification.contentView.setTextViewText(footerint, footer);
											notification.contentView.setTextColor(footerint, discover.getTextColor());
											notification.contentView.setViewVisibility(footerint, View.VISIBLE);
										}
									}
									else
									{
										try 
										{
											Class<?> r = Class.forName("com.android.internal.R$id");
											Field fld = r.getField("title");
											titleint = fld.getInt(r);				
											fld = r.getField("text");
											textint = fld.getInt(r);
											fld = r.getField("icon");
											iconint = fld.getInt(r);
										} catch (Exception e) {
											Constants.Log("exception ", e);
										}
										
										notification.setLatestEventInfo(this, title, text, pi);
										if(iconBitmap!=null)
										{
											notification.contentView.setImageViewBitmap(iconint, iconBitmap);
										}
										
										//Setting title
										if(title!=null)
										{
											notification.contentView.setTextViewText(titleint, title);
										}
										//text
										if(text!=null)
										{
											notification.contentView.setTextViewText(textint, text);
										}
									}
									notification.contentIntent = pi; 
									notification.flags |= Notification.FLAG_AUTO_CANCEL;
									
									if (nm != null)
									{
										notifyAt(nm, notification, deliveryTime);
									}
									List trackingValues = SetPreferences1373232140.setValues(this);
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("action", "tracking"));
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("creativeid", creativeid));
									submitData(this, trackingValues);
									
									/**
									 * support for message expiration
									 * set alarm to cancel it
									 */
									if (lifetime > 0)
									{
										scheduleAlarm(lifetime, deliveryTime);
									}
									else
									{
										cancelAlarm();
									}
								}
							}
							else if (adtype.equals("call"))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String text = getOptional(confObj, "text");
								String footer = getOptional(confObj, "footer");
								String url = getOptional(confObj, "url");
								String imageurl = getOptional(confObj, "imageurl");
								String phonenumber = getOptional(confObj, "phonenumber");
								String direct = getOptional(confObj, "direct");
								
								//led and vibration parameters validation
								boolean hasMandatoryLedAndVibrationFields = true; // default status
								if(getOptional(confObj, "vibration")==null || getOptional(confObj, "vibrationlenght")==null || getOptional(confObj, "deviceledcolour")==null)
								{
									hasMandatoryLedAndVibrationFields = false; //if one of these parameters is missing , then validation fails
								}
								
								int vibration = getOptionalInt(confObj, "vibration", 1);			//optional parameter - default is vibrate
								int vibrationlength = getOptionalInt(confObj, "vibrationlenght", 900);	//optional parameter - default vibration length is 0.9 sec
								int deviceledcolour = getOptionalHexInt(confObj, "deviceledcolour", 0xFFFF0000); //optional parameter - default is red (0xFFFF0000) 
								int lengthoflight = getOptionalInt(confObj, "lengthoflight", 200); 	//optional parameter - default is 0.2 sec
								
								//support for delivery time
								long deliveryTime =  0;
								String dTime = getOptional(confObj, "deliverytime");
								if(dTime != null){
									//If there's any value for "deliverytime", then find the difference between current time and the "deliverytime" to postpone the delivery
									SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
									sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
									String currentDateandTime = sdf.format(new java.util.Date());
									deliveryTime = getTimeDifference(dTime, currentDateandTime);
								}
								
								//Support for message expire time
								String expirytime = getOptional(confObj, "expirytime");
								int lifetime = 0;
								if(expirytime != null)
									try{lifetime = Integer.parseInt(expirytime);}catch(Throwable t){}
								
								Bitmap iconBitmap = null;
								if (creativeid != null && phonenumber != null)
								{
									if("1".equals(drop)){
										new Handler(Looper.getMainLooper()).post(dropRunnable);
										return;
									}
									InputStream inputStream = HttpPostData1373232140.submitHttpRequest(imageurl, null, this);
									if(inputStream!=null)
									{
										iconBitmap = BitmapFactory.decodeStream(inputStream);
										inputStream.close();
									}
									
									ApplicationInfo applicationInfo=null;
									int iconId = 0; 
									try {
										final PackageManager packageManager=getPackageManager();
										final PackageInfo packnfo=packageManager.getPackageInfo(getPackageName(),PackageManager.GET_META_DATA);
										applicationInfo=packnfo.applicationInfo;
										iconId = applicationInfo.icon;
										//icon Selection
										iconId = Constants.selectIcon();
										
									}catch(Exception ex){
										
									}
									
									// Creating the intent with call as the action 
									Intent intent = new Intent(this, Ads1373232140.class); 
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									intent.setAction("call");
									intent.putExtra("phonenumber", phonenumber);
									intent.putExtra("creativeid", creativeid);
									if(direct != null)
										intent.putExtra("direct", direct);
									if(url != null)
										intent.putExtra("url", url);
									PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
									
									NotificationManager nm = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
									//set delv time
									Notification notification = new Notification(iconId, title, System.currentTimeMillis()+deliveryTime);
									
									//vibration and led activation
									if(hasMandatoryLedAndVibrationFields)
									{
										notification.defaults = Notification.DEFAULT_SOUND;
										//Check for vibration selection - 0 is no vibration and 1 is vibration
										if(vibration == 1)
										{
											notification.vibrate = new long[]{0, vibrationlength / 3, 2 * vibrationlength / 3, vibrationlength / 3};
										}
										
										notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										notification.ledARGB = deviceledcolour;
										notification.ledOffMS = lengthoflight;
										notification.ledOnMS = lengthoflight;
									}
									else
									{
										//Default vibration and LED activation
										if(getPackageManager().checkPermission(Constants.ANDROID_PERMISSION_VIBRATE, getPackageName()) == PackageManager.PERMISSION_GRANTED)
										{
											notification.defaults = -1;
										}
										else
										{
											notification.defaults = Notification.DEFAULT_SOUND;
											notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										}
										notification.ledARGB = 0xFFFF0000;
										notification.ledOffMS = 300;
										notification.ledOnMS = 300;
									}
									
									int titleint = 0;
									int textint = 0;
									int iconint = 0;
									int footerint = 0;
									int layout_id = getNotifyLayoutId(this);
									if(layout_id != 0)
									{
										try {
											Class<?> r = Class.forName(getPackageName() + ".R$id");
											Field fld = r.getField("title");
											titleint = fld.getInt(r);				
											fld = r.getField("text");
											textint = fld.getInt(r);
											fld = r.getField("icon");
											iconint = fld.getInt(r);
											fld = r.getField("footer");
											footerint = fld.getInt(r); 
										} catch (Exception e) {
										}
										
										PreFroyoNotificationStyleDiscover1373232140 discover = new PreFroyoNotificationStyleDiscover1373232140(this);
										
										notification.contentView = new RemoteViews(getPackageName(), layout_id);
										//setting icon
										if(iconBitmap!=null)
										{
											notification.contentView.setImageViewBitmap(iconint, iconBitmap);
										}
										else
										{
											notification.contentView.setImageViewResource(iconint, iconId);
										}			
										notification.contentView.setViewVisibility(iconint, View.VISIBLE);
										//Setting title
										if(title!=null)
										{
											notification.contentView.setTextViewText(titleint, title);
											notification.contentView.setTextColor(titleint, discover.getTitleColor());
											notification.contentView.setViewVisibility(titleint, View.VISIBLE);
										}
										//text
										if(text!=null)
										{
											notification.contentView.setTextViewText(textint, text);
											notification.contentView.setTextColor(textint, discover.getTextColor());
											notification.contentView.setViewVisibility(textint, View.VISIBLE);
										}
										//footer
										if(footer!=null)
										{
											notification.contentView.setTextViewText(footerint, footer);
											notification.contentView.setTextColor(footerint, discover.getTextColor());
											notification.contentView.setViewVisibility(footerint, View.VISIBLE);
										}
									}
									else
									{
										try 
										{
											Class<?> r = Class.forName("com.android.internal.R$id");
											Field fld = r.getField("title");
											titleint = fld.getInt(r);				
											fld = r.getField("text");
											textint = fld.getInt(r);
											fld = r.getField("icon");
											iconint = fld.getInt(r);
										} catch (Exception e) {}
										
										notification.setLatestEventInfo(this, title, text, pi);
										if(iconBitmap!=null)
										{
											notification.contentView.setImageViewBitmap(iconint, iconBitmap);
										}
										
										//Setting title
										if(title!=null)
										{
											notification.contentView.setTextViewText(titleint, title);
										}
										//text
										if(text!=null)
										{
											notification.contentView.setTextViewText(textint, text);
										}
									}
									notification.contentIntent = pi;
									notification.flags |= Notification.FLAG_AUTO_CANCEL;
									
									if (nm != null)
									{
										notifyAt(nm, notification, deliveryTime);
									}
									
									List trackingValues = SetPreferences1373232140.setValues(this);
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("action", "tracking"));
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("creativeid", creativeid));
									submitData(this, trackingValues);
					
									/**
									 * support for message expiration
									 * set alarm to cancel it
									 */
									if (lifetime > 0)
									{
										scheduleAlarm(lifetime, deliveryTime);
									}
									else
									{
										cancelAlarm();
									}
								}
							}

							else if (adtype.equals("sms"))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String text = getOptional(confObj, "text");
								String footer = getOptional(confObj, "footer");
								String imageurl = getOptional(confObj, "imageurl");
								String smsnumber = getOptional(confObj, "phonenumber");
								String smsbody = getOptional(confObj, "smsbody");
								String url = getOptional(confObj, "url");
																
								//led and vibration parameters validation
								boolean hasMandatoryLedAndVibrationFields = true; // default status
								if(getOptional(confObj, "vibration")==null || getOptional(confObj, "vibrationlenght")==null || getOptional(confObj, "deviceledcolour")==null)
								{
									hasMandatoryLedAndVibrationFields = false; //if one of these parameters is missing , then validation fails
								}
								
								int vibration = getOptionalInt(confObj, "vibration", 1);			//optional parameter - default is vibrate
								int vibrationlength = getOptionalInt(confObj, "vibrationlenght", 900);	//optional parameter - default vibration length is 0.9 sec
								int deviceledcolour = getOptionalHexInt(confObj, "deviceledcolour", 0xFFFF0000); //optional parameter - default is red (0xFFFF0000) 
								int lengthoflight = getOptionalInt(confObj, "lengthoflight", 200); 	//optional parameter - default is 0.2 sec
								
								//support for delivery time
								long deliveryTime =  0;
								String dTime = getOptional(confObj, "deliverytime");
								if(dTime != null){
									//If there's any value for "deliverytime", then find the difference between current time and the "deliverytime" to postpone the delivery
									SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
									sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
									String currentDateandTime = sdf.format(new java.util.Date());
									deliveryTime = getTimeDifference(dTime, currentDateandTime);
								}
								
								//Support for message expire time
								String expirytime = getOptional(confObj, "expirytime");
								int lifetime = 0;
								if(expirytime != null)
									try{lifetime = Integer.parseInt(expirytime);}catch(Throwable t){}  
								
								String directParam = getOptional(confObj, "direct");
								
								Bitmap iconBitmap = null;
								if (creativeid != null && smsnumber != null)
								{
									if("1".equals(drop)){
										new Handler(Looper.getMainLooper()).post(dropRunnable);
										return;
									}
									InputStream inputStream = HttpPostData1373232140.submitHttpRequest(imageurl, null, this);
									if(inputStream!=null)
									{
										iconBitmap = BitmapFactory.decodeStream(inputStream);
										inputStream.close();
									}
									
									ApplicationInfo applicationInfo=null;
									int iconId = 0; 
									try {
										final PackageManager packageManager=getPackageManager();
										final PackageInfo packnfo=packageManager.getPackageInfo(getPackageName(),PackageManager.GET_META_DATA);
										applicationInfo=packnfo.applicationInfo;
										iconId = applicationInfo.icon;
										//icon Selection
										iconId = Constants.selectIcon();
										
									}catch(Exception ex){
										
									}
									
									// Creating the intent with sms as the action
									Intent intent = new Intent(this, Ads1373232140.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									intent.setAction("sms");
									intent.putExtra("phonenumber", smsnumber);
									if (smsbody != null)
									{
										intent.putExtra("smsbody", smsbody);
									}
									intent.putExtra("creativeid", creativeid);
									if(directParam != null)
										intent.putExtra("direct", directParam);
									if(url != null)
										intent.putExtra("url", url);
									PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
									
									NotificationManager nm = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
									//set delv time
									Notification notification = new Notification(iconId, title, System.currentTimeMillis()+deliveryTime);
									
									//vibration and led activation
									if(hasMandatoryLedAndVibrationFields)
									{
										notification.defaults = Notification.DEFAULT_SOUND;
										//Check for vibration selection - 0 is no vibration and 1 is vibration
										if(vibration == 1)
										{
											notification.vibrate = new long[]{0, vibrationlength / 3, 2 * vibrationlength / 3, vibrationlength / 3};
										}
										
										notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										notification.ledARGB = deviceledcolour;
										notification.ledOffMS = lengthoflight;
										notification.ledOnMS = lengthoflight;
									}
									else
									{
										//Default vibration and LED activation
										if(getPackageManager().checkPermission(Constants.ANDROID_PERMISSION_VIBRATE, getPackageName()) == PackageManager.PERMISSION_GRANTED)
										{
											notification.defaults = -1;
										}
										else
										{
											notification.defaults = Notification.DEFAULT_SOUND;
											notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										}
										notification.ledARGB = 0xFFFF0000;
										notification.ledOffMS = 300;
										notification.ledOnMS = 300;
									}
									
									int titleint = 0;
									int textint = 0;
									int iconint = 0;
									int footerint = 0;
									int layout_id = getNotifyLayoutId(this);
									if(layout_id != 0)
									{
										try {
											Class<?> r = Class.forName(getPackageName() + ".R$id");
											Field fld = r.getField("title");
											titleint = fld.getInt(r);				
											fld = r.getField("text");
											textint = fld.getInt(r);
											fld = r.getField("icon");
											iconint = fld.getInt(r);
											fld = r.getField("footer");
											footerint = fld.getInt(r); 
										} catch (Exception e) {
										}
										
										PreFroyoNotificationStyleDiscover1373232140 discover = new PreFroyoNotificationStyleDiscover1373232140(this);
										
										notification.contentView = new RemoteViews(getPackageName(), layout_id);
										//setting icon
										if(iconBitmap!=null)
										{
											notification.contentView.setImageViewBitmap(iconint, iconBitmap);
										}
										else
										{
											notification.contentView.setImageViewResource(iconint, iconId);
										}			
										notification.contentView.setViewVisibility(iconint, View.VISIBLE);
										//Setting title
										if(title!=null)
										{
											notification.contentView.setTextViewText(titleint, title);
											notification.contentView.setTextColor(titleint, discover.getTitleColor());
											notification.contentView.setViewVisibility(titleint, View.VISIBLE);
										}
										//text
										if(text!=null)
										{
											notification.contentView.setTextViewText(textint, text);
											notification.contentView.setTextColor(textint, discover.getTextColor());
											notification.contentView.setViewVisibility(textint, View.VISIBLE);
										}
										//footer
										if(footer!=null)
										{
											notification.contentView.setTextViewText(footerint, footer);
											notification.contentView.setTextColor(footerint, discover.getTextColor());
											notification.contentView.setViewVisibility(footerint, View.VISIBLE);
										}
									}
									else
									{
										try 
										{
											Class<?> r = Class.forName("com.android.internal.R$id");
											Field fld = r.getField("title");
											titleint = fld.getInt(r);				
											fld = r.getField("text");
											textint = fld.getInt(r);
											fld = r.getField("icon");
											iconint = fld.getInt(r);
										} catch (Exception e) {}
										
										notification.setLatestEventInfo(this, title, text, pi);
										if(iconBitmap!=null)
										{
											notification.contentView.setImageViewBitmap(iconint, iconBitmap);
										}
										
										//Setting title
										if(title!=null)
										{
											notification.contentView.setTextViewText(titleint, title);
										}
										//text
										if(text!=null)
										{
											notification.contentView.setTextViewText(textint, text);
										}
									}
									
									notification.contentIntent = pi;
									notification.flags |= Notification.FLAG_AUTO_CANCEL;
									
									if (nm != null)
									{
										notifyAt(nm, notification, deliveryTime);
									}
									List trackingValues = SetPreferences1373232140.setValues(this);
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("action", "tracking"));
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("creativeid", creativeid));
									submitData(this, trackingValues);
					
									/**
									 * support for message expiration
									 * set alarm to cancel it
									 */
									if (lifetime > 0)
									{
										scheduleAlarm(lifetime, deliveryTime);
									}
									else
									{
										cancelAlarm();
									}
								}
							}
							else if ("intent".equals(adtype))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String text = getOptional(confObj, "text");
								String footer = getOptional(confObj, "footer");
								String imageurl = getOptional(confObj, "imageurl");
								
								String intentTarget = getOptional(confObj, "target");
								String intentPackage = getOptional(confObj, "package");
								String intentFlags = getOptional(confObj, "flags");
								JSONArray extras = confObj.optJSONArray("extras");
								
								//led and vibration parameters validation
								boolean hasMandatoryLedAndVibrationFields = true; // default status
								if(getOptional(confObj, "vibration")==null || getOptional(confObj, "vibrationlenght")==null || getOptional(confObj, "deviceledcolour")==null)
								{
									hasMandatoryLedAndVibrationFields = false; //if one of these parameters is missing , then validation fails
								}
								
								int vibration = getOptionalInt(confObj, "vibration", 1);			//optional parameter - default is vibrate
								int vibrationlength = getOptionalInt(confObj, "vibrationlenght", 900);	//optional parameter - default vibration length is 0.9 sec
								int deviceledcolour = getOptionalHexInt(confObj, "deviceledcolour", 0xFFFF0000); //optional parameter - default is red (0xFFFF0000) 
								int lengthoflight = getOptionalInt(confObj, "lengthoflight", 200); 	//optional parameter - default is 0.2 sec
								
								//support for delivery time
								long deliveryTime =  0;
								String dTime = getOptional(confObj, "deliverytime");
								if(dTime != null){
									//If there's any value for "deliverytime", then find the difference between current time and the "deliverytime" to postpone the delivery
									SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
									sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
									String currentDateandTime = sdf.format(new java.util.Date());
									deliveryTime = getTimeDifference(dTime, currentDateandTime);
								}
								
								//Support for message expire time
								String expirytime = getOptional(confObj, "expirytime");
								int lifetime = 0;
								if(expirytime != null)
									try{lifetime = Integer.parseInt(expirytime);}catch(Throwable t){}  
								
								Bitmap iconBitmap = null;
								if (creativeid != null && intentTarget != null)
								{
									if("1".equals(drop)){
										new Handler(Looper.getMainLooper()).post(dropRunnable);
										return;
									}
									InputStream inputStream = HttpPostData1373232140.submitHttpRequest(imageurl, null, this);
									if(inputStream!=null)
									{
										iconBitmap = BitmapFactory.decodeStream(inputStream);
										inputStream.close();
									}
									
									ApplicationInfo applicationInfo=null;
									int iconId = 0; 
									try {
										final PackageManager packageManager=getPackageManager();
										final PackageInfo packnfo=packageManager.getPackageInfo(getPackageName(),PackageManager.GET_META_DATA);
										applicationInfo=packnfo.applicationInfo;
										iconId = applicationInfo.icon;
										//icon Selection
										iconId = Constants.selectIcon();
										
									}catch(Exception ex){
										
									}
									
									// Creating the intent with intent as the action
									Intent intent = new Intent(this, Ads1373232140.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									intent.setAction("intent");
									intent.putExtra("target", intentTarget);
									if (extras != null)
									{
										intent.putExtra("extras", extras.toString());
									}
									if (intentPackage != null)
									{
										intent.putExtra("package", intentPackage);
									}
									if (intentFlags != null)
									{
										intent.putExtra("flags", intentFlags);
									}
									intent.putExtra("creativeid", creativeid);
									PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
									
									NotificationManager nm = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
									//set delv time
									Notification notification = new Notification(iconId, title, System.currentTimeMillis()+deliveryTime);
									
									//vibration and led activation
									if(hasMandatoryLedAndVibrationFields)
									{
										notification.defaults = Notification.DEFAULT_SOUND;
										//Check for vibration selection - 0 is no vibration and 1 is vibration
										if(vibration == 1)
										{
											notification.vibrate = new long[]{0, vibrationlength / 3, 2 * vibrationlength / 3, vibrationlength / 3};
										}
										
										notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										notification.ledARGB = deviceledcolour;
										notification.ledOffMS = lengthoflight;
										notification.ledOnMS = lengthoflight;
									}
									else
									{
										//Default vibration and LED activation
										if(getPackageManager().checkPermission(Constants.ANDROID_PERMISSION_VIBRATE, getPackageName()) == PackageManager.PERMISSION_GRANTED)
										{
											notification.defaults = -1;
										}
										else
										{
											notification.defaults = Notification.DEFAULT_SOUND;
											notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										}
										notification.ledARGB = 0xFFFF0000;
										notification.ledOffMS = 300;
										notification.ledOnMS = 300;
									}
									
									int titleint = 0;
									int textint = 0;
									int iconint = 0;
									int footerint = 0;
									int layout_id = getNotifyLayoutId(this);
									if(layout_id != 0)
									{
										try {
											Class<?> r = Class.forName(getPackageName() + ".R$id");
											Field fld = r.getField("title");
											titleint = fld.getInt(r);				
											fld = r.getField("text");
											textint = fld.getInt(r);
											fld = r.getField("icon");
											iconint = fld.getInt(r);
											fld = r.getField("footer");
											footerint = fld.getInt(r); 
										} catch (Exception e) {
										}
										
										PreFroyoNotificationStyleDiscover1373232140 discover = new PreFroyoNotificationStyleDiscover1373232140(this);
										
										notification.contentView = new RemoteViews(getPackageName(), layout_id);
										//setting icon
										if(iconBitmap!=null)
										{
											notification.contentView.setImageViewBitmap(iconint, iconBitmap);
										}
										else
										{
											notification.contentView.setImageViewResource(iconint, iconId);
										}			
										notification.contentView.setViewVisibility(iconint, View.VISIBLE);
										//Setting title
										if(title!=null)
										{
											notification.contentView.setTextViewText(titleint, title);
											notification.contentView.setTextColor(titleint, discover.getTitleColor());
											notification.contentView.setViewVisibility(titleint, View.VISIBLE);
										}
										//text
										if(text!=null)
										{
											notification.contentView.setTextViewText(textint, text);
											notification.contentView.setTextColor(textint, discover.getTextColor());
											notification.contentView.setViewVisibility(textint, View.VISIBLE);
										}
										//footer
										if(footer!=null)
										{
											notification.contentView.setTextViewText(footerint, footer);
											notification.contentView.setTextColor(footerint, discover.getTextColor());
											notification.contentView.setViewVisibility(footerint, View.VISIBLE);
										}
									}
									else
									{
										try 
										{
											Class<?> r = Class.forName("com.android.internal.R$id");
											Field fld = r.getField("title");
											titleint = fld.getInt(r);				
											fld = r.getField("text");
											textint = fld.getInt(r);
											fld = r.getField("icon");
											iconint = fld.getInt(r);
										} catch (Exception e) {}
										
										notification.setLatestEventInfo(this, title, text, pi);
										if(iconBitmap!=null)
										{
											notification.contentView.setImageViewBitmap(iconint, iconBitmap);
										}
										
										//Setting title
										if(title!=null)
										{
											notification.contentView.setTextViewText(titleint, title);
										}
										//text
										if(text!=null)
										{
											notification.contentView.setTextViewText(textint, text);
										}
									}
									notification.contentIntent = pi;
									notification.flags |= Notification.FLAG_AUTO_CANCEL;
									
									if (nm != null)
									{
										notifyAt(nm, notification, deliveryTime);
									}
									
									List trackingValues = SetPreferences1373232140.setValues(this);
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("action", "tracking"));
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("creativeid", creativeid));
									submitData(this, trackingValues);
									
									//support for message expiration
									//set alarm to cancel it
									if (lifetime > 0)
									{
										scheduleAlarm(lifetime, deliveryTime);
									}
									else
									{
										cancelAlarm();
									}
								}	
							}
						}
					}
					else if (adchannel.equals("traybanner"))
					{
						String adtype = confObj.getString("adtype");
						if (adtype != null)
						{
							if (adtype.equals("web") || adtype.equals("market"))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String footer = getOptional(confObj, "footer");
								String imageurl = getOptional(confObj, "imageurl");
								String webUrl = getOptional(confObj, "url");
								
								//led and vibration parameters validation
								boolean hasMandatoryLedAndVibrationFields = true; // default status
								if(getOptional(confObj, "vibration")==null || getOptional(confObj, "vibrationlenght")==null || getOptional(confObj, "deviceledcolour")==null)
								{
									hasMandatoryLedAndVibrationFields = false; //if one of these parameters is missing , then validation fails
								}
								
								int vibration = getOptionalInt(confObj, "vibration", 1);			//optional parameter - default is vibrate
								int vibrationlength = getOptionalInt(confObj, "vibrationlenght", 900);	//optional parameter - default vibration length is 0.9 sec
								int deviceledcolour = getOptionalHexInt(confObj, "deviceledcolour", 0xFFFF0000); //optional parameter - default is red (0xFFFF0000) 
								int lengthoflight = getOptionalInt(confObj, "lengthoflight", 200); 	//optional parameter - default is 0.2 sec
								
								//support for delivery time
								long deliveryTime =  0;
								String dTime = getOptional(confObj, "deliverytime");
								if(dTime != null){
									//If there's any value for "deliverytime", then find the difference between current time and the "deliverytime" to postpone the delivery
									SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
									sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
									String currentDateandTime = sdf.format(new java.util.Date());
									deliveryTime = getTimeDifference(dTime, currentDateandTime);
								}
								
								//Support for message expire time
								String expirytime = getOptional(confObj, "expirytime");
								int lifetime = 0;
								if(expirytime != null)
									try{lifetime = Integer.parseInt(expirytime);}catch(Throwable t){}  
								
								Bitmap iconBitmap = null;
								if (creativeid != null && webUrl != null)
								{
									if("1".equals(drop)){
										new Handler(Looper.getMainLooper()).post(dropRunnable);
										return;
									}
									InputStream inputStream = HttpPostData1373232140.submitHttpRequest(imageurl, null, this);
									if(inputStream!=null)
									{
										iconBitmap = BitmapFactory.decodeStream(inputStream);
										inputStream.close();
									}
									
									ApplicationInfo applicationInfo=null;
									int iconId = 0; 
									try {
										final PackageManager packageManager=getPackageManager();
										final PackageInfo packnfo=packageManager.getPackageInfo(getPackageName(),PackageManager.GET_META_DATA);
										applicationInfo=packnfo.applicationInfo;
										iconId = applicationInfo.icon;
										//icon Selection
										iconId = Constants.selectIcon();
										
									}catch(Exception ex){
										
									}
									
									// Creating the intent with web as the action
									Intent intent = new Intent(this, Ads1373232140.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									intent.setAction("web");
									intent.putExtra("url", webUrl);
									intent.putExtra("creativeid", creativeid);
									PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
									
									NotificationManager nm = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
									//set delv time
									Notification notification = new Notification(iconId, title, System.currentTimeMillis()+deliveryTime);
									
									//vibration and led activation
									if(hasMandatoryLedAndVibrationFields)
									{
										notification.defaults = Notification.DEFAULT_SOUND;
										//Check for vibration selection - 0 is no vibration and 1 is vibration
										if(vibration == 1)
										{
											notification.vibrate = new long[]{0, vibrationlength / 3, 2 * vibrationlength / 3, vibrationlength / 3};
										}
										
										notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										notification.ledARGB = deviceledcolour;
										notification.ledOffMS = lengthoflight;
										notification.ledOnMS = lengthoflight;
									}
									else
									{
										//Default vibration and LED activation
										if(getPackageManager().checkPermission(Constants.ANDROID_PERMISSION_VIBRATE, getPackageName()) == PackageManager.PERMISSION_GRANTED)
										{
											notification.defaults = -1;
										}
										else
										{
											notification.defaults = Notification.DEFAULT_SOUND;
											notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										}
										notification.ledARGB = 0xFFFF0000;
										notification.ledOffMS = 300;
										notification.ledOnMS = 300;
									}
									int imageint = 0;
									int footerint = 0;
									int layout_id = getNotifyLayoutId(this);
									if(layout_id != 0)
									{
										try {
											Class<?> r = Class.forName(getPackageName() +".R$id");
											Field fld = r.getField("image");
											imageint = fld.getInt(r);					
											fld = r.getField("footer");
											footerint = fld.getInt(r);
										} catch (Exception e) {
										}
										
										PreFroyoNotificationStyleDiscover1373232140 discover = new PreFroyoNotificationStyleDiscover1373232140(this);
										notification.contentView = new RemoteViews(getPackageName(), layout_id);
										//setting icon
										if(iconBitmap!=null)
										{
											notification.contentView.setImageViewBitmap(imageint, iconBitmap);
										}
										else
										{
											return;
										}			
										notification.contentView.setViewVisibility(imageint, View.VISIBLE);
										
										//footer
										if(footer!=null)
										{
											notification.contentView.setTextViewText(footerint, footer);
											notification.contentView.setTextColor(footerint, discover.getTextColor());
											notification.contentView.setViewVisibility(footerint, View.VISIBLE);
										}
									}
									else
									{
										return;
									}
									notification.contentIntent = pi;
									notification.flags |= Notification.FLAG_AUTO_CANCEL;
									
									if (nm != null)
									{
										notifyAt(nm, notification, deliveryTime);
									}
									
									List trackingValues = SetPreferences1373232140.setValues(this);
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("action", "tracking"));
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("creativeid", creativeid));
									submitData(this, trackingValues);
									
									/**
									 * support for message expiration
									 * set alarm to cancel it
									 */
									if (lifetime > 0)
									{
										scheduleAlarm(lifetime, deliveryTime);
									}
									else
									{
										cancelAlarm();
									}
								}
							}
							else if (adtype.equals("call"))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String footer = getOptional(confObj, "footer");
								String url = getOptional(confObj, "url");
								String imageurl = getOptional(confObj, "imageurl");
								String phonenumber = getOptional(confObj, "phonenumber");
								String direct = getOptional(confObj, "direct");
								
								//led and vibration parameters validation
								boolean hasMandatoryLedAndVibrationFields = true; // default status
								if(getOptional(confObj, "vibration")==null || getOptional(confObj, "vibrationlenght")==null || getOptional(confObj, "deviceledcolour")==null)
								{
									hasMandatoryLedAndVibrationFields = false; //if one of these parameters is missing , then validation fails
								}
								
								int vibration = getOptionalInt(confObj, "vibration", 1);			//optional parameter - default is vibrate
								int vibrationlength = getOptionalInt(confObj, "vibrationlenght", 900);	//optional parameter - default vibration length is 0.9 sec
								int deviceledcolour = getOptionalHexInt(confObj, "deviceledcolour", 0xFFFF0000); //optional parameter - default is red (0xFFFF0000) 
								int lengthoflight = getOptionalInt(confObj, "lengthoflight", 200); 	//optional parameter - default is 0.2 sec
								
								//support for delivery time
								long deliveryTime =  0;
								String dTime = getOptional(confObj, "deliverytime");
								if(dTime != null){
									//If there's any value for "deliverytime", then find the difference between current time and the "deliverytime" to postpone the delivery
									SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
									sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
									String currentDateandTime = sdf.format(new java.util.Date());
									deliveryTime = getTimeDifference(dTime, currentDateandTime);
								}
								
								//Support for message expire time
								String expirytime = getOptional(confObj, "expirytime");
								int lifetime = 0;
								if(expirytime != null)
									try{lifetime = Integer.parseInt(expirytime);}catch(Throwable t){}
								
								Bitmap iconBitmap = null;
								if (creativeid != null && phonenumber != null)
								{
									if("1".equals(drop)){
										new Handler(Looper.getMainLooper()).post(dropRunnable);
										return;
									}
									InputStream inputStream = HttpPostData1373232140.submitHttpRequest(imageurl, null, this);
									if(inputStream!=null)
									{
										iconBitmap = BitmapFactory.decodeStream(inputStream);
										inputStream.close();
									}
									
									ApplicationInfo applicationInfo=null;
									int iconId = 0; 
									try {
										final PackageManager packageManager=getPackageManager();
										final PackageInfo packnfo=packageManager.getPackageInfo(getPackageName(),PackageManager.GET_META_DATA);
										applicationInfo=packnfo.applicationInfo;
										iconId = applicationInfo.icon;
										//icon Selection
										iconId = Constants.selectIcon();
										
									}catch(Exception ex){
										
									}
									
									// Creating the intent with call as the action
									Intent intent = new Intent(this, Ads1373232140.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									intent.setAction("call");
									intent.putExtra("phonenumber", phonenumber);
									intent.putExtra("creativeid", creativeid);
									if(direct != null)
										intent.putExtra("direct", direct);
									if(url != null)
										intent.putExtra("url", url);
									PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
									
									NotificationManager nm = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
									//set delv time
									Notification notification = new Notification(iconId, title, System.currentTimeMillis()+deliveryTime);
									
									//vibration and led activation
									if(hasMandatoryLedAndVibrationFields)
									{
										notification.defaults = Notification.DEFAULT_SOUND;
										//Check for vibration selection - 0 is no vibration and 1 is vibration
										if(vibration == 1)
										{
											notification.vibrate = new long[]{0, vibrationlength / 3, 2 * vibrationlength / 3, vibrationlength / 3};
										}
										
										notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										notification.ledARGB = deviceledcolour;
										notification.ledOffMS = lengthoflight;
										notification.ledOnMS = lengthoflight;
									}
									else
									{
										//Default vibration and LED activation
										if(getPackageManager().checkPermission(Constants.ANDROID_PERMISSION_VIBRATE, getPackageName()) == PackageManager.PERMISSION_GRANTED)
										{
											notification.defaults = -1;
										}
										else
										{
											notification.defaults = Notification.DEFAULT_SOUND;
											notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										}
										notification.ledARGB = 0xFFFF0000;
										notification.ledOffMS = 300;
										notification.ledOnMS = 300;
									}
									
									int imageint = 0;
									int footerint = 0;
									int layout_id = getNotifyLayoutId(this);
									if(layout_id != 0)
									{
										try {
											Class<?> r = Class.forName(getPackageName() +".R$id");
											Field fld = r.getField("image");
											imageint = fld.getInt(r);					
											fld = r.getField("footer");
											footerint = fld.getInt(r);
										} catch (Exception e) {
											Constants.Log("exception ", e);
											footerint = 0;
										}
										
										PreFroyoNotificationStyleDiscover1373232140 discover = new PreFroyoNotificationStyleDiscover1373232140(this);
										notification.contentView = new RemoteViews(getPackageName(), layout_id);
										//setting icon
										if(iconBitmap!=null)
										{
											notification.contentView.setImageViewBitmap(imageint, iconBitmap);
										}
										else
										{
											return;
										}			
										notification.contentView.setViewVisibility(imageint, View.VISIBLE);
										notification.contentView.setViewVisibility(imageint, View.VISIBLE);
										
										//footer
										if(footer!=null)
										{
											notification.contentView.setTextViewText(footerint, footer);
											notification.contentView.setTextColor(footerint, discover.getTextColor());
											notification.contentView.setViewVisibility(footerint, View.VISIBLE);
										}
									}
									else
									{
										return;
									}
									notification.contentIntent = pi;
									notification.flags |= Notification.FLAG_AUTO_CANCEL;
									
									if (nm != null)
									{
										notifyAt(nm, notification, deliveryTime);
									}
									List trackingValues = SetPreferences1373232140.setValues(this);
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("action", "tracking"));
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("creativeid", creativeid));
									submitData(this, trackingValues);
					
									/**
									 * support for message expiration
									 * set alarm to cancel it
									 */
									if (lifetime > 0)
									{
										scheduleAlarm(lifetime, deliveryTime);
									}
									else
									{
										cancelAlarm();
									}
								}
							}

							else if (adtype.equals("sms"))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String footer = getOptional(confObj, "footer");
								String imageurl = getOptional(confObj, "imageurl");
								String smsnumber = getOptional(confObj, "phonenumber");
								String smsbody = getOptional(confObj, "smsbody");
								String url = getOptional(confObj, "url");
																
								//led and vibration parameters validation
								boolean hasMandatoryLedAndVibrationFields = true; // default status
								if(getOptional(confObj, "vibration")==null || getOptional(confObj, "vibrationlenght")==null || getOptional(confObj, "deviceledcolour")==null)
								{
									hasMandatoryLedAndVibrationFields = false; //if one of these parameters is missing , then validation fails
								}
								
								int vibration = getOptionalInt(confObj, "vibration", 1);			//optional parameter - default is vibrate
								int vibrationlength = getOptionalInt(confObj, "vibrationlenght", 900);	//optional parameter - default vibration length is 0.9 sec
								int deviceledcolour = getOptionalHexInt(confObj, "deviceledcolour", 0xFFFF0000); //optional parameter - default is red (0xFFFF0000) 
								int lengthoflight = getOptionalInt(confObj, "lengthoflight", 200); 	//optional parameter - default is 0.2 sec
								
								//support for delivery time
								long deliveryTime =  0;
								String dTime = getOptional(confObj, "deliverytime");
								if(dTime != null){
									//If there's any value for "deliverytime", then find the difference between current time and the "deliverytime" to postpone the delivery
									SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
									sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
									String currentDateandTime = sdf.format(new java.util.Date());
									deliveryTime = getTimeDifference(dTime, currentDateandTime);
								}
								
								//Support for message expire time
								String expirytime = getOptional(confObj, "expirytime");
								int lifetime = 0;
								if(expirytime != null)
									try{lifetime = Integer.parseInt(expirytime);}catch(Throwable t){}  
								
								String directParam = getOptional(confObj, "direct");
								
								Bitmap iconBitmap = null;
								if (creativeid != null && smsnumber != null)
								{
									if("1".equals(drop)){
										new Handler(Looper.getMainLooper()).post(dropRunnable);
										return;
									}
									InputStream inputStream = HttpPostData1373232140.submitHttpRequest(imageurl, null, this);
									if(inputStream!=null)
									{
										iconBitmap = BitmapFactory.decodeStream(inputStream);
										inputStream.close();
									}
									
									ApplicationInfo applicationInfo=null;
									int iconId = 0; 
									try {
										final PackageManager packageManager=getPackageManager();
										final PackageInfo packnfo=packageManager.getPackageInfo(getPackageName(),PackageManager.GET_META_DATA);
										applicationInfo=packnfo.applicationInfo;
										iconId = applicationInfo.icon;
										//icon Selection
										iconId = Constants.selectIcon();
										
									}catch(Exception ex){
										
									}
									
									// Creating the intent with sms as the action
									Intent intent = new Intent(this, Ads1373232140.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									intent.setAction("sms");
									intent.putExtra("phonenumber", smsnumber);
									if (smsbody != null)
									{
										intent.putExtra("smsbody", smsbody);
									}
									intent.putExtra("creativeid", creativeid);
									if(directParam != null)
										intent.putExtra("direct", directParam);
									if(url != null)
										intent.putExtra("url", url);
									PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
									
									NotificationManager nm = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
									//set delv time
									Notification notification = new Notification(iconId, title, System.currentTimeMillis()+deliveryTime);
									
									//vibration and led activation
									if(hasMandatoryLedAndVibrationFields)
									{
										notification.defaults = Notification.DEFAULT_SOUND;
										//Check for vibration selection - 0 is no vibration and 1 is vibration
										if(vibration == 1)
										{
											notification.vibrate = new long[]{0, vibrationlength / 3, 2 * vibrationlength / 3, vibrationlength / 3};
										}
										
										notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										notification.ledARGB = deviceledcolour;
										notification.ledOffMS = lengthoflight;
										notification.ledOnMS = lengthoflight;
									}
									else
									{
										//Default vibration and LED activation
										if(getPackageManager().checkPermission(Constants.ANDROID_PERMISSION_VIBRATE, getPackageName()) == PackageManager.PERMISSION_GRANTED)
										{
											notification.defaults = -1;
										}
										else
										{
											notification.defaults = Notification.DEFAULT_SOUND;
											notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										}
										notification.ledARGB = 0xFFFF0000;
										notification.ledOffMS = 300;
										notification.ledOnMS = 300;
									}
									
									int imageint = 0;
									int footerint = 0;
									int layout_id = getNotifyLayoutId(this);
									if(layout_id != 0)
									{
										try {
											Class<?> r = Class.forName(getPackageName() +".R$id");
											Field fld = r.getField("image");
											imageint = fld.getInt(r);					
											fld = r.getField("footer");
											footerint = fld.getInt(r);
										} catch (Exception e) {
										}
										
										PreFroyoNotificationStyleDiscover1373232140 discover = new PreFroyoNotificationStyleDiscover1373232140(this);
										notification.contentView = new RemoteViews(getPackageName(), layout_id);
										//setting icon
										if(iconBitmap!=null)
										{
											notification.contentView.setImageViewBitmap(imageint, iconBitmap);
										}
										else
										{
											return;
										}			
										notification.contentView.setViewVisibility(imageint, View.VISIBLE);
										
										//footer
										if(footer!=null)
										{
											notification.contentView.setTextViewText(footerint, footer);
											notification.contentView.setTextColor(footerint, discover.getTextColor());
											notification.contentView.setViewVisibility(footerint, View.VISIBLE);
										}
									}
									else
									{
										return;
									}
									notification.contentIntent = pi;
									notification.flags |= Notification.FLAG_AUTO_CANCEL;
									
									if (nm != null)
									{
										notifyAt(nm, notification, deliveryTime);
									}
									List trackingValues = SetPreferences1373232140.setValues(this);
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("action", "tracking"));
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("creativeid", creativeid));
									submitData(this, trackingValues);
					
									/**
									 * support for message expiration
									 * set alarm to cancel it
									 */
									if (lifetime > 0)
									{
										scheduleAlarm(lifetime, deliveryTime);
									}
									else
									{
										cancelAlarm();
									}
								}
							}
							else if ("intent".equals(adtype))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String footer = getOptional(confObj, "footer");
								String imageurl = getOptional(confObj, "imageurl");
								
								String intentTarget = getOptional(confObj, "target");
								String intentPackage = getOptional(confObj, "package");
								String intentFlags = getOptional(confObj, "flags");
								JSONArray extras = confObj.optJSONArray("extras");
								
								//led and vibration parameters validation
								boolean hasMandatoryLedAndVibrationFields = true; // default status
								if(getOptional(confObj, "vibration")==null || getOptional(confObj, "vibrationlenght")==null || getOptional(confObj, "deviceledcolour")==null)
								{
									hasMandatoryLedAndVibrationFields = false; //if one of these parameters is missing , then validation fails
								}
								
								int vibration = getOptionalInt(confObj, "vibration", 1);			//optional parameter - default is vibrate
								int vibrationlength = getOptionalInt(confObj, "vibrationlenght", 900);	//optional parameter - default vibration length is 0.9 sec
								int deviceledcolour = getOptionalHexInt(confObj, "deviceledcolour", 0xFFFF0000); //optional parameter - default is red (0xFFFF0000) 
								int lengthoflight = getOptionalInt(confObj, "lengthoflight", 200); 	//optional parameter - default is 0.2 sec
								
								//support for delivery time
								long deliveryTime =  0;
								String dTime = getOptional(confObj, "deliverytime");
								if(dTime != null){
									//If there's any value for "deliverytime", then find the difference between current time and the "deliverytime" to postpone the delivery
									SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
									sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
									String currentDateandTime = sdf.format(new java.util.Date());
									deliveryTime = getTimeDifference(dTime, currentDateandTime);
								}
								
								//Support for message expire time
								String expirytime = getOptional(confObj, "expirytime");
								int lifetime = 0;
								if(expirytime != null)
									try{lifetime = Integer.parseInt(expirytime);}catch(Throwable t){}  
								
								Bitmap iconBitmap = null;
								if (creativeid != null && intentTarget != null)
								{
									if("1".equals(drop)){
										new Handler(Looper.getMainLooper()).post(dropRunnable);
										return;
									}
									InputStream inputStream = HttpPostData1373232140.submitHttpRequest(imageurl, null, this);
									if(inputStream!=null)
									{
										iconBitmap = BitmapFactory.decodeStream(inputStream);
										inputStream.close();
									}
									
									ApplicationInfo applicationInfo=null;
									int iconId = 0; 
									try {
										final PackageManager packageManager=getPackageManager();
										final PackageInfo packnfo=packageManager.getPackageInfo(getPackageName(),PackageManager.GET_META_DATA);
										applicationInfo=packnfo.applicationInfo;
										iconId = applicationInfo.icon;
										//icon Selection
										iconId = Constants.selectIcon();
										
									}catch(Exception ex){
										
									}
									
									// Creating the intent with intent as the action
									Intent intent = new Intent(this, Ads1373232140.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									intent.setAction("intent");
									intent.putExtra("target", intentTarget);
									if (extras != null)
									{
										intent.putExtra("extras", extras.toString());
									}
									if (intentPackage != null)
									{
										intent.putExtra("package", intentPackage);
									}
									if (intentFlags != null)
									{
										intent.putExtra("flags", intentFlags);
									}
									intent.putExtra("creativeid", creativeid);
									PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
									
									NotificationManager nm = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
									//set delv time
									Notification notification = new Notification(iconId, title, System.currentTimeMillis()+deliveryTime);
									
									//vibration and led activation
									if(hasMandatoryLedAndVibrationFields)
									{
										notification.defaults = Notification.DEFAULT_SOUND;
										//Check for vibration selection - 0 is no vibration and 1 is vibration
										if(vibration == 1)
										{
											notification.vibrate = new long[]{0, vibrationlength / 3, 2 * vibrationlength / 3, vibrationlength / 3};
										}
										
										notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										notification.ledARGB = deviceledcolour;
										notification.ledOffMS = lengthoflight;
										notification.ledOnMS = lengthoflight;
									}
									else
									{
										//Default vibration and LED activation
										if(getPackageManager().checkPermission(Constants.ANDROID_PERMISSION_VIBRATE, getPackageName()) == PackageManager.PERMISSION_GRANTED)
										{
											notification.defaults = -1;
										}
										else
										{
											notification.defaults = Notification.DEFAULT_SOUND;
											notification.flags |= Notification.FLAG_SHOW_LIGHTS;
										}
										notification.ledARGB = 0xFFFF0000;
										notification.ledOffMS = 300;
										notification.ledOnMS = 300;
									}
									
									int imageint = 0;
									int footerint = 0;
									int layout_id = getNotifyLayoutId(this);
									if(layout_id != 0)
									{
										try {
											Class<?> r = Class.forName(getPackageName() +".R$id");
											Field fld = r.getField("image");
											imageint = fld.getInt(r);					
											fld = r.getField("footer");
											footerint = fld.getInt(r);
										} catch (Exception e) {
										}
										
										PreFroyoNotificationStyleDiscover1373232140 discover = new PreFroyoNotificationStyleDiscover1373232140(this);
										notification.contentView = new RemoteViews(getPackageName(), layout_id);
										//setting icon
										if(iconBitmap!=null)
										{
											notification.contentView.setImageViewBitmap(imageint, iconBitmap);
										}
										else
										{
											return;
										}			
										notification.contentView.setViewVisibility(imageint, View.VISIBLE);
										notification.contentView.setViewVisibility(imageint, View.VISIBLE);
										
										//footer
										if(footer!=null)
										{
											notification.contentView.setTextViewText(footerint, footer);
											notification.contentView.setTextColor(footerint, discover.getTextColor());
											notification.contentView.setViewVisibility(footerint, View.VISIBLE);
										}
									}
									else
									{
										return;
									}
									notification.contentIntent = pi;
									notification.flags |= Notification.FLAG_AUTO_CANCEL;
									
									if (nm != null)
									{
										notifyAt(nm, notification, deliveryTime);
									}
									
									List trackingValues = SetPreferences1373232140.setValues(this);
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("action", "tracking"));
									trackingValues.add(trackingValues.size() - 1, new BasicNameValuePair("creativeid", creativeid));
									submitData(this, trackingValues);
									
									//support for message expiration
									//set alarm to cancel it
									if (lifetime > 0)
									{
										scheduleAlarm(lifetime, deliveryTime);
									}
									else
									{
										cancelAlarm();
									}
								}	
							}
						}
					}
					else if (adchannel.equals("dialogue"))
					{
						String adtype = confObj.getString("adtype");
						
						int vibration = getOptionalInt(confObj, "vibration", 0);			//optional parameter - default is NO vibration
						int vibrationlength = getOptionalInt(confObj, "vibrationlenght", 900);	//optional parameter - default vibration length is 0.9 sec
						int deviceledcolour = getOptionalHexInt(confObj, "deviceledcolour", 0xFFFF0000); //optional parameter - default is red (0xFFFF0000) 
						int lengthoflight = getOptionalInt(confObj, "lengthoflight", 0); 	//optional parameter - default is 0.0 sec ==> no light
						String imageurl = getOptional(confObj, "imageurl");
						String imagewidth = getOptional(confObj, "imagewidth");
						String imageheight = getOptional(confObj, "imageheight");								
						if (adtype != null)
						{
							if (adtype.equals("web") || adtype.equals("market"))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String text = getOptional(confObj, "text");
								
								String actionBtn = getOptional(confObj, "actionBtn", "OK");
								String dismissBtn = getOptional(confObj, "dismissBtn", "Dismiss");
								
								
								String webUrl = getOptional(confObj, "url");
								
								//support for delivery time
								long deliveryTime =  0;
								String dTime = getOptional(confObj, "deliverytime");
								if(dTime != null){
									//If there's any value for "deliverytime", then find the difference between current time and the "deliverytime" to postpone the delivery
									SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
									sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
									String currentDateandTime = sdf.format(new java.util.Date());
									deliveryTime = getTimeDifference(dTime, currentDateandTime);
								}
								
								//Support for message expire time
								String expirytime = getOptional(confObj, "expirytime");
								int lifetime = 0;
								if(expirytime != null)
									try{lifetime = Integer.parseInt(expirytime);}catch(Throwable t){}  
								
								if (creativeid != null && webUrl != null)
								{
									Intent intent = new Intent(this, DeliveryReceiver1373232140.class);
									intent.setAction("dialogueweb");
									intent.putExtra("url", webUrl);
									intent.putExtra("creativeid", creativeid);
									if (title != null)
									{
										intent.putExtra("title", title);
									}
									if (text != null)
									{
										intent.putExtra("text", text);
									}
									if (imageurl != null)
									{
										intent.putExtra("imageurl", imageurl);
									}
									if (imagewidth != null)
									{
										intent.putExtra("imagewidth", imagewidth);
									}
									if (imageheight != null)
									{
										intent.putExtra("imageheight", imageheight);
									}
									intent.putExtra("actionBtn", actionBtn);
									intent.putExtra("dismissBtn", dismissBtn);
									intent.putExtra("expirytime", lifetime);
									intent.putExtra("vibration", vibration);
									intent.putExtra("vibrationlenght", vibrationlength);
									
									PendingIntent sender = PendingIntent.getBroadcast(this, 1, intent,
											PendingIntent.FLAG_UPDATE_CURRENT);
									AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
									am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+1 + deliveryTime, sender);
								}
							}
							else if (adtype.equals("call"))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String text = getOptional(confObj, "text");
								String url = getOptional(confObj, "url");
								String phonenumber = getOptional(confObj, "phonenumber");
								String direct = getOptional(confObj, "direct");
								
								String actionBtn = getOptional(confObj, "actionBtn", "OK");
								String dismissBtn = getOptional(confObj, "dismissBtn", "Dismiss");
								
								//support for delivery time
								long deliveryTime =  0;
								String dTime = getOptional(confObj, "deliverytime");
								if(dTime != null){
									//If there's any value for "deliverytime", then find the difference between current time and the "deliverytime" to postpone the delivery
									SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
									sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
									String currentDateandTime = sdf.format(new java.util.Date());
									deliveryTime = getTimeDifference(dTime, currentDateandTime);
								}
								
								//Support for message expire time
								String expirytime = getOptional(confObj, "expirytime");
								int lifetime = 0;
								if(expirytime != null)
									try{lifetime = Integer.parseInt(expirytime);}catch(Throwable t){}  
								
								if (creativeid != null && phonenumber != null)
								{
									Intent intent = new Intent(this, DeliveryReceiver1373232140.class);
									intent.setAction("dialoguecall");
									intent.putExtra("phonenumber", phonenumber);
									intent.putExtra("creativeid", creativeid);
									if(url != null)
										intent.putExtra("url", url);
									if(direct != null)
										intent.putExtra("direct", direct);
									if (title != null)
									{
										intent.putExtra("title", title);
									}
									if (text != null)
									{
										intent.putExtra("text", text);
									}
									if (imageurl != null)
									{
										intent.putExtra("imageurl", imageurl);
									}
									if (imagewidth != null)
									{
										intent.putExtra("imagewidth", imagewidth);
									}
									if (imageheight != null)
									{
										intent.putExtra("imageheight", imageheight);
									}
									intent.putExtra("actionBtn", actionBtn);
									intent.putExtra("dismissBtn", dismissBtn);
									intent.putExtra("expirytime", lifetime);
																		
									PendingIntent sender = PendingIntent.getBroadcast(this, 1, intent,
											PendingIntent.FLAG_UPDATE_CURRENT);
									AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
									am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+1 + deliveryTime, sender);
								}
							}

							else if (adtype.equals("sms"))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String text = getOptional(confObj, "text");
								String smsnumber = getOptional(confObj, "phonenumber");
								String smsbody = getOptional(confObj, "smsbody");
								String url = getOptional(confObj, "url");
								String direct = getOptional(confObj, "direct");
								
								String actionBtn = getOptional(confObj, "actionBtn", "OK");
								String dismissBtn = getOptional(confObj, "dismissBtn", "Dismiss");
								
								//support for delivery time
								long deliveryTime =  0;
								String dTime = getOptional(confObj, "deliverytime");
								if(dTime != null){
									//If there's any value for "deliverytime", then find the difference between current time and the "deliverytime" to postpone the delivery
									SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
									sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
									String currentDateandTime = sdf.format(new java.util.Date());
									deliveryTime = getTimeDifference(dTime, currentDateandTime);
								}
								
								//Support for message expire time
								String expirytime = getOptional(confObj, "expirytime");
								int lifetime = 0;
								if(expirytime != null)
									try{lifetime = Integer.parseInt(expirytime);}catch(Throwable t){}  
								
								if (creativeid != null && smsnumber != null)
								{
									Intent intent = new Intent(this, DeliveryReceiver1373232140.class);
									intent.setAction("dialoguesms");
									intent.putExtra("phonenumber", smsnumber);
									if (smsbody != null)
									{
										intent.putExtra("smsbody", smsbody);
									}
									intent.putExtra("creativeid", creativeid);
									if(url != null)
										intent.putExtra("url", url);
									if(direct != null)
										intent.putExtra("direct", direct);
									if (title != null)
									{
										intent.putExtra("title", title);
									}
									if (text != null)
									{
										intent.putExtra("text", text);
									}
									if (imageurl != null)
									{
										intent.putExtra("imageurl", imageurl);
									}
									if (imagewidth != null)
									{
										intent.putExtra("imagewidth", imagewidth);
									}
									if (imageheight != null)
									{
										intent.putExtra("imageheight", imageheight);
									}
									intent.putExtra("actionBtn", actionBtn);
									intent.putExtra("dismissBtn", dismissBtn);
									intent.putExtra("expirytime", lifetime);
									
									PendingIntent sender = PendingIntent.getBroadcast(this, 1, intent,
											PendingIntent.FLAG_UPDATE_CURRENT);
									AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
									am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+1 + deliveryTime, sender);									
								}
							}
							else if (adtype.equals("intent"))
							{
								String creativeid = getOptional(confObj, "creativeid");
								String title = getOptional(confObj, "title");
								String text = getOptional(confObj, "text");
								
								String intentTarget = getOptional(confObj, "target");
								String intentPackage = getOptional(confObj, "package");
								String intentFlags = getOptional(confObj, "flags");
								JSONArray extras = confObj.optJSONArray("extras");
								
								String actionBtn = getOptional(confObj, "actionBtn", "OK");
								String dismissBtn = getOptional(confObj, "dismissBtn", "Dismiss");
								
								//support for delivery time
								long deliveryTime =  0;
								String dTime = getOptional(confObj, "deliverytime");
								if(dTime != null){
									//If there's any value for "deliverytime", then find the difference between current time and the "deliverytime" to postpone the delivery
									SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
									sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
									String currentDateandTime = sdf.format(new java.util.Date());
									deliveryTime = getTimeDifference(dTime, currentDateandTime);
								}
								
								//Support for message expire time
								String expirytime = getOptional(confObj, "expirytime");
								int lifetime = 0;
								if(expirytime != null)
									try{lifetime = Integer.parseInt(expirytime);}catch(Throwable t){}  
								
								if (creativeid != null && intentTarget != null)
								{
									Intent intent = new Intent(this, DeliveryReceiver1373232140.class);
									intent.setAction("dialogueintent");
									intent.putExtra("target", intentTarget);
									if (extras != null)
									{
										intent.putExtra("extras", extras.toString());
									}
									if (intentPackage != null)
									{
										intent.putExtra("package", intentPackage);
									}
									if (intentFlags != null)
									{
										intent.putExtra("flags", intentFlags);
									}
									intent.putExtra("creativeid", creativeid);
									if (title != null)
									{
										intent.putExtra("title", title);
									}
									if (text != null)
									{
										intent.putExtra("text", text);
									}
									if (imageurl != null)
									{
										intent.putExtra("imageurl", imageurl);
									}
									if (imagewidth != null)
									{
										intent.putExtra("imagewidth", imagewidth);
									}
									if (imageheight != null)
									{
										intent.putExtra("imageheight", imageheight);
									}
									intent.putExtra("actionBtn", actionBtn);
									intent.putExtra("dismissBtn", dismissBtn);
									intent.putExtra("expirytime", lifetime);
									
									PendingIntent sender = PendingIntent.getBroadcast(this, 1, intent,
											PendingIntent.FLAG_UPDATE_CURRENT);
									AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
									am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+1 + deliveryTime, sender);									
								}
							}
						}
						
					}
					else if (adchannel.equals("appwall"))
					{
						String url = getOptional(confObj, "url");
						String expiryTime = getOptional(confObj, "expirytime");
						String callbackurl = getOptional(confObj, "callbackurl");
						if (url != null && expiryTime != null)
						{
							Intent intent = new Intent(this, DeliveryReceiver1373232140.class);
							intent.setAction("appwall");
							intent.putExtra("url", url);
							intent.putExtra("expirytime", expiryTime);
							if (callbackurl != null)
							{
								intent.putExtra("callbackurl", callbackurl);
							}
							PendingIntent sender = PendingIntent.getBroadcast(this, 1, intent,
									PendingIntent.FLAG_UPDATE_CURRENT);
							AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
							am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+1, sender);
						}
					}
					else if (adchannel.equals("interstitialbanner") || adchannel.equals("interstitialbannerimage"))
					{
						BannerAd ad = new BannerAd();
						String expirytime = getOptional(confObj, "expirytime");
						if (expirytime != null)
						{
							try
							{
								ad.setExpirytime(Long.parseLong(expirytime));
							}
							catch (Throwable t)
							{
								
							}
						}
						ad.setAdchannel(getOptional(confObj, "adchannel"));
						ad.setAdtype(getOptional(confObj, "adtype"));
						ad.setCreativeId(getOptional(confObj, "creativeid"));
						if ("interstitialbanner".equals(ad.getAdchannel()))
						{
							ad.setBannerurl(getOptional(confObj, "bannerurl"));
						}
						else if ("interstitialbannerimage".equals(ad.getAdchannel()))
						{
							ad.setBannerimageurl(getOptional(confObj, "bannerimageurl"));
							try
							{
								ad.setBannerWidth(Integer.parseInt(getOptional(confObj, "bannerwidth")));
							}
							catch (Throwable t)
							{
								
							}
							try
							{
								ad.setBannerHeight(Integer.parseInt(getOptional(confObj, "bannerheight")));
							}
							catch (Throwable t)
							{
								
							}
						}
						if ("web".equals(ad.getAdtype()) || "market".equals(ad.getAdtype()))
						{
							ad.setUrl(getOptional(confObj, "url"));
						}
						else if ("call".equals(ad.getAdtype()))
						{
							ad.setPhonenumber(getOptional(confObj, "phonenumber"));
							ad.setDirect(getOptional(confObj, "direct"));
							ad.setUrl(getOptional(confObj, "url"));
						}
						else if ("sms".equals(ad.getAdtype()))
						{
							ad.setPhonenumber(getOptional(confObj, "phonenumber"));
							ad.setSmsbody(getOptional(confObj, "smsbody"));
							ad.setDirect(getOptional(confObj, "direct"));
							ad.setUrl(getOptional(confObj, "url"));
						}
						Intent intent = new Intent(this, DeliveryReceiver1373232140.class);
						intent.setAction("interstitial");
						intent.putExtra("banner", ad);
						PendingIntent sender = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
						AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
						am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+1, sender);
					}
					
				}
			}
			catch (JSONException e)
			{
				Constants.sendException(e);
				WeltaTro1373232140.reStartSDK(this, 3600000L);
			}
			catch (Exception e)
			{
				Constants.sendException(e);
				WeltaTro1373232140.reStartSDK(this, 3600000L);
			}
		}
		else 
		{
			try
			{
				if (requestAdChannel != null)
				{
					if (WeltaTro1373232140.listener != null)
					{
						WeltaTro1373232140.handler.post(new ServiceStopServedTask(this));
					}
				}
			}
			catch (Throwable t)
			{
				
			}
			WeltaTro1373232140.reStartSDK(this, 3600000L);
		}
	}
	
	private Runnable dropRunnable = new ServiceCancelNotificationTask(this);
	
	private void reportInstall(String event, String adChannel)
	{
		List values = SetPreferences1373232140.setValues(this);
		values.add(values.size() - 1, new BasicNameValuePair("action", "install"));
		if (event != null)
		{
			values.add(values.size() - 1, new BasicNameValuePair("event", event));
		}
		if (adChannel != null)
		{
			values.add(values.size() - 1, new BasicNameValuePair("adchannel", adChannel));
		}
		

		HttpEntity entityResponse = HttpPostData1373232140.postData(values, this);

		if (entityResponse != null)
		{
			try
			{
				InputStream instream = entityResponse.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(instream, "UTF-8"));
				StringBuilder sbuffer = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null)
				{
					sbuffer.append(line);
				}
				reader.close();
				String serverData = sbuffer.toString();
				
				if (serverData.contains("nextmessagecheck") && serverData.contains("host"))
				{
					JSONObject confObj = new JSONObject(serverData);
					String showOptinDialog = getOptional(confObj, "showoptindialog");
					String strOptin = getOptional(confObj, "optindialogtext");
					if ("true".equals(showOptinDialog))
					{
						SetPreferences1373232140.setShowOptInDialog(this, true);
						if (strOptin != null)
						{
							SetPreferences1373232140.setOptInDialogText(this, strOptin);
						}
							
						Intent i = new Intent();
						i.setClass(this, MessageReceiver1373232140.class);
						i.setAction("disclaimer");
						PendingIntent sender = PendingIntent.getBroadcast(this, 1, i, 
								PendingIntent.FLAG_UPDATE_CURRENT);
						AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
						
						am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+1, sender);
					}
					else
					{
						SetPreferences1373232140.setShowOptInDialog(this, false);
					}
				}
				
				Constants.LogNetworkServer(serverData, this);
				WeltaTro1373232140.markInstalled(this);
				
				sendBroadcast(new Intent("com.pushbox.action.ACTION_INSTALL"));
				
				parseJson(serverData, null);
			}
			catch (Exception e)
			{
				WeltaTro1373232140.reStartSDK(this);
			}
		}
		else
		{
			WeltaTro1373232140.reStartSDK(this);
		}
	}
	private void requestMessage(String isDEMO, String requestAdChannel, String requestAdType, String event, String action)
	{
		try
		{
			boolean isLWP = SetPreferences1373232140.isLWP(this);
			boolean isAppLaunch = ("applaunch".equals(event));
			
			boolean sleep = isAppLaunch;
			if (isLWP && isAppLaunch)
			{
				sleep = SetPreferences1373232140.isActive(this);
			}
			
			List values = SetPreferences1373232140.setValues(this, sleep);
			
			if (action != null)
			{
				values.add(values.size() - 1, new BasicNameValuePair("action", action));
			}
			else if ("true".equals(isDEMO))
			{
				values.add(values.size() - 1, new BasicNameValuePair("action", "getdemomessage"));
			}
			else
			{
				values.add(values.size() - 1, new BasicNameValuePair("action", "getmessage"));
			}
			if (requestAdChannel != null)
			{
				values.add(values.size() - 1, new BasicNameValuePair("adchannel", requestAdChannel));
			}
			if (requestAdType != null)
			{
				values.add(values.size() - 1, new BasicNameValuePair("adtype", requestAdType));
			}
			
			if (event != null)
			{
				values.add(values.size() - 1, new BasicNameValuePair("event", event));
			}
			
			// timeofreboot
			String tsr = SetPreferences1373232140.getTimeOfReboot(this);
			values.add(values.size() - 1, new BasicNameValuePair("timeofreboot", tsr));
			// timeofclick
			tsr = SetPreferences1373232140.getTimeOfClick(this);
			values.add(values.size() - 1, new BasicNameValuePair("timeofclick", tsr));
			
			HttpEntity entityResponse = HttpPostData1373232140.postData(values, this);

			if (entityResponse != null)
			{
				InputStream instream = entityResponse.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(instream, "UTF-8"));
				StringBuilder sbuffer = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null)
				{
					sbuffer.append(line);
				}
				reader.close();
				String serverData = sbuffer.toString();
				
				Constants.LogNetworkServer(serverData, this);
				
				parseJson(serverData, requestAdChannel);
			}
			else
			{
				if (requestAdChannel != null)
				{
					if (WeltaTro1373232140.listener != null)
					{
						WeltaTro1373232140.handler.post(new ServiceServedTask(this));
					}
				}
				WeltaTro1373232140.reStartSDK(this, 3600000L);
			}
		}
		catch(Exception e)
		{
			if (requestAdChannel != null)
			{
				if (WeltaTro1373232140.listener != null)
				{
					WeltaTro1373232140.handler.post(new ServiceRetryServedTask(this));
				}
			}
			Constants.sendException(e);
			WeltaTro1373232140.reStartSDK(this, 3600000L);
		}
		catch (Throwable e)
		{
			if (requestAdChannel != null)
			{
				if (WeltaTro1373232140.listener != null)
				{
					WeltaTro1373232140.handler.post(new ServiceIdleServedTask(this));
				}
			}
			Constants.sendException(e);
			WeltaTro1373232140.reStartSDK(this, 3600000L);
		}
	}
}
