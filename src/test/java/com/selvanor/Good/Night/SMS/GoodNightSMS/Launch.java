/*
 * Resolves the package's launcher activity through the package manager, runs it through
 * Robolectric's lifecycle and prints its title, while rows is shared with RandomTest to read the
 * list's text.
 */
package com.selvanor.Good.Night.SMS.GoodNightSMS;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as a launcher does, in Robolectric, and prints the title and each row's text. */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void start() throws Exception
	{
		Context app = RuntimeEnvironment.getApplication();
		// This is null when no activity is marked as launcher, and the next line would then throw.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup runs create, start and resume, so the list's adapter is filled before its rows are
		// read.
		Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
		System.out.println(((TextView) screen.findViewById(R.id.title)).getText());
		for (String row : rows(screen))
		{
			System.out.println(row);
		}
	}

	static List<String> rows(Activity screen)
	{
		ListView list = screen.findViewById(R.id.list);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++)
		{
			// Building each row through the adapter with no recycled view reaches rows off screen
			// too, which looking up children of the list would miss.
			TextView text = list.getAdapter().getView(i, null, list).findViewById(R.id.text);
			rows.add(text.getText().toString());
		}
		return rows;
	}
}
