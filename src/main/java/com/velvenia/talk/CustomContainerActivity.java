/*
 * Main screen of the app. onCreate applies the saved display language, opens the shared database
 * helper and builds a navigation drawer with one entry per conversation topic plus four fixed
 * entries. A drawer click clears and refills the parallel itemstx and itemsnb lists from a
 * database query, then puts a new adapter on the one ListView. Row clicks either drill down one
 * more level or start AndroidViewPagerExample with an id in the extras bundle. randalert shows a
 * random phrase or word in every enabled language, with buttons to favorite or share it.
 * onBackPressed closes the drawer, may show a rating prompt, and otherwise needs two presses to
 * exit.
 */
package com.velvenia.talk;

import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialdrawer.model.interfaces.Nameable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Every nested listener below reads and writes the fields of this class, so a list or helper set
 * by one handler is what the next handler sees.
 */
public class CustomContainerActivity extends AppCompatActivity {

    /**
     * Configured step by step in onCreate, then turned into drawer by build(); items added after
     * that build call would not appear.
     */
    DrawerBuilder drawerBuilder = null;
    /**
     * Null until the end of onCreate; onBackPressed checks for null before use, and
     * onSaveInstanceState relies on onCreate having finished.
     */
    Drawer drawer = null;
    /**
     * Display strings of the rows currently shown. Every adapter in this class is built over this
     * one list object, so it is cleared and refilled before each new adapter is set.
     */
    public List<String> itemstx = new ArrayList<String>();
    /**
     * Database ids kept index-aligned with itemstx: row i shows itemstx.get(i), and its click
     * handler passes itemsnb.get(i) on. Both lists must always be filled together and in the same
     * order.
     */
    public List<Integer> itemsnb = new ArrayList<Integer>();
    /**
     * Default shared preferences. onCreate reads settinglang7 and mlang from it, and randalert
     * reads one boolean per language code.
     */
    SharedPreferences prefslang;
    ListView simpleList;
    /**
     * Language code that drives both the Locale chosen in onCreate and which name getter fills
     * each row. Example: if settinglang7 is true but no mlang is stored, this becomes "", the
     * locale falls to English, and no name branch matches, so rows keep the Arabic field.
     */
    String mlang = "ar";
    /**
     * Static reference set by getHelper, which every query in this class goes through. It stays
     * null until getHelper has run once.
     */
    static DatabaseHelper dbHelper;
    /**
     * Set by the first back press outside the drawer and cleared by a delayed task after 2000 ms.
     * A second press while it is true leaves the activity.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Lazily created single helper shared by every caller of getHelper in the process.
     */
    private static DatabaseHelper instance;

    /**
     * Synchronized, so callers on different threads get one helper. The helper is built from the
     * application context and the absolute files directory path. Every call also copies the
     * instance into dbHelper, which is how onCreate gets a non-null dbHelper.
     */
    public static synchronized DatabaseHelper getHelper(Context context){
        if(instance == null)
            instance = new DatabaseHelper(context.getApplicationContext() ,context.getFilesDir().getAbsolutePath());
        dbHelper = instance;

        return instance;
    }


    /**
     * Forces left-to-right layout on the window's decor view on API 17 and above; on older
     * versions it does nothing.
     */
    private void forceLTRIfSupported() {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

    }

