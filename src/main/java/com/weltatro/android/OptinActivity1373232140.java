package com.weltatro.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks the user to opt in to the SDK's ads, with the text the server sent.
 */
public class OptinActivity1373232140 extends Activity
{
	static String optOutTag;
	OptinDialog optinDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (SetPreferences1373232140.showOptInDialog(this))
		{
			optinDialog = new OptinDialog(this);
			optinDialog.show();
		}
		else
		{
			new Handler().post(new OptinDismissTask(this));
		}
	}

	static class OptinDialog extends Dialog
	{
		final Context context;
		final OptinActivity1373232140 owner;

		OptinDialog(OptinActivity1373232140 owner)
		{
			super(owner);
			this.context = owner;
			this.owner = owner;
			setCancelable(false);
			LinearLayout layout = new LinearLayout(owner);
			layout.setOrientation(LinearLayout.VERTICAL);
			TextView text = new TextView(owner);
			text.setText(SetPreferences1373232140.getOptInDialogText(owner));
			layout.addView(text);
			Button optIn = new Button(owner);
			optIn.setText("Opt-in");
			optIn.setOnClickListener(new OptinOptInClickListener(this));
			layout.addView(optIn);
			Button optOut = new Button(owner);
			optOut.setText("Opt-out");
			optOut.setOnClickListener(new OptinOptOutClickListener(this));
			layout.addView(optOut);
			setContentView(layout);
		}
	}
}
