/*
 * First-run language setup: a flag spinner picks the main language and seven checkboxes mark extra
 * ones. onCreate skips to CustomContainerActivity when settinglang7 is already saved, unless the
 * intent carries an mlangintent extra. onItemSelected keeps mlang and the boxes in step with the
 * spinner. The save button writes both to the default SharedPreferences and opens the main screen.
 */
package com.velvenia.talk;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.Locale;

public class choicelang  extends AppCompatActivity implements AdapterView.OnItemSelectedListener {


    CheckBox ckar, cken,ckfr,ckes,ckde,ckru,ckit;

    /**
     * countryNames and flags line up by index with each other and with the position checks in
     * onItemSelected, from position 0 (code ar) to 6 (code it), so reordering one means reordering
     * all three.
     */
    String[] countryNames = {"العربية", "English", "Français", "Español", "Deutsche","русский","italiano"};
    int flags[] = {R.drawable.saudround, R.drawable.enground, R.drawable.frround, R.drawable.sparound, R.drawable.gerround, R.drawable.rusround, R.drawable.itaround};
    /**
     * Code of the spinner's current language, saved under the key mlang; it starts as ar, matching
     * position 0.
     */
    String mlang = "ar";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Only the presence of the mlangintent key matters, not its value; with no extras at all
        // it stays false.
        boolean mlangintent = false;
        if(extras!=null) {
            if (extras.containsKey("mlangintent")) {
                mlangintent = true;

            } else {
                mlangintent = false;
            }

        }
        // Setup was already saved and no change was asked for, so the main screen opens and this
        // one finishes.
        if((prefs.getBoolean("settinglang7",false))&&!mlangintent){
            Intent intent = new Intent(this, CustomContainerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }


        // The English locale is applied to the base resources before the layout is inflated, so
        // this screen's resource strings load from English resources whatever the device language.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choicelang);

        AppCompatSpinner spin = findViewById(R.id.simpleSpinner);
        spin.setOnItemSelectedListener(this);

        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), flags, countryNames);
        spin.setAdapter(customAdapter);
        ckar = findViewById(R.id.ckar);
        cken = findViewById(R.id.cken);
        ckfr = findViewById(R.id.ckfr);
        ckes = findViewById(R.id.ckes);
        ckde = findViewById(R.id.ckde);
        ckru = findViewById(R.id.ckru);
        ckit = findViewById(R.id.ckit);




        Button btnsavecchoice = (Button) findViewById(R.id.btnsave);
        btnsavecchoice.setOnClickListener(new Button.OnClickListener() {

            // Saves the chosen languages and opens the main screen
            public void onClick(View arg0) {



                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(choicelang.this);
                    // Clearing first drops every earlier key, so after the save only mlang, the
                    // seven language flags and settinglang7 remain.
                    pref.edit().clear().apply();
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("mlang", mlang);
                    // The main language's box was checked and hidden in onItemSelected, so the
                    // user cannot untick it and its flag is stored as true.
                    editor.putBoolean("ar", ckar.isChecked());
                    editor.putBoolean("en", cken.isChecked());
                    editor.putBoolean("fr", ckfr.isChecked());
                    editor.putBoolean("es", ckes.isChecked());
                    editor.putBoolean("de", ckde.isChecked());
                    editor.putBoolean("ru", ckru.isChecked());
                    editor.putBoolean("it", ckit.isChecked());

                    // onCreate reads this key to skip the screen on later launches.
                    editor.putBoolean("settinglang7",true);
                    editor.apply();

                    Intent intent = new Intent(choicelang.this, CustomContainerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();




            }
        });

    }



    /**
     * mlang and the checkboxes keep their last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Each selection resets all seven boxes to visible and unchecked, so ticks from the
        // previous choice are dropped.
        ckar.setVisibility(View.VISIBLE);
        cken.setVisibility(View.VISIBLE);
        ckfr.setVisibility(View.VISIBLE);
        ckes.setVisibility(View.VISIBLE);
        ckde.setVisibility(View.VISIBLE);
        ckru.setVisibility(View.VISIBLE);
        ckit.setVisibility(View.VISIBLE);
        ckar.setChecked(false);
        cken.setChecked(false);
        ckfr.setChecked(false);
        ckes.setChecked(false);
        ckde.setChecked(false);
        ckru.setChecked(false);
        ckit.setChecked(false);



        // The chosen language is checked, hidden so it cannot be unticked, and stored in mlang;
        // e.g. position 2 checks and hides ckfr and sets mlang to fr. Any other position leaves
        // every box unchecked and mlang unchanged.
        if(position == 0){
            ckar.setChecked(true);
            ckar.setVisibility(View.GONE);
            mlang="ar";
        } else   if(position == 1){
            cken.setChecked(true);
            cken.setVisibility(View.GONE);
            mlang="en";
        } else   if(position == 2){
            ckfr.setChecked(true);
            ckfr.setVisibility(View.GONE);
            mlang="fr";
        } else   if(position == 3){
            ckes.setChecked(true);
            ckes.setVisibility(View.GONE);
            mlang="es";
        }
        else   if(position == 4){
            ckde.setChecked(true);
            ckde.setVisibility(View.GONE);
            mlang="de";
        }else   if(position == 5){
            ckru.setChecked(true);
            ckru.setVisibility(View.GONE);
            mlang="ru";
        }
        else   if(position == 6){
            ckit.setChecked(true);
            ckit.setVisibility(View.GONE);
            mlang="it";
        }
    }

    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
