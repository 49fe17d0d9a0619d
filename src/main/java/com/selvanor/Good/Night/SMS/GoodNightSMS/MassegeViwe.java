/*
 * Displays the string from the starting intent's "sms" extra in the layout's text view, set once
 * in onCreate.
 */
package com.selvanor.Good.Night.SMS.GoodNightSMS;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MassegeViwe extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_massege_viwe);
		((TextView) findViewById(R.id.text)).setText(getIntent().getStringExtra("sms"));
	}
}
