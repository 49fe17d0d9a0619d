/*
 * Full-screen activity that lists message texts from a database in a JazzyListView, with a banner
 * ad and an interstitial ad. onCreate builds the window and banner, then calls initUIControls
 * before getMessages, because the latter needs the MessagesAdapter created there. The resulting
 * list is handed to the inner ListAdapter and kept in objlist. Tapping a row opens MassegeViwe
 * with that row's text, and each row's share icon sends the text through a chooser. loadAds runs
 * on item taps, back presses and restarts.
 */
package com.selvanor.Good.Night.SMS.GoodNightSMS;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adapter.Global;
import com.adapter.Message;
import com.adapter.MessagesAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.twotoasters.jazzylistview.JazzyListView;

import java.util.ArrayList;

public class Random extends Activity
{
	/**
	 * Transition effect for the list, defaulting to 8; it is applied to the list only through
	 * setupJazziness.
	 */
	private int mCurrentTransitionEffect = 8;

	private static final String KEY_TRANSITION_EFFECT = "transition_effect";
	JazzyListView catagory_list;
	TextView title;
	MessagesAdapter adp;
	ArrayList<Message> objlist;
	Dialog dialog;
	Button gift;
	Typeface tf;
	InterstitialAd interstitialAds;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_random);
		
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.interid);

		AdView mAdView = new AdView(this);
		mAdView.setAdUnitId(Global.bannerid);
		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout.addView(mAdView, params);

		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		title = (TextView) findViewById(R.id.title);
		title.setText("Random Collection");
		// The font is created here, before the adapter is attached, because ListAdapter.getView
		// reads tf for every row.
		tf = Typeface.createFromAsset(getAssets(),
				"Hand_Of_Sean_Demo.ttf");
		title.setTypeface(tf, Typeface.BOLD);
		
		initUIControls();
		objlist = getMessages();
		catagory_list.setAdapter(new ListAdapter(Random.this, objlist));

		// On a fresh launch setupJazziness is skipped, so the effect is applied only when the
		// activity is recreated with a saved bundle.
		if (savedInstanceState != null) {
			mCurrentTransitionEffect = savedInstanceState.getInt(
					KEY_TRANSITION_EFFECT, 8);
			setupJazziness(mCurrentTransitionEffect);
		}

		catagory_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id)
			{

				loadAds();
				// objlist is the same list given to the adapter, so positions line up.
				String Sms = objlist.get(position).getsms();

			
				Intent i = new Intent(Random.this, MassegeViwe.class);

				i.putExtra("sms", Sms);
				// FLAG_ACTIVITY_CLEAR_TOP means that if a MassegeViwe instance is already in the
				// task, the activities above it are removed rather than another copy being
				// stacked.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);

			}
		});
	}

	public void initUIControls()
	{

		catagory_list = (JazzyListView) findViewById(R.id.list);
		// This list is replaced right away by the result of getMessages in onCreate.
		objlist = new ArrayList<Message>();
		adp = new MessagesAdapter(this);
	}

	/**
	 * Returns one Message per cursor row, in cursor order; for example, a cursor of 3 rows yields
	 * 3 Messages. An empty cursor yields an empty list.
	 */
	public ArrayList<Message> getMessages()
	{

		ArrayList<Message> objlist_msg = new ArrayList<Message>();

		// The adapter must be opened before querying, and the finally block below closes both the
		// cursor and the adapter, even if reading a row throws.
		adp.open();
		Cursor c = null;
		try
		{
			c = adp.RandomMassagelist();
			Log.d("getCount", "" + c.getCount());
			c.moveToFirst();
			for (int i = 0; i < c.getCount(); i++)
			{

				Message obj = new Message();
				String sms = c
						.getString(c.getColumnIndex("sms"));
				obj.setsms(sms);
				objlist_msg.add(obj);
				c.moveToNext();
			}
			return objlist_msg;
		}
		finally
		{
			if (c != null)
			{
				c.close();
			}

			adp.close();
		}
	}
	
	 

	/**
	 * Builds each row from the outer activity's font and the list passed in, so row positions
	 * match objlist in onCreate.
	 */
	public class ListAdapter extends BaseAdapter
	{
		private Context context;
		private ArrayList<Message> objlist;

		public ListAdapter(Context context, ArrayList<Message> objlist)
		{
			this.context = context;
			this.objlist = objlist;
		}
		
		@Override
		@SuppressLint({ "ViewHolder", "InflateParams" }) public View getView(final int position, View convertView, ViewGroup parent) { 
	       
	        LayoutInflater inflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	        View row = new View(context);  

	        // A fresh row is inflated on every call instead of reusing convertView.
	        row = inflater.inflate(R.layout.massage_list_item, null);

	        TextView txt = (TextView) row.findViewById(R.id.text);
	        ImageView share = (ImageView)row.findViewById(R.id.share);
	        txt.setTypeface(tf, Typeface.BOLD);
	      
	        txt.setText(objlist.get(position).getsms().toString());
	        
	        share.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent s=new Intent(android.content.Intent.ACTION_SEND);
					s.setType("text/plain");
					// The shared text is the message, a newline, a dash with the app name, a
					// newline, then a store link built from the package name in parentheses.
					s.putExtra(Intent.EXTRA_TEXT, objlist.get(position).getsms()
							.toString()
							+ "\n"
							+"-"
							+ getApplicationContext().getResources().getString(R.string.app_name)
							+ "\n"
							+ "("
							+ "https://play.google.com/store/apps/details?id="
							+ getPackageName() + ")");
					startActivity(Intent.createChooser(s,getApplicationContext().getResources().getString(R.string.app_name)));
				}
			});
	        
	        return row;
	    }
	
		@Override
		public int getCount()
		{
			return objlist.size();
		}
	
		@Override
		public Object getItem(int position)
		{
			return null;
		}

		@Override
		public long getItemId(int position)
		{
	
			return 0;
		}

	}
	
	
	/**
	 * Shows the interstitial only if a previous request has finished loading; otherwise it starts
	 * a load. The first call after launch therefore only loads, and a later call can show the ad.
	 */
	public void loadAds() {

		// create ad request
		AdRequest adRequest = new AdRequest.Builder().build();

		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		} else {
			interstitialAds.loadAd(adRequest);
		}
	}

	@Override
	public void onBackPressed() {
		// Shows an interstitial loaded earlier, else starts loading one, before the activity closes.
		loadAds();
		super.onBackPressed();
	}

	private void setupJazziness(int effect) {
		mCurrentTransitionEffect = effect;
		catagory_list.setTransitionEffect(mCurrentTransitionEffect);

	}

	@Override
	protected void onRestart() {
		// Coming back to this activity from a stopped state gives another chance to show or load
		// the interstitial.
		loadAds();
		super.onRestart();
	}

}
