/*
 * Shows a searchable list of entries read from the database for one of three categories picked in
 * a spinner, each entry shown in the language kept in preferences. onCreate applies that
 * language's locale, opens the shared DatabaseHelper through getHelper and prepareDatabase, sets
 * up the spinner and fills the list. Picking a category stores its number in postionspinner and
 * rebuilds the list through filllistview. Typing in the search box filters the adapter that the
 * latest filllistview call built. Tapping a row starts AndroidViewPagerExample with that row's id
 * and the current category number.
 */
package com.velvenia.talk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class searchhk extends AppCompatActivity {
    /**
     * itemstx and itemsnb are filled in step by filllistview, so index i of each comes from the
     * same database row.
     */
    public List<String> itemstx = new ArrayList<String>();
    public List<Integer> itemsnb = new ArrayList<Integer>();
    List<searchitems> listhk;
    SimpleAdapter adapter;
    ListView simpleList;
    ArrayAdapter<String> arrayAdapter;

    SharedPreferences prefslang;
    String mlang = "ar";
    /**
     * Static, so it stays shared across activity instances; getHelper assigns it and filllistview
     * reads it.
     */
    static DatabaseHelper dbHelper;
    SearchView searchView;
    private static DatabaseHelper instance;

    /**
     * Lazily creates a single helper, with synchronized preventing two threads from each creating
     * one. It is built from the application context so it does not hold on to this activity. It
     * also copies the helper into dbHelper, which onCreate and filllistview use.
     */
    public static synchronized DatabaseHelper getHelper(final Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext(), context.getFilesDir().getAbsolutePath());
        }
        dbHelper = instance;
        return instance;
    }

    /**
     * Category number starting at 1: it is always the spinner position plus one, so the first
     * spinner item gives 1.
     */
    int postionspinner=1;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainsearchhk, menu);

        final MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        searchView = (SearchView) searchItem.getActionView();

        searchView.setQueryHint(getResources().getString(R.string.chercher));
        // Opens the search field expanded rather than as an icon.
        searchView.setIconified(false);
        searchItem.collapseActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default handling after the
                // keyboard focus is dropped.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke filters the current SimpleAdapter against the values under the
                // keys it binds, idhk and namehk.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This is the back arrow enabled in onCreate by setDisplayHomeAsUpEnabled.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the rows for the category in postionspinner, picks each row's name in mlang and builds
     * a new adapter. It then attaches that adapter and a click listener to the list. Every call
     * replaces the adapter, so any filter typed into the search box no longer applies afterwards.
     */
    public void filllistview() {

        itemstx.clear();
        itemsnb.clear();
        listhk = dbHelper.getsearch(postionspinner);
        for (int midx = 0; midx < listhk.size(); midx++) {
            searchitems item = listhk.get(midx);
            // Starts from the Arabic name, so a code matching none of the seven checks below keeps
            // it. For example, an empty mlang shows the Arabic text.
            String tx = item.getNamear();

            if (mlang.equals("ar")) {
                tx = item.getNamear();
            }
            if (mlang.equals("en")) {
                tx = item.getNameen();
            }
            if (mlang.equals("fr")) {
                tx = item.getNamefr();
            }
            if (mlang.equals("es")) {
                tx = item.getNamees();
            }
            if (mlang.equals("de")) {
                tx = item.getNamede();
            }
            if (mlang.equals("ru")) {
                tx = item.getNameru();
            }
            if (mlang.equals("it")) {
                tx = item.getNameit();
            }
            itemstx.add(tx);
            itemsnb.add(item.getId());

        }

        // Builds one map per row for SimpleAdapter, with the id turned into a string because the
        // adapter binds string values.
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        for (int midx = 0; midx < listhk.size(); midx++) {
            searchitems item = listhk.get(midx);
            Map<String, String> datum = new HashMap<String, String>(2);
            String tx = item.getNamear();

            if (mlang.equals("ar")) {
                tx = item.getNamear();
            }
            if (mlang.equals("en")) {
                tx = item.getNameen();
            }
            if (mlang.equals("fr")) {
                tx = item.getNamefr();
            }
            if (mlang.equals("es")) {
                tx = item.getNamees();
            }
            if (mlang.equals("de")) {
                tx = item.getNamede();
            }
            if (mlang.equals("ru")) {
                tx = item.getNameru();
            }
            if (mlang.equals("it")) {
                tx = item.getNameit();
            }
            datum.put("namehk", tx);
            datum.put("idhk", String.valueOf(item.getId()));
            data.add(datum);

        }

        // Both keys bind to the same TextView in the order listed, so namehk, bound second,
        // replaces the id text and only the name is shown.
        adapter = new SimpleAdapter(this, data,
                R.layout.activity_listview,
                new String[]{"idhk", "namehk"},
                new int[]{R.id.textView, R.id.textView}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // The typeface is loaded from assets again on every getView call.
                Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
                TextView t = (TextView) view.findViewById(R.id.textView);
                t.setTypeface(custom_font);

                // Odd and even positions get different background colours, giving striped rows.
                if (position % 2 == 1) {
                    view.setBackgroundColor(Color.parseColor("#02E8EBEE"));
                } else {
                    view.setBackgroundColor(Color.parseColor("#6DCBD8E4"));
                }
                return view;
            }
        };

        simpleList = findViewById(R.id.ListViewsearch);
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.activity_listview, R.id.textView, itemstx);
        simpleList.setAdapter(adapter);


        // Opens the selected entry
        simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // getItem returns the map at this position in the adapter's current, possibly
                // filtered, data, so the id matches the tapped row even while a search is active.
                String id1 = (String) ((Map) parent.getAdapter().getItem(position)).get("idhk");

                Intent intent = new Intent(v.getContext(), AndroidViewPagerExample.class);
                Bundle extras = new Bundle();
                // The same row id is passed under all three keys, alongside the category number in
                // cpwnot.
                extras.putInt("idconvnot", Integer.parseInt(id1));
                extras.putInt("idphrasenot", Integer.parseInt(id1));
                extras.putInt("idwordnot", Integer.parseInt(id1));
                extras.putInt("cpwnot", postionspinner);
                intent.putExtras(extras);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        prefslang = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored language is read only while settinglang7 is true, which is also the default.
        // Otherwise mlang stays "ar". A missing mlang entry gives an empty string.
        if (prefslang.getBoolean("settinglang7", true)) {
            mlang = prefslang.getString("mlang", "");
        }


        Locale locale = null;

        // Any code not listed, including the empty string, falls back to English. The list text
        // still falls back to Arabic in that case.
        if (mlang.equals("ar")) {
            locale = new Locale("ar", "SA"); // Arabic
        } else if (mlang.equals("fr")) {
            locale = Locale.FRENCH; // French
        } else if (mlang.equals("en")) {
            locale = Locale.ENGLISH; // English
        } else if (mlang.equals("es")) {
            locale = new Locale("es", "ES"); // Spanish
        } else if (mlang.equals("de")) {
            locale = Locale.GERMAN; // German
        } else if (mlang.equals("it")) {
            locale = Locale.ITALY; //Italian
        } else if (mlang.equals("ru")) {
            locale = new Locale("ru", "RU"); //Russian
        } else {
            locale = Locale.ENGLISH;
        }

        // This has to run before setContentView so that the layout and string resources resolve in
        // the chosen language.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;

        // updating configurations
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_searchhk);
        getHelper(this);
        // Failing to prepare the database is rethrown unchecked, so the activity cannot start
        // without it.
        try {
            dbHelper.prepareDatabase();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        //Back Arrow
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // conversation / phrases / words selector
        final AppCompatSpinner spinner = (AppCompatSpinner) findViewById(R.id.cpw);
        // Spinner item selection Listener
        spinner.setOnItemSelectedListener(new myOnItemSelectedListener());
        // our spinner data

        String[]  spinnerArray = new String[] { getResources().getString(R.string.conversation), getResources().getString(R.string.Phrases), getResources().getString(R.string.mots)};
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, spinnerArray);

        // Once laid out, the spinner reports its initial selection to the listener, so the list is
        // normally rebuilt a second time for category 1.
        spinner.setAdapter(spinnerArrayAdapter);

        // Fills the list for category 1 right away, so it is not empty before the spinner's first
        // callback.
        filllistview();

    }


    /**
     * An inner class, so it can update postionspinner and call filllistview on this activity.
     */
    public class myOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // For example, choosing the phrases item at position 1 stores 2.
            postionspinner = pos + 1;
            filllistview();

            // searchView is null until the options menu has been created.
            if (searchView != null) {
                searchView.setQuery("", true); // set an empty query to refresh the listview
                searchView.clearFocus();
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

}
