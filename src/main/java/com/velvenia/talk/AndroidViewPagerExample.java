/*
 * Shows one list of database rows (favourites, conversation lines, phrases or words) as swipeable
 * pages, opening at the row whose id arrives in the launching intent's extras. onCreate reads the
 * extras to pick a mode. It then loads the chosen row, its siblings under the same parent and a
 * category title through DatabaseHelper, and hands them to the inner pager adapter, which builds a
 * FragmentViewPager for each position. The mode string given to the adapter decides which of its
 * lists getItem and getCount read. The screen also loads an adaptive banner once its container is
 * posted, and an interstitial that back presses can show after a one-minute timer sets isAdShow.
 */
package com.velvenia.talk;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AndroidViewPagerExample extends AppCompatActivity {

	/**
	 * Created in onCreate before the extras are read; every query that fills the pager goes
	 * through it.
	 */
	DatabaseHelper dbHelper = null;
	private InterstitialAd interstitial;
	/**
	 * Gate read by ShowAds; stays false until the one-minute timer in onCreate finishes, so
	 * earlier back presses skip the interstitial.
	 */
	boolean isAdShow = false;

	/**
	 * Shows the interstitial only when it has finished loading; otherwise it just logs, with no
	 * retry.
	 */
	public void prepareAd() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			Log.d("TAG", "The interstitial wasn't loaded yet.");
		}

	}

	/**
	 * Language code that picks which column supplies the category title. When the preference
	 * settinglang7 is true, which is also its default, this is replaced by the stored mlang
	 * string, or by an empty string if none is stored; then no language test below matches and the
	 * Arabic title stays.
	 */
	String mlang = "ar";
	SharedPreferences prefslang;

	/**
	 * Index of the page opened at start; stays null when no row matches the requested id.
	 */
	public Integer courent_item;

	private static final String TAG = "";
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	private AdView adView;
	private FrameLayout adContainerView;
	/**
	 * When an ad is loaded and the minute has passed, it shows the ad and sets a listener that
	 * finishes the activity on close, replacing the reload listener from onCreate. Otherwise it
	 * runs the default back action at once.
	 */
	private void ShowAds(){
		if ((interstitial.isLoaded())&&(isAdShow)) {
			interstitial.show();
			interstitial.setAdListener(new AdListener(){
				@Override
				public void onAdClosed()
				{
					super.onAdClosed();

					finish();
				}
			});
		} else {
			super.onBackPressed();
		}
	}
	@Override protected void onCreate(Bundle savedInstanceState) {
		// Preferences are read first, but mlang only chooses title columns and has no effect on
		// the locale forced below.
		prefslang = PreferenceManager.getDefaultSharedPreferences(this);
		if(prefslang.getBoolean("settinglang7", true)){
			mlang = prefslang.getString("mlang","");
		}
//force app to be ENGLISH always
		Locale locale = Locale.ENGLISH;
		// Locale and resource configuration are set before super.onCreate and setContentView, so
		// the layout inflates with English resources whatever mlang holds.
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
//force app to be ENGLISH always
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_frag);

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		RequestConfiguration configuration =
				new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("ABCDEF012345")).build();
		MobileAds.setRequestConfiguration(configuration);
		adContainerView = findViewById(R.id.ad_view_container);
		// Posted rather than called directly so that, by the time loadBanner runs, the container
		// has usually been measured and getAdSize can use its width.
		adContainerView.post(
				new Runnable() {
					@Override
					public void run() {
						loadBanner();
					}
				});
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		// Loads a fresh ad each time one closes, so a later back press can find one ready; ShowAds
		// later replaces this listener.
		interstitial.setAdListener(new AdListener() {


			@Override
			public void onAdClosed() {

				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest);
			}

		});
		isAdShow = false;
		// the interstitial may only be shown on back press once a minute has passed
		CountDownTimer timer = new CountDownTimer(60000, 1000) {
			public void onFinish() {
				isAdShow = true;
			}

			public void onTick(long millisUntilFinished) {
			}
		};

		timer.start();

		// The database is prepared before any query below. An IOException is logged and stops the
		// screen, as the queries need the file.
		dbHelper = new DatabaseHelper(this,this.getFilesDir().getAbsolutePath());

		try {
			dbHelper.prepareDatabase();
		} catch (IOException ioe) {
			Log.e(TAG, ioe.getMessage());
			throw new RuntimeException(ioe);
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("");
		}

		// The extras choose the mode below. With no extras, foundId stays 0 and none of the
		// branches sets an adapter.
		Bundle extras = getIntent().getExtras();
		int foundId = 0;
		if (extras != null) {
			if(extras.containsKey("idfav"))
				foundId = extras.getInt("idfav");
		}
		// Single-element array, so the anonymous page listener can write to a local captured from
		// this method.
		final boolean[] result = new boolean[1];
		ViewPager pager = (ViewPager)findViewById(R.id.pager);

		AppCompatImageView arrowright = (AppCompatImageView) findViewById(R.id.arrowright);
		arrowright.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each arrow moves one page; the scroll listener below hides them at the first and
				// last pages.
				int now =  pager.getCurrentItem();
				pager.setCurrentItem(now + 1);
			}
		});
		AppCompatImageView arrowleft = (AppCompatImageView) findViewById(R.id.arrowleft);
		arrowleft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int now =  pager.getCurrentItem();
				pager.setCurrentItem(now - 1);
			}
		});
		pager.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// The listener is added before any adapter is set, so this check avoids reading a
				// count from null.
				if (pager.getAdapter() == null) {
					result[0] = false;
				}
				else{
					// Recomputed on every scroll callback. Example with 5 pages: at item 4 the
					// right arrow hides, at item 0 the left one hides, and items 1 to 3 show both.
					result[0] = (pager.getCurrentItem() == pager.getAdapter().getCount() - 1);
					// GONE followed by INVISIBLE leaves the arrow INVISIBLE, so it keeps its
					// layout space while hidden.
					if(result[0]){arrowright.setVisibility(View.GONE);arrowright.setVisibility(View.INVISIBLE);}else{arrowright.setVisibility(View.VISIBLE);}
					if(pager.getCurrentItem() == 0)
					{arrowleft.setVisibility(View.GONE);arrowleft.setVisibility(View.INVISIBLE);}
					else
					{arrowleft.setVisibility(View.VISIBLE);}
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageSelected(int position) {
			}
		});
		// Favourites mode: the cpw extra picks which favourite list to load, and the page whose
		// getIdfav equals the idfav extra is selected.
		if((extras != null) && extras.containsKey("fav")){
			List<favallitems> currentlistfav = new ArrayList<favallitems>(dbHelper.getinfosFav(extras.getInt("cpw")));
			pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),null,null,currentlistfav,"fav",""));
			// There is no break, so if several rows match foundId the last one wins; with no match
			// the pager stays on page 0 and courent_item stays null.
			for (int i = 0; i < currentlistfav.size(); i++) {
				favallitems fav = currentlistfav.get(i);
				if (foundId == fav.getIdfav()) {
					pager.setCurrentItem(i);
					courent_item = i;
				}
			}
		}else{
			// && binds tighter than ||, so each side checks extras for null on its own. A cpwnot
			// of 1 reads the idconvnot key instead of idconv; the phrase and word branches follow
			// the same pattern with 2 and 3.
			if((extras != null) && extras.containsKey("idconv")||(extras != null) && extras.getInt("cpwnot")==1){
				Integer idconv;
				if(extras.getInt("cpwnot")==1)
					idconv = extras.getInt("idconvnot");
				else
					idconv = extras.getInt("idconv");
				// The lookup by id must return at least one row, since get(0) throws on an empty
				// list. Its parent then loads all sibling lines, and the first row of the third
				// query supplies the title text.
				List<convitems> currentlistparentconv = dbHelper.getconversation(0,idconv,0);
				Integer parent = currentlistparentconv.get(0).getParrent();
				List<convitems> currentlistconv = dbHelper.getconversation(parent,0,0);
				List<convitems> r = dbHelper.getconversation(parent,0,1);
				convitems convitems = r.get(0);
				// category title in the selected language, Arabic otherwise
				String namecat = convitems.getConvar();
				if ( mlang.equals("ar")) {namecat = convitems.getConvar();}
				if ( mlang.equals("en")) {namecat = convitems.getConven();}
				if ( mlang.equals("fr")) {namecat = convitems.getConvfr();}
				if ( mlang.equals("es")) {namecat = convitems.getConves();}
				if ( mlang.equals("de")) {namecat = convitems.getConvde();}
				if ( mlang.equals("ru")) {namecat = convitems.getConvru();}
				if ( mlang.equals("it")) {namecat = convitems.getConvit();}
				// Favourite list 1 goes with conversations, 2 with phrases and 3 with words, the
				// same numbers that cpwnot uses to pick these branches.
				List<favallitems> currentlistfav = dbHelper.getinfosFav(1);
				pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), currentlistparentconv,currentlistconv,currentlistfav,"idconv",namecat));
				for (int i = 0; i < currentlistconv.size(); i++) {
					convitems conv = currentlistconv.get(i);
					if (idconv == conv.getID()) {
						pager.setCurrentItem(i);
						courent_item = i;
					}
				}
			}else{
				if((extras != null) && extras.containsKey("idphrase")||(extras != null) && extras.getInt("cpwnot")==2){
					Integer idphrase;
					if(extras.getInt("cpwnot")==2)
						idphrase = extras.getInt("idphrasenot");
					else
						idphrase = extras.getInt("idphrase");
					// Same three-step lookup as the conversation branch, using the phrase row's
					// getParent for the sibling list and getcatphrases for the title.
					List<phrasesitems> currentlistparentphrase = dbHelper.getphrases(0,idphrase);
					Integer parent = currentlistparentphrase.get(0).getParent();
					List<phrasesitems> currentlistphrase = dbHelper.getphrases(parent,0);
					List<catphrasesitems> r = dbHelper.getcatphrases(parent);
					catphrasesitems catphrasesitems = r.get(0);
					String namecat = catphrasesitems.getNamear();
					if ( mlang.equals("ar")) {namecat = catphrasesitems.getNamear();}
					if ( mlang.equals("en")) {namecat = catphrasesitems.getNameen();}
					if ( mlang.equals("fr")) {namecat = catphrasesitems.getNamefr();}
					if ( mlang.equals("es")) {namecat = catphrasesitems.getNamees();}
					if ( mlang.equals("de")) {namecat = catphrasesitems.getNamede();}
					if ( mlang.equals("ru")) {namecat = catphrasesitems.getNameru();}
					if ( mlang.equals("it")) {namecat = catphrasesitems.getNameit();}
					List<favallitems> currentlistfav = dbHelper.getinfosFav(2);
					pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),currentlistparentphrase,currentlistphrase,currentlistfav,"idphrase",namecat));
					for (int i = 0; i < currentlistphrase.size(); i++) {
						phrasesitems phrase = currentlistphrase.get(i);
						if (idphrase == phrase.getID()) {
							pager.setCurrentItem(i);
							courent_item = i;
						}
					}
				}else {
					if((extras != null) && extras.containsKey("idword")||(extras != null) && extras.getInt("cpwnot")==3){

						Integer idword;
						if(extras.getInt("cpwnot")==3)
							idword = extras.getInt("idwordnot");
						else
							idword = extras.getInt("idword");
						// This branch passes null as the parent list to the adapter; only the
						// sibling words and the title reach the pages.
						List<wordsitems> currentlistparentword = dbHelper.getwords(0, idword);
						Integer parent = currentlistparentword.get(0).getParent();
						List<wordsitems> currentlistword = dbHelper.getwords(parent, 0);
						List<catwords> r = dbHelper.getcatwords(parent);
						catwords catwords = r.get(0);
						String namecat = catwords.getNamear();
						if (mlang.equals("ar")) { namecat = catwords.getNamear(); }
						if (mlang.equals("en")) { namecat = catwords.getNameen(); }
						if (mlang.equals("fr")) { namecat = catwords.getNamefr(); }
						if (mlang.equals("es")) { namecat = catwords.getNamees(); }
						if (mlang.equals("de")) { namecat = catwords.getNamede(); }
						if (mlang.equals("ru")) { namecat = catwords.getNameru(); }
						if (mlang.equals("it")) { namecat = catwords.getNameit(); }
						List<favallitems> currentlistfav = dbHelper.getinfosFav(3);
						pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), null, currentlistword, currentlistfav, "idword",namecat));
						for (int i = 0; i < currentlistword.size(); i++) {
							wordsitems words = currentlistword.get(i);
							if (idword == words.getID()) {
								pager.setCurrentItem(i);
								courent_item = i;
							}
						}
					}
				}
			}}}
	/**
	 * The action bar's home arrow closes the screen directly and never goes through the
	 * interstitial shown from onBackPressed.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			this.finish();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		// Every back press goes through ShowAds, which chooses between showing the interstitial
		// and the default back action.
		ShowAds();
	}
	/**
	 * Holds one data set chosen by whichid. The lists of other modes stay null, so getItem and
	 * getCount must read only the list that mode filled.
	 */
	private class MyPagerAdapter extends FragmentPagerAdapter {
		List<convitems> currentparentconv = null;
		List<convitems> listconv = null;
		List<phrasesitems> currentparentphrase = null;
		List<phrasesitems> listphrases = null;
		List<wordsitems> currentparentword = null;
		List<wordsitems> listword = null;
		List<favallitems> listhkfav = null;
		String whichid = "";
		String categnam = "";
		/**
		 * The raw List arguments are stored in the typed fields of the mode named by whichideds.
		 * Fav mode keeps only listitems; the other modes also store listitems in listhkfav, though
		 * getItem reads it only in fav mode.
		 */
		public MyPagerAdapter(FragmentManager fragmentManager, List currentparentitem, List listpaged, List listitems, String whichideds,String namecat) {
			super(fragmentManager);
			if(whichideds.equals("idconv")){
				listconv = listpaged;
				currentparentconv = currentparentitem;}
			else{if(whichideds.equals("idphrase")){
				listphrases = listpaged;
				currentparentphrase = currentparentitem;}
			else{if(whichideds.equals("idword")){
				listword = listpaged;
				currentparentword = currentparentitem;}}
			}
			listhkfav = listitems;
			categnam = namecat;
			whichid = whichideds;
		}

		@Override
		public Fragment getItem(int childPosition) {
			// Defaults used when no row matches; the phrase and word branches never set the per*
			// strings, so they stay empty there.
			int id = 0;
			int cpw = 1;
			String perar = "";
			String namear = "";
			String peren = "";
			String nameen = "";
			String perfr = "";
			String namefr = "";
			String peres = "";
			String namees = "";
			String perde = "";
			String namede = "";
			String perru = "";
			String nameru = "";
			String perit = "";
			String nameit = "";
			if(whichid.equals("fav")){
			// Walks from the start, copying each row's fields, and returns on reaching
			// childPosition. Example with 3 rows and childPosition 1: rows 0 and 1 are copied, and
			// row 1 becomes the fragment.
			for (int i = 0; i < listhkfav.size(); i++) {
				favallitems favallitems = listhkfav.get(i);
				id = favallitems.getId();
				namear = favallitems.getNamear();
				nameen = favallitems.getNameen();
				namefr = favallitems.getNamefr();
				perar = favallitems.getPerar();
				peren = favallitems.getPeren();
				perfr = favallitems.getPerfr();
				peres = favallitems.getPeres();
				namees = favallitems.getNamees();
				perde = favallitems.getPerde();
				namede = favallitems.getNamede();
				perru = favallitems.getPerru();
				nameru = favallitems.getNameru();
				perit = favallitems.getPerit();
				nameit = favallitems.getNameit();
				cpw = favallitems.getCpw();
				if (childPosition == i) {
					return FragmentViewPager.newInstance(id,perar,namear,peren,nameen,perfr,namefr,peres,namees,perde,namede,perru,nameru,perit,nameit,categnam, cpw);
				}
			}}else{
				if(whichid.equals("idphrase")){
					for (int i = 0; i < listphrases.size(); i++) {
						phrasesitems phrasesitems = listphrases.get(i);
						id = phrasesitems.getID();
						cpw = 2;
						namear = phrasesitems.getNamear();
						nameen = phrasesitems.getNameen();
						namefr = phrasesitems.getNamefr();
						namees = phrasesitems.getNamees();
						namede = phrasesitems.getNamede();
						nameru = phrasesitems.getNameru();
						nameit = phrasesitems.getNameit();
						if (childPosition == i) {
							// Empty strings fill the per* slots of FragmentViewPager.newInstance,
							// since phrase rows supply only names here.
							return FragmentViewPager.newInstance(id,"",namear,"",nameen,"",namefr,"",namees,"",namede,"",nameru,"",nameit,categnam, cpw);
						}
					}


				}else{
					if(whichid.equals("idword")){
						for (int i = 0; i < listword.size(); i++) {
							wordsitems wordsitems = listword.get(i);
							id = wordsitems.getID();
							cpw = 3;
							namear = wordsitems.getNamear();
							nameen = wordsitems.getNameen();
							namefr = wordsitems.getNamefr();
							namees = wordsitems.getNamees();
							namede = wordsitems.getNamede();
							nameru = wordsitems.getNameru();
							nameit = wordsitems.getNameit();
							if (childPosition == i) {
								return FragmentViewPager.newInstance(id, "", namear, "", nameen, "", namefr, "", namees, "", namede, "", nameru, "", nameit, categnam, cpw);
							}
						}
					}else {
						if(whichid.equals("idconv")){
							for (int i = 0; i < listconv.size(); i++) {
								convitems convitems = listconv.get(i);
								id = convitems.getID();
								cpw = 1;
								perar = convitems.getPerar();
								namear = convitems.getConvar();
								peren = convitems.getPeren();
								nameen = convitems.getConven();
								perfr = convitems.getPerfr();
								namefr = convitems.getConvfr();
								peres = convitems.getPeres();
								namees = convitems.getConves();
								perde = convitems.getPerde();
								namede = convitems.getConvde();
								perru = convitems.getPerru();
								nameru = convitems.getConvru();
								perit = convitems.getPerit();
								nameit = convitems.getConvit();
								if (childPosition == i) {
									return FragmentViewPager.newInstance(id, perar, namear, peren, nameen, perfr, namefr, peres, namees, perde, namede, perru, nameru, perit, nameit, categnam, cpw);
								}
							}
						}
					}}}
			// Reached only when childPosition is past the end of the list or whichid names none of
			// the four modes. The fragment then uses the last row copied, or the defaults when the
			// list is empty or the mode is unknown.
			return FragmentViewPager.newInstance(id,perar,namear,peren,nameen,perfr,namefr,peres,namees,perde,namede,perru,nameru,perit,nameit,categnam, cpw);
		}

		@Override
		public int getCount() {
			// The page count follows the same mode as getItem; any mode other than the four named
			// falls back to the conversation list.
			if(whichid.equals("fav")) {
						return listhkfav.size();
			}
			else{
				if(whichid.equals("idconv")) {
					return listconv.size();
				}
				else{
					if(whichid.equals("idphrase")) {
						return listphrases.size();
					}
					else{
						if(whichid.equals("idword")) {
							return listword.size();
						}
					}
				}
			}
			return listconv.size();
		}
	}
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		int adWidth;
		float adContainerWidth = adContainerView.getWidth();
		if (adContainerWidth == 0) {
			// If the ad hasn't been laid out, default to the full screen width.
			adWidth = (int) widthPixels;
		} else {
			adWidth = (int) adContainerWidth;
		}

		// Converts pixels to density-independent units for the adaptive size. Example: a 1080 px
		// container at density 2.75 gives 392.7, which the cast cuts to 392.
		int adWidthValue =(int) (adWidth / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidthValue);
	}
	private void loadBanner() {
		// Create an AdView and set the ad unit ID on it.
		adView = new AdView(this);
		adView.setAdUnitId(AD_UNIT_ID);
		// Clearing the container first means only the newest AdView stays in it if loadBanner runs
		// again.
		adContainerView.removeAllViews();
		adContainerView.addView(adView);

		AdSize adSize = getAdSize();
		adView.setAdSize(adSize);
		AdRequest adRequest =
				new AdRequest.Builder()
						.build();
		// Load an ad into the AdView.
		adView.loadAd(adRequest);
	}
	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	/** Called when returning to the activity. */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	/** Called when leaving the activity. */
	@Override
	public void onPause() {
		// The banner is paused before super.onPause, and onResume resumes it after super.onResume,
		// so it runs only while the activity is resumed.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
}
