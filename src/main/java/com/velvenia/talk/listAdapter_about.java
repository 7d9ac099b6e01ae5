/*
 * ArrayAdapter that builds about-list rows from three parallel lists of icon resource ids, titles
 * and descriptions. The superclass sizes the list from the titles, so the other two lists need at
 * least as many entries or the get calls in getView throw for the extra positions. getView reuses
 * or inflates the row layout passed to the constructor, then fills a title in the BuxtonSketch
 * font, a smaller subtitle and an icon.
 */
package com.velvenia.talk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class listAdapter_about extends ArrayAdapter<String> {

    private Context mContext;
    private int id;
    private List<String> items_title ;
    private List<String> items_description ;
    private List<Integer> items_icon ;
    private Typeface tf1;
    public listAdapter_about(Context context, int textViewResourceId, List<Integer> list_icon ,List<String> list_title,List<String> list_description ) {
        super(context, textViewResourceId, list_title);
        mContext = context;
        id = textViewResourceId;
        items_title = list_title ;
        items_description = list_description;
        items_icon = list_icon;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View mView = convertView ;
        if(mView == null){

            LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates only when the list offers no recycled row to reuse.
            mView = vi.inflate(id, null);

        }
        tf1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + "BuxtonSketch" +".ttf");
        TextView text_title = (TextView) mView.findViewById(R.id.textView_about);
        TextView textView_sub = (TextView) mView.findViewById(R.id.textView_about_sub) ;
        ImageView img_icon =(ImageView) mView.findViewById(R.id.about_img_item) ;

        // A null title leaves the row unfilled, so a recycled view keeps the text and icon it
        // showed before.
        if(items_title.get(position) != null ){

            text_title.setTextColor(Color.BLACK);
            text_title.setText(items_title.get(position));
            // Sizes are in sp, the TextView default unit: 20 here, 12 for the subtitle.
            text_title.setTextSize( 20);
            text_title.setTypeface(tf1);
            textView_sub.setTextColor(Color.BLACK);
            textView_sub.setText(items_description.get(position));
            textView_sub.setTextSize( 12);


            img_icon.setImageResource(items_icon.get(position));


        }



        return mView;
    }
}
