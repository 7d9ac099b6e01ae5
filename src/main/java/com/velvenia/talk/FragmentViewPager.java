/*
 * Shows one conversation line in up to seven languages, speaks each one aloud through a single
 * TextToSpeech engine, and lets the user favourite or share it. newInstance packs every text and
 * two ids into the argument Bundle. onCreateView unpacks them into the fields, fills the rows,
 * creates the speech engine and builds txtsharit from the language switches in the default
 * SharedPreferences. The options menu uses idconv and cpw for the favourite query and txtsharit
 * for sharing, so both depend on the values onCreateView stored. highlightText is a standalone
 * static helper that touches no fields.
 */
package com.velvenia.talk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.fragment.app.Fragment;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FragmentViewPager extends Fragment {
    /**
     * Recreated in every onCreateView and shut down in onDestroyView. Every speak method sets the
     * language on this one engine just before speaking, so the most recent call decides the voice.
     */
    TextToSpeech text_to_speech;
    SharedPreferences prefslang;
    /**
     * Read from the arguments and passed as a pair to getFav and insertFav.
     */
    int cpw;
    int idconv;
    String mlang="ar";
    DatabaseHelper dbHelper = null;
    public ShareActionProvider mShareActionProvider;
    /**
     * One pair per language code (ar, en, fr, es, de, ru, it): per* is rendered in bold in front
     * of conv*, and conv* is the text that is spoken and shared.
     */
    String perar = "";
    String convar = "";
    String peren = "";
    String conven = "";
    String perfr = "";
    String convfr = "";
    /**
     * Shown as the action bar subtitle.
     */
    String catgnam = "";
    String peres = "";
    String conves = "";
    String perde = "";
    String convde = "";
    String perru = "";
    String convru = "";
    String perit = "";
    String convit = "";
    /**
     * Rebuilt in each onCreateView and read when the share item is tapped.
     */
    String txtsharit = "";
    boolean ttsIsInitialized = false;

    /**
     * Colours blue every non-overlapping occurrence of searchText in originalText, ignoring
     * accents and case on the originalText side only. searchText is not normalized, so it matches
     * only if it is already lower-case and unaccented. Example: for "Café Cafe" and "cafe",
     * strText is "cafe cafe", with matches at 0 and 5, giving spans [0,4) and [5,9). A null or
     * empty search, or no match at all, returns originalText unchanged as a plain String.
     */
    public static CharSequence highlightText(String searchText, String originalText) {
        if (searchText == null || searchText.equalsIgnoreCase("")) return originalText;
        // match against the text without accents, lower-cased, one character of originalText at a
        // time: from.get(i) is the index in originalText of the character that gave strText's i
        StringBuilder stripped = new StringBuilder();
        List<Integer> from = new ArrayList<>();
        for (int i = 0; i < originalText.length(); i++) {
            // One source character can yield several characters, and each of them records the same
            // source index. A lone combining mark strips to nothing and adds no entry, so a match
            // can run across it.
            String one = Normalizer
                    .normalize(originalText.substring(i, i + 1), Normalizer.Form.NFD)
                    .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                    .toLowerCase();
            stripped.append(one);
            for (int k = 0; k < one.length(); k++) from.add(i);
        }
        String strText = stripped.toString();
        int bts = strText.indexOf(searchText);
        if (bts < 0) return originalText;
        final Spannable spannable = new SpannableString(originalText);
        // Offsets come from the stripped copy and are mapped back through from, so each match
        // colours the characters of originalText that it came from.
        while (bts >= 0) {
            // ets is the exclusive end in strText, and it may be past the end of from. The span
            // therefore ends one past the source of the last matched character, from.get(ets - 1)
            // + 1.
            int ets = bts + searchText.length();
            spannable.setSpan(
                    new ForegroundColorSpan(Color.BLUE), from.get(bts), from.get(ets - 1) + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // Resuming at ets keeps matches from overlapping: in "aaa", the search "aa" colours
            // only the first two characters.
            bts = strText.indexOf(searchText, ets);
        }
        return spannable;
    }

    /**
     * Each value is stored under a key spelled like its parameter, and onCreateView reads back
     * exactly these keys. If a key is renamed on one side only, getString returns null there and
     * the replaceAll in onCreateView throws.
     */
    public static FragmentViewPager newInstance(int idconv, String perar, String convar, String peren, String conven,
                                                 String perfr, String convfr, String peres, String conves, String perde, String convde,
                                                String perru,String convru, String perit,String convit, String catgnam, int cpw) {
        FragmentViewPager fragment = new FragmentViewPager();
        Bundle args = new Bundle();
        args.putInt("idconv", idconv);
        args.putInt("cpw", cpw);
        args.putString("convar", convar);
        args.putString("perar", perar);
        args.putString("peren", peren);
        args.putString("conven", conven);
        args.putString("perfr", perfr);
        args.putString("convfr", convfr);
        args.putString("catgnam", catgnam);
        args.putString("peres", peres);
        args.putString("conves", conves);
        args.putString("perde", perde);
        args.putString("convde", convde);
        args.putString("perru", perru);
        args.putString("convru", convru);
        args.putString("perit", perit);
        args.putString("convit", convit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * speakru, speakit, speakde, speakar and speakes use QUEUE_ADD, so their sentence plays after
     * whatever is already queued.
     */
    public void speakru(String sentence) {
          Locale localeTemp = new Locale("ru", "RU");
        text_to_speech.setLanguage(localeTemp);
        text_to_speech.speak(sentence, TextToSpeech.QUEUE_ADD, null);
    }
    public void speakit(String sentence) {
        Locale localeTemp = Locale.ITALIAN;
        text_to_speech.setLanguage(localeTemp);
        text_to_speech.speak(sentence, TextToSpeech.QUEUE_ADD, null);
    }
    public void speakde(String sentence) {
        Locale localeTemp = Locale.GERMAN;
        text_to_speech.setLanguage(localeTemp);
        text_to_speech.speak(sentence, TextToSpeech.QUEUE_ADD, null);
    }
    public void speakar(String sentence) {
        Locale localeTemp = new Locale("ar", "SA");
        text_to_speech.setLanguage(localeTemp);
        text_to_speech.speak(sentence, TextToSpeech.QUEUE_ADD, null);
    }
    public void speakes(String sentence) {
        Locale localeTemp = new Locale("spa", "ESP");
        text_to_speech.setLanguage(localeTemp);
        text_to_speech.speak(sentence, TextToSpeech.QUEUE_ADD, null);
    }
    /**
     * QUEUE_FLUSH drops pending speech, so tapping the English button twice restarts the sentence
     * instead of queueing it twice.
     */
    public void speaken(String sentence) {
        text_to_speech.setLanguage(Locale.ENGLISH);
        text_to_speech.speak(sentence, TextToSpeech.QUEUE_FLUSH, null);
    }
    public void speakfr(String sentence) {
        text_to_speech.setLanguage(Locale.FRENCH);
        text_to_speech.speak(sentence, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every id looked up below must exist in detaildoc. setHasOptionsMenu makes the host call
        // onCreateOptionsMenu.
        View v = inflater.inflate(R.layout.detaildoc, container, false);
        setHasOptionsMenu(true);
        final Context mycontext;
        mycontext = getActivity();
        // Initialisation completes asynchronously; the listener only logs a failure, and no other
        // code here waits on it.
        text_to_speech = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.SUCCESS) {
                    Log.e("TTS", "Failed");
                }
            }
        });
        // getArguments() must be non-null, which newInstance guarantees; any other construction
        // path throws here.
        idconv = getArguments().getInt("idconv");
        perar = getArguments().getString("perar" );
        convar = getArguments().getString("convar");
        peren = getArguments().getString("peren");
        conven = getArguments().getString("conven");
        convfr = getArguments().getString("convfr");
        perfr = getArguments().getString("perfr");
        conves = getArguments().getString("conves");
        peres = getArguments().getString("peres");
        convde = getArguments().getString("convde");
        perde = getArguments().getString("perde");
        convru = getArguments().getString("convru");
        perru = getArguments().getString("perru");
        convit = getArguments().getString("convit");
        perit = getArguments().getString("perit");
        catgnam = getArguments().getString("catgnam" );
        cpw = getArguments().getInt("cpw");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(catgnam);
        // The typeface is loaded from assets on every view and applied only to the English, Arabic
        // and French rows. The other four rows keep the layout font.
        Typeface type = Typeface.createFromAsset(mycontext.getAssets(), "fonts/times.ttf");
        TextView convENview = (TextView) v.findViewById(R.id.conven);
        // Runs of whitespace, newlines included, collapse to one space for display, so "Hi,\n
        // there" becomes "Hi, there". Speech and sharing still use the raw conv* strings.
        String stringen = conven.replaceAll("\\s+", " ");
        // Both parts pass through Html.fromHtml, so any markup stored in the strings is rendered
        // rather than shown literally.
        convENview.setText(Html.fromHtml("<b>" + peren + "</b> " + stringen));
        convENview.setTypeface(type);
        TextView convARview = (TextView) v.findViewById(R.id.convar);
        String stringar = convar.replaceAll("\\s+", " ");
        convARview.setText(Html.fromHtml("<b>" + perar + "</b> " + stringar));
        convARview.setTypeface(type);
        TextView convFRview = (TextView) v.findViewById(R.id.convfr);
        String stringfr = convfr.replaceAll("\\s+", " ");
        convFRview.setText(Html.fromHtml("<b>" + perfr + "</b> " + stringfr));
        convFRview.setTypeface(type);
        AppCompatImageView envoice = (AppCompatImageView) v.findViewById(R.id.envoice);
        envoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                speaken(conven);
            }
        });
        AppCompatImageView frvoice = (AppCompatImageView) v.findViewById(R.id.frvoice);
        frvoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                speakfr(convfr);
            }
        });
        AppCompatImageView arvoice = (AppCompatImageView) v.findViewById(R.id.arvoice);
        arvoice.setVisibility(View.GONE);
        arvoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                speakar(convar);
            }
        });
        TextView convESview = (TextView) v.findViewById(R.id.conves);
        String stringes = conves.replaceAll("\\s+", " ");
        convESview.setText(Html.fromHtml("<b>" + peres + "</b> " + stringes));
        AppCompatImageView esvoice = (AppCompatImageView) v.findViewById(R.id.esvoice);
        esvoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                speakes(conves);
            }
        });
        TextView convDEview = (TextView) v.findViewById(R.id.convde);
        String stringde = convde.replaceAll("\\s+", " ");
        convDEview.setText(Html.fromHtml("<b>" + perde + "</b> " + stringde));
        AppCompatImageView devoice = (AppCompatImageView) v.findViewById(R.id.devoice);
        devoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                speakde(convde);
            }
        });
        final TextView convRUview = (TextView) v.findViewById(R.id.convru);
        String stringru = convru.replaceAll("\\s+", " ");
        convRUview.setText(Html.fromHtml("<b>" + perru + "</b> " + stringru));
        AppCompatImageView ruvoice = (AppCompatImageView) v.findViewById(R.id.ruvoice);
        ruvoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                speakru(convru);
            }
        });
        final TextView convITview = (TextView) v.findViewById(R.id.convit);
        String stringit = convit.replaceAll("\\s+", " ");
        convITview.setText(Html.fromHtml("<b>" + perit + "</b> " + stringit));
        AppCompatImageView itvoice = (AppCompatImageView) v.findViewById(R.id.itvoice);
        itvoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                speakit(convit);
            }
        });
        LinearLayout lyar = (LinearLayout) v.findViewById(R.id.lyar);
        LinearLayout lyen = (LinearLayout) v.findViewById(R.id.lyen);
        LinearLayout lyfr = (LinearLayout) v.findViewById(R.id.lyfr);
        LinearLayout lyes = (LinearLayout) v.findViewById(R.id.lyes);
        LinearLayout lyde = (LinearLayout) v.findViewById(R.id.lyde);
        LinearLayout lyru = (LinearLayout) v.findViewById(R.id.lyru);
        LinearLayout lyit = (LinearLayout) v.findViewById(R.id.lyit);
        // mlang is replaced by the "mlang" preference (default "") only when "settinglang7" is
        // true or absent; otherwise it keeps "ar".
        prefslang =  PreferenceManager.getDefaultSharedPreferences(mycontext);
        if (prefslang.getBoolean("settinglang7", true)) {
            mlang = prefslang.getString("mlang", "");}
        // Every row starts hidden so that only the languages switched on below appear. Each
        // language key defaults to true, so a missing preference counts as enabled.
        lyar.setVisibility(View.GONE);
        lyfr.setVisibility(View.GONE);
        lyen.setVisibility(View.GONE);
        lyes.setVisibility(View.GONE);
        lyde.setVisibility(View.GONE);
        lyit.setVisibility(View.GONE);
        lyru.setVisibility(View.GONE);
        // show the enabled languages and build the text to share
        txtsharit = "";
        if (prefslang.getBoolean("ar", true)) {
            lyar.setVisibility(View.VISIBLE);
            // The share text restarts with each view. The lines always follow the order ar, fr,
            // en, es, de, it, ru, one "code: text" line each.
            txtsharit = "ar: " + convar + "\n";
        }
        // With only fr and ru switched on, txtsharit is "fr: " + convfr + "\n" + "ru: " + convru +
        // "\n". With every language off it stays empty, and the per* labels are never included.
        if (prefslang.getBoolean("fr", true)) {
            lyfr.setVisibility(View.VISIBLE);
            txtsharit = txtsharit + "fr: " + convfr + "\n";
        }
        if (prefslang.getBoolean("en", true)) {
            lyen.setVisibility(View.VISIBLE);
            txtsharit = txtsharit + "en: " + conven + "\n";
        }
        if (prefslang.getBoolean("es", true)) {
            lyes.setVisibility(View.VISIBLE);
            txtsharit = txtsharit + "es: " + conves + "\n";
        }
        if (prefslang.getBoolean("de", true)) {
            lyde.setVisibility(View.VISIBLE);
            txtsharit = txtsharit + "de: " + convde + "\n";
        }
        if (prefslang.getBoolean("it", true)) {
            lyit.setVisibility(View.VISIBLE);
            txtsharit = txtsharit + "it: " + convit + "\n";
        }
        if (prefslang.getBoolean("ru", true)) {
            lyru.setVisibility(View.VISIBLE);
            txtsharit = txtsharit + "ru: " + convru + "\n";
        }
        return v;
    }

    /** The view's speech engine goes with it; onCreateView makes a new one. */
    @Override
    public void onDestroyView() {
        text_to_speech.shutdown();
        super.onDestroyView();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The share_action_provider menu must contain both the fav and share items.
        inflater.inflate(R.menu.share_action_provider, menu);
        final MenuItem menuItem = menu.findItem(R.id.fav);
        List<Fav_list> fav_list;
        // A new DatabaseHelper is created each time the menu is built, on the app's files
        // directory. The click listener below reuses it through the field.
        dbHelper = new DatabaseHelper(getActivity(), getActivity().getFilesDir().getAbsolutePath() );
        fav_list=dbHelper.getFav(idconv,cpw);
        // An empty getFav result means the (idconv, cpw) pair is not a favourite and gets the
        // empty star; any rows give the full star.
        if  (fav_list.size()==0) {
            menuItem.setIcon(R.drawable.star_empty1);
        } else  {
            menuItem.setIcon(R.drawable.star_full1);
        }
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                                                @Override
                                                public boolean onMenuItemClick(MenuItem item) {
                                                    List<Fav_list> fav_list;
                                                    // The query runs again at click time rather than
                                                    // trusting the icon, so the toggle follows the
                                                    // database. With no rows, one is inserted; otherwise
                                                    // only the first row is deleted by its id and the
                                                    // star turns empty, even if more rows remain.
                                                    fav_list=dbHelper.getFav(idconv,cpw);
                                                    if (fav_list.size()==0) {
                                                        dbHelper.insertFav(idconv,cpw);
                                                        menuItem.setIcon(R.drawable.star_full1);
                                                        Toast.makeText(getActivity(),R.string.ajoutefav,Toast.LENGTH_LONG).show();
                                                    } else  {
                                                        Integer id_fav = fav_list.get(0).getId_fav();
                                                        dbHelper.delFav(id_fav);
                                                        menuItem.setIcon(R.drawable.star_empty1);
                                                        Toast.makeText(getActivity(),R.string.supfav,Toast.LENGTH_LONG).show();
                                                    }

                                                    // Returning false leaves the click unconsumed, so
                                                    // the host's normal options-item handling still
                                                    // runs.
                                                    return false;
                                                }
                                            }
        );
        MenuItem menusharelink = menu.findItem(R.id.share);
        menusharelink.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                                                     @Override
                                                     public boolean onMenuItemClick(MenuItem item) {
                                                         // The link is empty, so the shared text is txtsharit
                                                         // followed by one trailing space.
                                                         doShareLink(txtsharit, "");
                                                         return false;
                                                     }
                                                 }
        );
        super.onCreateOptionsMenu(menu, inflater);
    }
    /**
     * Sends postTitle + " " + postUrl as plain text through a system chooser titled with
     * R.string.partager.
     */
    private void doShareLink(String postTitle, String postUrl) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        Intent chooser = Intent.createChooser(shareIntent, getResources().getString(R.string.partager  ));
        // On API 21+ the chooser also carries EXTRA_REPLACEMENT_EXTRAS keyed by one app's package
        // name, giving that target the same text. Both branches put identical EXTRA_TEXT on
        // shareIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            shareIntent.putExtra(Intent.EXTRA_TEXT, postTitle + " " + postUrl);
            Bundle b = new Bundle();
            b.putString(Intent.EXTRA_TEXT, postTitle + " " + postUrl );
            Bundle b2 = new Bundle();
            b2.putBundle("com.facebook.katana", b);
            chooser.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, b2);
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, postTitle + " " + postUrl );
        }
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(chooser);
    }

}
