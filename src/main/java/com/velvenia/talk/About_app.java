/*
 * Shows an about screen: a list of seven entries under an inflated header row, each entry built
 * from three parallel lists of icon, title and description. onCreate forces the English locale
 * before any views are created, fills the lists and hands them to listAdapter_about. It then wires
 * a click listener that maps list positions to actions: sharing the app, opening its store
 * listing, composing a feedback mail, checking the store for updates, and showing a dialog of
 * library links. The action bar's up button closes the screen.
 */
package com.velvenia.talk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ShareActionProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class About_app extends AppCompatActivity  {

	/**
	 * The three lists are parallel: index k of each describes row k, so a new row must be added to
	 * all three in the same order or icons, titles and descriptions will pair up wrongly.
	 */
	List<Integer> items_icon = new ArrayList<>();
	List<String> items_title = new ArrayList<>();
	List<String> items_desc = new ArrayList<>();
	private View heroImageView;
	private View stickyViewSpacer;
	private TextView stickyView;
	private int MAX_ROWS = 20;

	public ShareActionProvider mShareActionProvider;

	private void forceLTRIfSupported()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

		}
	}

	private void forceRTLIfSupported()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// English is set as the default locale and pushed into the base context's resources before
		// super.onCreate and setContentView, so this screen's strings and layouts resolve in
		// English whatever the device language.
		Locale en = Locale.ENGLISH;
		Locale.setDefault(en);
		Configuration config = new Configuration();
		config.locale = en;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_about_app);

		items_icon.add(R.drawable.ic_layers_indigo_a700_48dp);
		items_title.add("Version : " + "1.0");
		items_desc.add("version Code: " + 5);

		items_icon.add(R.drawable.ic_share_indigo_a700_48dp);
		items_title.add("Share App");
		items_desc.add("Spread the word!");

		items_icon.add(R.drawable.ic_star_half_indigo_a700_48dp);
		items_title.add("Rate App");
		items_desc.add("Give us 5 stars");

		items_icon.add(R.drawable.ic_email_indigo_a700_48dp);
		items_title.add("Send Feedback");
		items_desc.add("Send your suggestions or let me know about a bug or a problem");

		items_icon.add(R.drawable.ic_autorenew2_indigo_a700_48dp);
		items_title.add("Check for Updates");
		items_desc.add("See if a new version is available");

		items_icon.add(R.drawable.ic_folder_special_indigo_a700_48dp);
		items_title.add("3rd Party Libraries");
		items_desc.add("Licenses and links for 3rd party libraries");

		items_icon.add(R.drawable.ic_copyright_indigo_a700_48dp);
		items_title.add("Developed by Jane Doe");
		items_desc.add("jane.doe@example.com");

		// Title and up arrow are set only when the theme supplies an action bar; the up press
		// itself is handled in onOptionsItemSelected.
		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);

			actionBar.setTitle(getResources().getString(R.string.aproposapp));
		}

		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View headher = inflater.inflate(R.layout.list_header, null);


		final listAdapter_about listAdapter = new listAdapter_about(this, R.layout.custom_list_about, items_icon, items_title, items_desc);
		final ListView listView = (ListView) findViewById(R.id.listView_about);
		// Adding Header to listview
		listView.addHeaderView(headher);
		// Assign adapter to ListView
		listView.setAdapter(listAdapter);
		// Positions passed to onItemClick count the header as position 0, so list index k arrives
		// as k+1: 2 is Share, 3 Rate, 4 Feedback, 5 Updates and 6 Libraries, while 1 (version) and
		// 7 (developer) trigger nothing.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> a, View v, int i, long id) {

				if (i == 2) {
					// A plain-text send with the app name as subject and the app name plus its
					// store link as body, routed through a chooser so the user picks the target
					// app.
					Intent share = new Intent(android.content.Intent.ACTION_SEND);
					share.setType("text/plain");
					String shareBody = getResources().getString(R.string.app_name) + "\n" + "http://play.google.com/store/apps/details?id=" +getPackageName();
					share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
					share.putExtra(Intent.EXTRA_TEXT, shareBody);

					startActivity(Intent.createChooser(share, "Share via"));
				} else if (i == 3) {

					// The market scheme opens the store app, and the flags keep the store out of
					// this screen's history and start it as a separate task. If nothing handles
					// that scheme, the caught ActivityNotFoundException falls back to the web page
					// for the same listing.
					Uri uri = Uri.parse("market://details?id=" + getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
							Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
					try {
						startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
					}
				} else if (i == 4) {

					// SENDTO with a mailto URI limits the matches to email clients, with the
					// address prefilled; if none can be started, a short toast is shown instead.
					Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
					selectorIntent.setData(Uri.fromParts("mailto","jane.doe@example.com", null));

					try {
						startActivity(Intent.createChooser(selectorIntent, "Send mail..."));
					} catch (android.content.ActivityNotFoundException ex) {
						Toast.makeText(About_app.this,
								"No email", Toast.LENGTH_SHORT).show();
					}
				} else if (i == 5) {

					// Opens the same store listing as Rate, without the extra flags, again falling
					// back to the web URL when no store app is installed.
					String appPackageName = getPackageName();
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
					} catch (android.content.ActivityNotFoundException anfe) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
					}
				} else if (i == 6) {
					final SpannableString s =
							new SpannableString("https://github.com/mikepenz/MaterialDrawer \n");
					// Linkify.ALL turns the URL in the text into a clickable span, which the
					// movement method set after show() makes respond to taps.
					Linkify.addLinks(s, Linkify.ALL);
					AlertDialog d = new AlertDialog.Builder(About_app.this)
							.setPositiveButton(android.R.string.ok, null)
							.setIcon(R.drawable.ic_copyright_indigo_a700_48dp)
							.setMessage(s)
							.create();

					d.show();

					// Make the textview clickable. Must be called after show()
					((TextView) d.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
				}
			}


			@SuppressWarnings({"UnusedDeclaration", "ConstantConditions"})
			public Intent getDefaultShareIntent() {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, "");
				return intent;
			}
		});


	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up (android.R.id.home) finishes the activity and returns to whatever launched it; the
		// event still goes to super, whose result is returned.
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			finish();

		}
		return super.onOptionsItemSelected(item);
	}



}
