/*
 * Drives the Random activity in Robolectric against the real resources and database, checking
 * listed rows, an empty table, row taps, sharing and back.
 */
package com.selvanor.Good.Night.SMS.GoodNightSMS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.adapter.MessagesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RandomTest
{
	private Context app = RuntimeEnvironment.getApplication();

	/**
	 * Builds Random through setup so its list is loaded before a test reads it.
	 */
	private Random open()
	{
		return Robolectric.buildActivity(Random.class).setup().get();
	}

	@Test
	public void showsTitleAndEveryStoredMessageAlsoWhenRecreated()
	{
		List<String> stored = Arrays.asList(app.getResources().getStringArray(R.array.messages));
		// Kept as a controller so recreate can rebuild the activity, as a rotation would.
		ActivityController<Random> screen = Robolectric.buildActivity(Random.class).setup();
		assertEquals("Random Collection", ((TextView) screen.get().findViewById(R.id.title)).getText().toString());
		List<String> rows = Launch.rows(screen.get());
		// Equal size plus containsAll shows each stored message is listed once, in no fixed order,
		// since the query shuffles.
		assertEquals(stored.size(), rows.size());
		assertTrue(rows.containsAll(stored));
		screen.recreate();
		assertTrue(Launch.rows(screen.get()).containsAll(stored));
	}

	@Test
	public void opensWithEmptyListWhenTableIsEmpty()
	{
		// The file already exists after this step, so onCreate does not reseed the emptied table
		// when Random opens it.
		MessagesAdapter adp = new MessagesAdapter(app);
		adp.getWritableDatabase().delete("messages", null, null);
		adp.close();
		assertEquals(0, Launch.rows(open()).size());
	}

	@Test
	public void tappingRowOpensItsMessage()
	{
		Random random = open();
		((ListView) random.findViewById(R.id.list)).performItemClick(null, 1, 0);
		Intent intent = shadowOf(random).getNextStartedActivity();
		String sms = Launch.rows(random).get(1);
		assertEquals(MassegeViwe.class.getName(), intent.getComponent().getClassName());
		// Equality with exactly FLAG_ACTIVITY_CLEAR_TOP means no other flag is set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
		assertEquals(sms, intent.getStringExtra("sms"));
		MassegeViwe viwe = Robolectric.buildActivity(MassegeViwe.class, intent).setup().get();
		assertEquals(sms, ((TextView) viwe.findViewById(R.id.text)).getText().toString());
	}

	@Test
	public void shareSendsMessageWithAppNameAndStoreAddress()
	{
		Random random = open();
		ListView list = random.findViewById(R.id.list);
		// Clicks the share button inside a freshly built row 0.
		list.getAdapter().getView(0, null, list).findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(random).getNextStartedActivity();
		// The chooser carries the actual send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Good Night SMS", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(Launch.rows(random).get(0) + "\n-Good Night SMS\n(https://play.google.com/store/apps/details?id="
				+ "com.selvanor.Good.Night.SMS.GoodNightSMS)", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backClosesRandom()
	{
		Random random = open();
		random.onBackPressed();
		// isFinishing shows that back finished the activity.
		assertTrue(random.isFinishing());
	}
}
