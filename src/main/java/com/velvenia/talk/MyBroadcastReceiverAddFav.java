/*
 * Cancels notification id 1, then adds the item named by the intent extras to the favourites
 * through one shared DatabaseHelper. getHelper creates that helper once and also stores it in
 * dbHelper, which onReceive reads, so getHelper must run first.
 */
package com.velvenia.talk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import java.io.IOException;
import java.util.List;

public class MyBroadcastReceiverAddFav extends BroadcastReceiver {
    static DatabaseHelper dbHelper;
    private static DatabaseHelper instance = null;
    public static synchronized DatabaseHelper getHelper(Context context)
    {
        if (instance == null)
            instance = new DatabaseHelper(context.getApplicationContext(), context.getFilesDir().getAbsolutePath());
        dbHelper = instance;
        return instance;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManagerCompat.from(context.getApplicationContext()).cancel(1);
        getHelper(context);
        try {
            dbHelper.prepareDatabase();
        } catch (IOException e1) {
            // An IOException from prepareDatabase becomes unchecked and aborts the broadcast.
            throw new RuntimeException(e1);
        }
        // Missing extras default to 2. A row is inserted only when none exists, yet the toast
        // appears either way.
        int idwordphrase = intent.getIntExtra("idwordphrase", 2);
        int cpw = intent.getIntExtra("cpw", 2);
        List<Fav_list> fav_list;
        fav_list=dbHelper.getFav(idwordphrase,cpw);
        if (fav_list.size()==0) {
            dbHelper.insertFav(idwordphrase,cpw);
        }
        Toast.makeText(context.getApplicationContext(), R.string.ajoutefav, Toast.LENGTH_LONG).show();
    }
}
