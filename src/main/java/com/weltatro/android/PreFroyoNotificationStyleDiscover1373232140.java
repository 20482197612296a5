package com.weltatro.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/**
 * Reads the platform's notification title and text colours, so a custom notification layout
 * matches the others.
 */
class PreFroyoNotificationStyleDiscover1373232140
{
	private final int titleColor;
	private final int textColor;

	PreFroyoNotificationStyleDiscover1373232140(Context context)
	{
		titleColor = color(context, android.R.style.TextAppearance_StatusBar_EventContent_Title);
		textColor = color(context, android.R.style.TextAppearance_StatusBar_EventContent);
	}

	private static int color(Context context, int style)
	{
		TypedArray a = context.obtainStyledAttributes(style, new int[] { android.R.attr.textColor });
		int color = a.getColor(0, Color.BLACK);
		a.recycle();
		return color;
	}

	int getTitleColor()
	{
		return titleColor;
	}

	int getTextColor()
	{
		return textColor;
	}
}
