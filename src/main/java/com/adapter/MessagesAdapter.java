/*
 * Keeps messages in a SQLite file whose one-column table is seeded only when the file is first
 * created, and returns them shuffled; open must run before RandomMassagelist, which reads the db
 * field it sets.
 */
package com.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvanor.Good.Night.SMS.GoodNightSMS.R;

/** The app's messages, in a table filled from R.array.messages when first made. */
public class MessagesAdapter extends SQLiteOpenHelper
{
	private Context context;
	private SQLiteDatabase db;

	public MessagesAdapter(Context context)
	{
		super(context, "messages.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE messages (sms TEXT)");
		for (String sms : context.getResources().getStringArray(R.array.messages))
		{
			// Binding the text as an argument keeps quotes inside a message from breaking the
			// statement.
			db.execSQL("INSERT INTO messages (sms) VALUES (?)", new Object[] { sms });
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	public void open()
	{
		db = getWritableDatabase();
	}

	public Cursor RandomMassagelist()
	{
		// ORDER BY RANDOM() gives a new order on each call; the caller owns the cursor and must
		// close it.
		return db.rawQuery("SELECT sms FROM messages ORDER BY RANDOM()", null);
	}
}