    /**
     * Order matters here: the locale is applied before super.onCreate and setContentView so that
     * the layout and string resources load in the chosen language. The database is prepared before
     * the drawer queries it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        prefslang = PreferenceManager.getDefaultSharedPreferences(this);
        // When settinglang7 is false, mlang keeps its default "ar". When it is true (the default),
        // the stored code is used, with "" if none is saved.
        if(prefslang.getBoolean("settinglang7",true)) {
            mlang = prefslang.getString("mlang", "");
        }
        Locale locale = null;

            // Maps each of the seven codes to a Locale. Any other code, including "", falls
            // through to the English locale in the final else.
            if (mlang.equals("ar")) {
               locale = new Locale("ar", "SA");
            }
        else if (mlang.equals("fr")) {
             locale = Locale.FRENCH;
          }
        else if (mlang.equals("en")) {
                locale = Locale.ENGLISH;
            }
            else if (mlang.equals("es")) {
                 locale = new Locale("es", "ES");
            }
       else if (mlang.equals("de")) {
            locale = Locale.GERMAN;
            }

            else if (mlang.equals("it")) {
            locale = Locale.ITALY;
              }
          else if (mlang.equals("ru")) {
            locale = new Locale("ru", "RU");
              } else {
            locale = Locale.ENGLISH;
              }

        // Sets both the JVM default locale and the base context's resource configuration, so later
        // getString calls in this activity resolve to the chosen language.
        Locale.setDefault(locale);
        Configuration config=new Configuration();
        config.locale=locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // Called only after the configuration update so that inflation below uses the new locale.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sample_custom_container_dark_toolbar);
        // The returned value is ignored; the call matters because it assigns the static dbHelper
        // used on the next line.
        getHelper(this);
        try {
            // An IOException here is rethrown as a RuntimeException, so a database that cannot be
            // prepared stops the activity at startup instead of leaving later queries to fail.
            dbHelper.prepareDatabase();
        }catch (IOException e){throw new RuntimeException(e);}

        // Handle Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);


        // The toolbar must be the support action bar before getSupportActionBar() on the next line
        // can return it and before the drawer attaches its toggle to it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);


        // Builds a header with the banner image. Its listener returns false for every profile
        // change, and the built header is not attached to the drawer builder.
        new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.banner)
                .withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
                    @Override
                    public boolean onProfileChanged(View view, IProfile profile, boolean currentProfile) {
                        return false;
                    }
                })
                .build();

        // Font passed, together with each topic's parent number, to FontIconDrawable to make the
        // icon of every topic entry.
        Typeface mTypeFaceprop = Typeface.createFromAsset(getAssets(), "fonts/BuxtonSketch.ttf");
        //Create the drawer

        drawerBuilder = new DrawerBuilder(this);
        // Attaches the drawer to the drawer_container view and links its animated toggle to the
        // toolbar.
        drawerBuilder
                .withRootView(R.id.drawer_container)
                .withToolbar(toolbar)
                .withDisplayBelowStatusBar(false)
                .withActionBarDrawerToggleAnimated(true);

        // Each row returned for the arguments 0, 0, 0 becomes one primary drawer entry.
        List<convitems> myitems = dbHelper.getconversation(0,0,0);

        // Shared by all drawer entries. Row adapters below load this same asset again on their
        // own.
        Typeface mTypeFacea = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");

          // For each row the name defaults to the Arabic field, and at most one of the following
          // language checks replaces it.
          for (int i = 0; i < myitems.size(); i++) {
            convitems myitem = myitems.get(i);
            String namear = myitem.getConvar() ;
            if (mlang.equals("ar"))
                namear= myitem.getConvar() ;
            if (mlang.equals("en"))
                namear= myitem.getConven() ;
            if (mlang.equals("fr"))
                namear= myitem.getConvfr() ;
            if (mlang.equals("es"))
                namear= myitem.getConves() ;
            if (mlang.equals("de"))
                 namear= myitem.getConvde() ;

            if (mlang.equals("ru"))
                namear= myitem.getConvru() ;

              if (mlang.equals("it"))
                 namear= myitem.getConvit() ;



              // The identifier is the row's parent number. The click listener treats any
              // identifier of 100 or less as a topic to load, so topic entries depend on parent
              // numbers staying at or below 100.
              drawerBuilder.addDrawerItems(
                         new PrimaryDrawerItem().withName(namear).withIcon(new FontIconDrawable(this, String.valueOf(myitem.getParrent()), mTypeFaceprop)).withIdentifier(myitem.getParrent()).withTypeface(mTypeFacea)

                 );

        }
        // Fixed entries use identifiers 198, 199, 201 and 202, all above 100, so none of them also
        // reaches the topic branch at the end of the click listener.
        drawerBuilder.addStickyDrawerItems(
                new SecondaryDrawerItem().withName(R.string.mots).withIcon(FontAwesome.Icon.faw_font).withIdentifier(198).withTypeface(mTypeFacea),
                new SecondaryDrawerItem().withName(R.string.Phrases).withIcon(FontAwesome.Icon.faw_sort_alpha_down).withIdentifier(199).withTypeface(mTypeFacea),
                new SecondaryDrawerItem().withName(R.string.Favori).withIcon(FontAwesome.Icon.faw_heart1).withIdentifier(201).withTypeface(mTypeFacea),
                new SecondaryDrawerItem().withName(R.string.ourapps).withIcon(FontAwesome.Icon.faw_app_store).withIdentifier(202).withTypeface(mTypeFacea)



        ).withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {


                // The checks below are separate if statements, not else-if. Each identifier is
                // tested against every branch, and the fixed identifiers and the topic range do
                // not overlap.
                if (drawerItem instanceof Nameable) {
                      // Opens the store's developer page in whatever app handles the URL; the list
                      // on screen is left unchanged.
                      if(drawerItem.getIdentifier() == 202){
                        Intent browse = new Intent( Intent. ACTION_VIEW , Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                        startActivity(browse);


                    }
                    // Favorites: the first level lists three fixed kinds with ids 1, 2 and 3, and
                    // the chosen id is passed to getinfosFav.
                    if(drawerItem.getIdentifier() == 201){
                        //
                        ///fav
                        //

                            itemstx.clear();
                            itemsnb.clear();
                           itemstx.add(getResources().getString(R.string.conversation) );
                            itemsnb.add(1);
                           itemstx.add(getResources().getString(R.string.Phrases) );
                            itemsnb.add(2);
                            itemstx.add(getResources().getString(R.string.mots));
                            itemsnb.add(3);


                        // Looked up again on each click and stored in the field, so later nested
                        // handlers use the same ListView.
                        simpleList = (ListView) findViewById(R.id.simpleListView);
                        // Adapter over itemstx that gives each row the times font and alternating
                        // backgrounds: even positions (0, 2, …) get one color and odd positions
                        // the other.
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(CustomContainerActivity.this, R.layout.activity_listview, R.id.textView, itemstx){
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent)
                            {
                                // Get view for row item
                                View view = super.getView(position, convertView, parent);

                                // The font asset is loaded again on every getView call, including
                                // for recycled rows.
                                Typeface mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
                                TextView myTextView = (TextView) view.findViewById(R.id.textView);
                                myTextView.setTypeface(mTypeFace);
                                if (position%2 == 1)
                                {

                                    view.setBackgroundColor(Color.parseColor("#02E8EBEE"));
                                }
                                else
                                {

                                    view.setBackgroundColor(Color.parseColor("#6DCBD8E4"));
                                }
                                return view;
                            }



                        };
                        simpleList.setAdapter(arrayAdapter);


                        // First-level favorites click: it replaces the list contents with the
                        // favorites of the chosen kind.
                        simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                // Read before itemsnb is cleared two lines down, and captured so
                                // the inner listener can send it as the cpw extra.
                                int cpw  = itemsnb.get(i);


                                // Wrapped in a new ArrayList, so the loop below works on its own
                                // copy of the returned rows.
                                List<favallitems> myitems = new ArrayList<>(dbHelper.getinfosFav(cpw));
                                itemstx.clear();
                                itemsnb.clear();
                                for (int i2 = 0; i2 < myitems.size(); i2++) {
                                    favallitems myitem2 = myitems.get(i2);
                                    String namear = myitem2.getNamear() ;
                                    if (mlang.equals("ar"))
                                        namear= myitem2.getNamear() ;
                                    if (mlang.equals("en"))
                                        namear= myitem2.getNameen() ;
                                    if (mlang.equals("fr"))
                                        namear= myitem2.getNamefr() ;
                                    if (mlang.equals("es"))
                                        namear= myitem2.getNamees() ;
                                    if (mlang.equals("de"))
                                        namear= myitem2.getNamede() ;

                                    if (mlang.equals("ru"))
                                        namear= myitem2.getNameru() ;

                                    if (mlang.equals("it"))
                                        namear= myitem2.getNameit() ;


                                    // String.valueOf turns a null name into the text "null"
                                    // instead of adding a null row.
                                    itemstx.add(String.valueOf(namear));
                                    // The stored id is the favorite's idfav, which the inner click
                                    // sends as the idfav extra.
                                    itemsnb.add(myitem2.getIdfav());
                                }


                                // A new adapter replaces the first-level one. It reads the same
                                // refilled itemstx, so positions now match the favorites.
                                simpleList = (ListView) findViewById(R.id.simpleListView);
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(CustomContainerActivity.this, R.layout.activity_listview, R.id.textView, itemstx){
                                    @Override
                                    public View getView(int position, View convertView, ViewGroup parent)
                                    {
                                        // Get view for row item
                                        View view = super.getView(position, convertView, parent);

                                        Typeface mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
                                        TextView myTextView = (TextView) view.findViewById(R.id.textView);
                                        myTextView.setTypeface(mTypeFace);
                                        if (position%2 == 1)
                                        {

                                            view.setBackgroundColor(Color.parseColor("#02E8EBEE"));
                                        }
                                        else
                                        {

                                            view.setBackgroundColor(Color.parseColor("#6DCBD8E4"));
                                        }
                                        return view;
                                    }



                                };
                                simpleList.setAdapter(arrayAdapter);

                                // Second-level click: it sends the kind (cpw), the favorite id of
                                // the clicked row, and fav set to 1 to the pager activity.
                                simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                        Intent intent = new Intent(view.getContext(), AndroidViewPagerExample.class);

                                        Bundle bundle = new Bundle();
                                        bundle.putInt("cpw",cpw);
                                        // itemsnb now holds favorite ids, because the outer
                                        // handler refilled it before this listener was set.
                                        bundle.putInt("idfav",itemsnb.get(i));
                                        bundle.putInt("fav",1);
                                        intent.putExtras(bundle);

                                        startActivity(intent);
                                    }

                                });

                            }

                        });

                    }


                    // Words: the first level lists word categories from getcatwords(0), and a
                    // click lists the words of that category.
                    if(drawerItem.getIdentifier() == 198){
                        //
                        ///words
                        //


                        itemstx.clear();
                        itemsnb.clear();
                        List<catwords> myitems = dbHelper.getcatwords(0);

                                 // Each category row is labelled with its 1-based position.
                                 for (int i = 0; i < myitems.size(); i++) {
                              catwords myitem = myitems.get(i);
                                     String namear = myitem.getNamear() ;
                                     if (mlang.equals("ar"))
                                     namear= myitem.getNamear() ;
                                     if (mlang.equals("en"))
                                    namear= myitem.getNameen() ;
                                     if (mlang.equals("fr"))
                                   namear= myitem.getNamefr() ;
                                       if (mlang.equals("es"))
                                   namear= myitem.getNamees() ;
                                     if (mlang.equals("de"))
                                   namear= myitem.getNamede() ;

                                     if (mlang.equals("ru"))
                                 namear= myitem.getNameru() ;

                                   if (mlang.equals("it"))
                                             namear= myitem.getNameit() ;


                                     // Evaluation is left to right, so i+1 is an integer sum
                                     // before any text joins it. For i = 0 the label is "1- "
                                     // followed by the name.
                                     itemstx.add(String.valueOf(i+1+"- "+namear) );

                                // The category's nb value is what the click handler passes to
                                // getwords.
                                itemsnb.add(myitem.getNb());
                            }


                        simpleList = (ListView) findViewById(R.id.simpleListView);
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(CustomContainerActivity.this, R.layout.activity_listview, R.id.textView, itemstx){
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent)
                            {
                                // Get view for row item
                                View view = super.getView(position, convertView, parent);

                                Typeface mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
                                TextView myTextView = (TextView) view.findViewById(R.id.textView);
                                myTextView.setTypeface(mTypeFace);
                                if (position%2 == 1)
                                {

                                    view.setBackgroundColor(Color.parseColor("#02E8EBEE"));
                                }
                                else
                                {

                                    view.setBackgroundColor(Color.parseColor("#6DCBD8E4"));
                                }
                                return view;
                            }



                        };
                        simpleList.setAdapter(arrayAdapter);

                        simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                // The category id is read from itemsnb before the lists are
                                // cleared. Reading it after clear() would throw for any index.
                                List<wordsitems> myitems = dbHelper.getwords(itemsnb.get(i),0);
                                itemstx.clear();
                                itemsnb.clear();
                                for (int i2 = 0; i2 < myitems.size(); i2++) {
                                    wordsitems myitem2 = myitems.get(i2);
                                    String namear = myitem2.getNamear() ;
                                    if (mlang.equals("ar"))
                                        namear= myitem2.getNamear() ;
                                    if (mlang.equals("en"))
                                        namear= myitem2.getNameen() ;
                                    if (mlang.equals("fr"))
                                        namear= myitem2.getNamefr() ;

                                    if (mlang.equals("es"))
                                        namear= myitem2.getNamees() ;
                                    if (mlang.equals("de"))
                                        namear= myitem2.getNamede() ;

                                    if (mlang.equals("ru"))
                                        namear= myitem2.getNameru() ;

                                    if (mlang.equals("it"))
                                        namear= myitem2.getNameit() ;


                                    // Unlike the category level, the name is added as-is, so a
                                    // null name goes into the list as null.
                                    itemstx.add(namear);
                                    itemsnb.add(myitem2.getID());
                                }


                                // No new findViewById here; simpleList still points to the
                                // ListView set when the categories were shown.
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(CustomContainerActivity.this, R.layout.activity_listview, R.id.textView, itemstx){
                                    @Override
                                    public View getView(int position, View convertView, ViewGroup parent)
                                    {
                                        // Get view for row item
                                        View view = super.getView(position, convertView, parent);

                                        Typeface mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
                                        TextView myTextView = (TextView) view.findViewById(R.id.textView);
                                        myTextView.setTypeface(mTypeFace);
                                        if (position%2 == 1)
                                        {

                                            view.setBackgroundColor(Color.parseColor("#02E8EBEE"));
                                        }
                                        else
                                        {

                                            view.setBackgroundColor(Color.parseColor("#6DCBD8E4"));
                                        }
                                        return view;
                                    }



                                };
                                simpleList.setAdapter(arrayAdapter);

                                simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                        // The word's id goes in the idword extra; no other extras
                                        // are set on this path.
                                        Intent intent = new Intent(view.getContext(), AndroidViewPagerExample.class);

                                        Bundle bundle = new Bundle();
                                        bundle.putInt("idword",itemsnb.get(i));
                                        intent.putExtras(bundle);

                                        startActivity(intent);
                                    }

                                });

                            }

                        });

                    }

                    // Phrases follow the same two levels as words: categories from
                    // getcatphrases(0), then phrases from getphrases for the chosen category.
                    if(drawerItem.getIdentifier() == 199){
                        //
                        ///phrases
                        //


                        itemstx.clear();
                            itemsnb.clear();
                            List<catphrasesitems> myitems = dbHelper.getcatphrases(0);

                            for (int i = 0; i < myitems.size(); i++) {
                                catphrasesitems myitem = myitems.get(i);
                                String namear = myitem.getNamear() ;
                                if (mlang.equals("ar"))
                                    namear= myitem.getNamear() ;

                                if (mlang.equals("en"))
                                    namear= myitem.getNameen() ;

                                if (mlang.equals("fr"))
                                    namear= myitem.getNamefr() ;

                                if (mlang.equals("es"))
                                    namear= myitem.getNamees() ;

                                if (mlang.equals("de"))
                                    namear= myitem.getNamede() ;

                                if (mlang.equals("ru"))
                                    namear= myitem.getNameru() ;

                                if (mlang.equals("it"))
                                    namear= myitem.getNameit() ;

                                // Same 1-based numbering as the word categories: i = 2 gives "3- "
                                // plus the name.
                                itemstx.add(String.valueOf(i+1+"- "+namear) );
                                itemsnb.add(myitem.getNb());
                            }

                        simpleList = (ListView) findViewById(R.id.simpleListView);
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(CustomContainerActivity.this, R.layout.activity_listview, R.id.textView, itemstx){
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent)
                            {
                                // Get view for row item
                                View view = super.getView(position, convertView, parent);

                                Typeface mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
                                TextView myTextView = (TextView) view.findViewById(R.id.textView);
                                myTextView.setTypeface(mTypeFace);
                                if (position%2 == 1)
                                {

                                    view.setBackgroundColor(Color.parseColor("#02E8EBEE"));
                                }
                                else
                                {

                                    view.setBackgroundColor(Color.parseColor("#6DCBD8E4"));
                                }
                                return view;
                            }



                        };
                        simpleList.setAdapter(arrayAdapter);


                        simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                // The category id is read before itemsnb is cleared, as in the
                                // words branch.
                                List<phrasesitems> myitems2 = dbHelper.getphrases(itemsnb.get(i),0);
                                itemstx.clear();
                                itemsnb.clear();
                                for (int i2 = 0; i2 < myitems2.size(); i2++) {

                                    phrasesitems myitem3 = myitems2.get(i2);

                                    String namear = myitem3.getNamear() ;
                                    if (mlang.equals("ar"))
                                        namear= myitem3.getNamear() ;
                                    if (mlang.equals("en"))
                                        namear= myitem3.getNameen() ;
                                    if (mlang.equals("fr"))
                                        namear= myitem3.getNamefr() ;

                                    if (mlang.equals("es"))
                                        namear= myitem3.getNamees() ;
                                    if (mlang.equals("de"))
                                        namear= myitem3.getNamede() ;

                                    if (mlang.equals("ru"))
                                        namear= myitem3.getNameru() ;

                                    if (mlang.equals("it"))
                                        namear= myitem3.getNameit() ;



                                    itemstx.add(namear);
                                    itemsnb.add(myitem3.getID());
                                }


                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(CustomContainerActivity.this, R.layout.activity_listview, R.id.textView, itemstx){
                                    @Override
                                    public View getView(int position, View convertView, ViewGroup parent)
                                    {
                                        // Get view for row item
                                        View view = super.getView(position, convertView, parent);

                                        Typeface mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
                                        TextView myTextView = (TextView) view.findViewById(R.id.textView);
                                        myTextView.setTypeface(mTypeFace);
                                        if (position%2 == 1)
                                        {

                                            view.setBackgroundColor(Color.parseColor("#02E8EBEE"));
                                        }
                                        else
                                        {

                                            view.setBackgroundColor(Color.parseColor("#6DCBD8E4"));
                                        }
                                        return view;
                                    }



                                };
                                simpleList.setAdapter(arrayAdapter);

                                simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                        Intent intent = new Intent(view.getContext(), AndroidViewPagerExample.class);

                                        Bundle bundle = new Bundle();
                                        // Only idphrase is sent, which lets the pager activity
                                        // tell a phrase apart from the word, favorite and
                                        // conversation paths by which extra is set.
                                        bundle.putInt("idphrase",itemsnb.get(i));
                                        intent.putExtras(bundle);

                                        startActivity(intent);
                                    }

                                });
                            }

                        });


                    }






                    // Topic entries from onCreate: the identifier is the conversation parent
                    // number, and the fixed entries (198 and up) never reach this branch.
                    if(drawerItem.getIdentifier() <= 100 ){
                        itemstx.clear();
                        itemsnb.clear();
                        // The long identifier is narrowed to int. This is safe for the values of
                        // 100 or less that reach here.
                        int numitem = (int)drawerItem.getIdentifier();
                        // Loads the lines of one conversation, each with a speaker field and a
                        // text field in every language.
                        List<convitems> myitems = dbHelper.getconversation(numitem,0,0);

                        for (int i = 0; i < myitems.size(); i++) {
                            convitems myitem = myitems.get(i);
                            String namear = myitem.getConvar() ;
                            String pername = myitem.getPerar() ;

                            // Speaker and text are switched together so both come from the same
                            // language. An unknown code keeps the Arabic pair set above.
                            if (mlang.equals("ar")) {
                                namear = myitem.getConvar();
                                pername = myitem.getPerar();
                            }
                            if (mlang.equals("en")) {
                                namear = myitem.getConven();
                                pername = myitem.getPeren();
                            }
                            if (mlang.equals("fr")) {
                                namear = myitem.getConvfr();
                                pername = myitem.getPerfr();
                            }
                            if (mlang.equals("es")) {
                                namear = myitem.getConves();
                                pername = myitem.getPeres();
                            }
                            if (mlang.equals("de")) {
                                namear = myitem.getConvde();
                                pername = myitem.getPerde();
                            }

                            if (mlang.equals("ru")) {
                                namear = myitem.getConvru();
                                pername = myitem.getPerru();
                            }

                            if (mlang.equals("it")) {
                                namear = myitem.getConvit();
                                pername = myitem.getPerit();
                            }
                            // Row text is the speaker, one space, then the line; for example a
                            // speaker "A" and line "Hello" show as "A Hello".
                            itemstx.add(pername+" "+namear);
                            itemsnb.add(myitem.getID());
                        }




                        simpleList = (ListView) findViewById(R.id.simpleListView);
                        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(CustomContainerActivity.this, R.layout.activity_listview, R.id.textView, itemstx){
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent)
                            {
                                // Get view for row item
                                View view = super.getView(position, convertView, parent);

                                Typeface mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
                                TextView myTextView = (TextView) view.findViewById(R.id.textView);
                                myTextView.setTypeface(mTypeFace);
                                if (position%2 == 1)
                                {

                                    view.setBackgroundColor(Color.parseColor("#02E8EBEE"));
                                }
                                else
                                {

                                    view.setBackgroundColor(Color.parseColor("#6DCBD8E4"));
                                }
                                return view;
                            }



                        };
                        simpleList.setAdapter(arrayAdapter2);

                        simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent = new Intent(view.getContext(), AndroidViewPagerExample.class);

                                Bundle bundle = new Bundle();
                                // Sends the line's id as idconv, the extra used on this path only.
                                bundle.putInt("idconv", itemsnb.get(i));
                                intent.putExtras(bundle);

                                startActivity(intent);
                            }

                        });

                    }

                }

                // Returning false leaves the drawer library's own click handling in place after
                // this listener has run.
                return false;
            }
        });


        // Restoring state must happen on the builder, before build(), for the built drawer to pick
        // it up.
        drawerBuilder .withSavedInstance(savedInstanceState);

        drawer= drawerBuilder.build();

        // Drawer width is taken from the navigation_drawer_width dimension and set on the slider
        // after build, when the slider view exists.
        drawer.getSlider().getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.navigation_drawer_width);




        // Selects drawer entry 1, then opens the drawer so that the list of entries is shown when
        // the screen first appears.
        drawer.setSelection(1);

        drawer.openDrawer();


        ((FloatingActionButton) findViewById(R.id.randhk)).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        // The random-item button shows the phrase-or-word dialog built in randalert.
        randalert();
        }
        });



        // Opens the search screen with a shared-element transition on this button under the name
        // "activity_trans". The target layout has to use the same transition name for the
        // animation to match.
        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent1 = new Intent(getApplicationContext(), searchhk.class);
                Pair<View, String> p1 = Pair.create((View) fab, "activity_trans");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(CustomContainerActivity.this, p1);

                startActivity(mIntent1, options.toBundle());

            }
        });



            // The daily alarm is scheduled only once per install: the wordphrase_esen flag is
            // false until the block below sets it.
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(this);

            // The AlarmReceiver broadcast is wrapped with request code 0 and no flags.
            if (prefs.getBoolean("wordphrase_esen", false) == false) {
                Intent intent2 = new Intent(this, AlarmReceiver.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent2, 0);
                AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                // The start time is today at 07:00:01. If the app is first opened later in the
                // day, that time is already past, and AlarmManager fires the first broadcast right
                // away before repeating every INTERVAL_DAY.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, 7);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 1);

                // set repeating every 24h

                manager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);



                // The flag is written only after setRepeating is called. apply() saves it in the
                // background without blocking onCreate.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("wordphrase_esen", true);
                editor.apply();
            }


    }




    /**
     * Shows an alert whose title is the dialog_title layout and whose message is the fixed text
     * passed to setMessage; the OK button has no listener and only closes the dialog.
     */
    public void randalert2()
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_title, null);
        builder.setCustomTitle(view);



        builder.setMessage("main_marvel_info");
        builder.setPositiveButton("OK", null);
        AlertDialog dialog = builder.create();
        dialog.show();

         }

    /**
     * Builds a dialog for one random phrase or word. The message has one colored HTML line per
     * enabled language, the share text has one plain line each, and the buttons save it as a
     * favorite or share it.
     */
    public void randalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        Random r = new Random();
        // nextInt(2) returns 0 or 1, so result is 2 (a phrase) or 3 (a word). The same value picks
        // the row type in randpw, the dialog title (2 gives the phrase title, anything else the
        // word title) and the fav_list kind passed to getFav and insertFav.
        final int result = r.nextInt(3-1) +2;

        // Only the first row of randpw(result) is used. An empty result would make get(0) throw
        // IndexOutOfBoundsException.
        final randhkitem kh = dbHelper.randpw(result).get(0);
        String mess = "";
        String sharestx = "";
        // Each language appears only if its preference key, the bare language code in prefslang,
        // is true or unset. Lines come in a fixed order, English first.
        boolean prefenn = prefslang.getBoolean("en", true);
        if( prefenn){
            // Runs of whitespace are collapsed in the HTML message only, so "Good  morning" shows
            // as "Good morning" while the share text keeps the original spacing.
            mess += "<font color=#0A2F81>en: " +kh.getNameen().replaceAll("\\s+", " ")  + "</font><br>";
                  sharestx+="en: " +kh.getNameen()+"\n";
        }
        boolean prefs = prefslang.getBoolean("ar", true);
        if( prefs){
            mess += "<font color=#175810>ar: " +kh.getNamear().replaceAll("\\s+", " ")+ "</font><br>";
           sharestx+="ar: " +kh.getNamear()+"\n";
        }
         boolean preffr = prefslang.getBoolean("fr", true);
        if( preffr){
            mess +=  "<font color=#C0352B>fr: " +kh.getNamefr().replaceAll("\\s+", " ") + "</font><br>";
            sharestx+="fr: " +kh.getNamefr()+"\n";
        }
         boolean prefes = prefslang.getBoolean("es", true);
        if( prefes){
            mess += "<font color=#ba4e00>es: " +kh.getNamees().replaceAll("\\s+", " ") + "</font><br>";
            sharestx+="es: " +kh.getNamees()+"\n";
        }
        boolean prefde = prefslang.getBoolean("de", true);
        if( prefde){
            mess += "<font color=#AFA14B>de: " +kh.getNamede().replaceAll("\\s+", " ") + "</font><br>";
            sharestx+="de: " +kh.getNamede()+"\n";
        }
         boolean prefru = prefslang.getBoolean("ru", true);
        if( prefru){
            mess += "<font color=#601396>ru: " +kh.getNameru().replaceAll("\\s+", " ") + "</font><br>";
            sharestx+="ru: " +kh.getNameru()+"\n";
        }

        boolean prefit = prefslang.getBoolean("it", true);
        if( prefit){
            mess += "<font color=#026F10>it: " +kh.getNameit().replaceAll("\\s+", " ") + "</font><br>";
            sharestx+="it: " +kh.getNameit()+"\n";
        }
         // The message is parsed as HTML so that each font color tag colors its own language line.
         builder.setMessage(Html.fromHtml(mess));
        // Copied to a final local so the share listener below can use it.
        final String txtshare = sharestx;
        String msgrand = "";
          // The title follows the same 2-or-3 value: 2 gives the random-phrase title, anything
          // else the random-word title.
          if(result == 2){
            msgrand = getResources().getString(R.string.phrase_aleatoire);
        }else  msgrand =getResources().getString(R.string.mot_aleatoire);

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_title, null);
        TextView mtextview = view.findViewById(R.id.txtitlealert);
        mtextview.setText(msgrand);
        builder.setCustomTitle(view);
        builder.setCancelable(true);
         // The favorite is inserted only when getFav finds no existing row for this id and kind,
         // so pressing it twice stores one favorite. The toast is shown in both cases.
         builder.setPositiveButton(R.string.jaime,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(dbHelper.getFav( kh.getID(),result).size() == 0){
                            dbHelper.insertFav(kh.getID(),result);
                        }



                        Toast.makeText(CustomContainerActivity.this, R.string.ajoutefav, Toast.LENGTH_LONG).show();
                        dialog.cancel();
                    }
                });


        // Sends the plain-text lines through the system chooser. A space is appended to the text,
        // and the chooser is started with FLAG_ACTIVITY_NEW_TASK.
        builder.setNegativeButton(R.string.Partagerj,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String shareText = txtshare;
                        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        Intent Shareintent = Intent.createChooser(sharingIntent, getResources().getString(R.string.partager));
                        // On API 21 and above, EXTRA_REPLACEMENT_EXTRAS on the chooser supplies a
                        // separate extras bundle for the one package named as its key. Every other
                        // target gets the normal EXTRA_TEXT.
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                        {
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText+" ");
                            Bundle facebookBundle = new Bundle();
                            facebookBundle.putString(Intent.EXTRA_TEXT, shareText+" ");
                            Bundle extras = new Bundle();
                            extras.putBundle("com.facebook.katana", facebookBundle);
                            Shareintent.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, extras);

                        }
                        else
                        {
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText+" ");
                        }
                        Shareintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(Shareintent);

                        dialog.cancel();
                    }
                });



        // Text sizes are set after show(), because the dialog's message view and buttons are only
        // created at that point and would be null before it.
        AlertDialog dialog = builder.create();
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        textView.setTextSize(22);
        Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setTextSize(22);
        Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setTextSize(22);

    }


    /**
     * Posts a notification on the context's NotificationManager. Tapping it fires the caller's
     * intent once, with request code notificationId. Both action buttons use the same
     * PendingIntent to AndroidViewPagerExample, which carries a fixed EXTRA_DETAILS_ID extra.
     */
    public void showNotification(final Context context, String title, String body, Intent intent, final int notificationId) {

        Intent intent2 = new Intent(this, AndroidViewPagerExample.class);

        intent2.putExtra("EXTRA_DETAILS_ID", 42);

        PendingIntent mIntent2 = PendingIntent.getActivity(this, 0, intent2,PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent pIntent = PendingIntent.getActivity(context, notificationId , intent, PendingIntent.FLAG_ONE_SHOT);
        // The same id is used for the builder and the channel; on Android 8 and above a
        // notification whose channel id has no matching channel is not shown.
        String NOTIFICATION_CHANNEL_ID = "channel_name";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.hknotif)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pIntent)
                .addAction(R.drawable.shareicon, context.getResources().getString(R.string.Partagerj), mIntent2)
                .addAction(R.drawable.likeicon, context.getResources().getString(R.string.jaime), mIntent2);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating one with an id that already exists does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(notificationChannel);
        }
        manager.notify(notificationId, builder.build());
        Log.d("showNotification", "showNotification: "+ notificationId);
    }





    /**
     * Inflates the main menu; returning true makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    /**
     * About opens About_app. Language opens choicelang with mlangintent set to true in its bundle;
     * any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

          if(id == R.id.about){
            Intent mIntent10 = new Intent(this,About_app.class);
            startActivity(mIntent10);
            return true;
        }
           if(id == R.id.mLanguage){
            Intent mIntent12= new Intent(this,choicelang.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("mlangintent", true);
            mIntent12.putExtras(bundle);
            startActivity(mIntent12);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The drawer writes its state into outState before the superclass saves the rest. onCreate
     * reads this back through withSavedInstance.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(drawer.saveInstanceState(outState));
    }


    /**
     * Back press order: close the drawer if it is open; otherwise show the rating prompt while
     * liked is 0, then apply the two-press exit rule.
     */
    @Override
    public void onBackPressed() {
        if (drawer!=null && drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {

             // The liked flag lives in its own private file "likedorlater", not in the default
             // preferences. Once it is 1 the prompt is never shown again.
             SharedPreferences prefs = getSharedPreferences("likedorlater", Context.MODE_PRIVATE);
            int liked = prefs.getInt("liked", 0);
            if(liked == 0){
                       // Custom dialog built from the dialoglikelater layout. All four texts get
                       // the bold times font, size 24 and white color.
                       final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialoglikelater);

                // set the custom dialog components - text, image and button
                final ImageButton yesbtn = (ImageButton) dialog.findViewById(R.id.yesbtn);

                final ImageButton nobtm =  (ImageButton) dialog.findViewById(R.id.nobtn);
                 TextView questiontxt =   dialog.findViewById(R.id.questiontxt);


                TextView notextbtm =   dialog.findViewById(R.id.notextbtm);
                TextView yestextbtm =   dialog.findViewById(R.id.yestextbtm);
                TextView texttop =   dialog.findViewById(R.id.texttop);

                Typeface caption_face2 = Typeface.createFromAsset(getAssets(), "fonts/timesbold.ttf");
                texttop.setTypeface(caption_face2);
                texttop.setTextSize(24);
                texttop.setTextColor(Color.parseColor("#FFFFFF"));

                notextbtm.setTypeface(caption_face2);
                notextbtm.setTextSize(24);
                notextbtm.setTextColor(Color.parseColor("#FFFFFF"));


                yestextbtm.setTypeface(caption_face2);
                yestextbtm.setTextSize(24);
                yestextbtm.setTextColor(Color.parseColor("#FFFFFF"));


                questiontxt.setTypeface(caption_face2);
                questiontxt.setTextSize(24);
                questiontxt.setTextColor(Color.parseColor("#FFFFFF"));



                // Yes button: on the UI thread it opens the app's own store details page, built
                // from getPackageName(), and then stores liked = 1 so the prompt stops appearing.
                yesbtn.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        Thread tr = new Thread(){
                            @Override
                            public void run(){
                                runOnUiThread(new Runnable(){
                                    @Override
                                    public void run() {

                                        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                                        try {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                        } catch (ActivityNotFoundException anfe) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                        }

                                        SharedPreferences prefs = getSharedPreferences("likedorlater", Context.MODE_PRIVATE);
                                         SharedPreferences.Editor editor = prefs.edit();
                                        editor.putInt("liked", 1);
                                        editor.apply();

                                    }
                                });
                                // Called from the worker thread right after the UI work is posted
                                // to the main thread.
                                dialog.dismiss();
                            }
                        };
                        tr.start();
                    }
                });

                // No button: it closes the dialog and finishes the activity right away, without
                // waiting for a second back press.
                nobtm.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        dialog.dismiss();
                        finish();

                    }
                });

                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                dialog.show();
            }


            // Because the prompt block does not return, this runs on every back press. With the
            // flag false, a press only sets it and shows the toast; a second press within 2000 ms
            // calls the default back handling.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this,getResources().getString(R.string.doubleclique), Toast.LENGTH_SHORT).show();
            // The Handler is created on the main thread, so the reset runs there 2000 ms later.
            // Only after that does a single press start a new two-press cycle.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);

        }
    }

}
