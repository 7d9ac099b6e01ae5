package com.velvenia.talk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Spinner adapter of the language setup screen: each row shows a flag beside its language's name.
 * flags and names are parallel arrays, read by the same position.
 */
public class CustomAdapter extends BaseAdapter {
    private final Context context;
    private final int[] flags;
    private final String[] names;

    public CustomAdapter(Context context, int[] flags, String[] names) {
        this.context = context;
        this.flags = flags;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.custom_spinner_items, parent, false);
        }
        ((ImageView) view.findViewById(R.id.imageView)).setImageResource(flags[position]);
        ((TextView) view.findViewById(R.id.textView)).setText(names[position]);
        return view;
    }
}
