/*
 * Cancels notification id 1 and opens a system share chooser with the "wordphrase" extra as plain
 * text followed by one space. The chooser title is a fixed literal rather than a resource.
 */
package com.velvenia.talk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

public class MyBroadcastReceiverShare extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManagerCompat.from(context.getApplicationContext()).cancel(1);
        // A missing extra yields null, which the concatenation below turns into the text "null ".
        String wordphrase = intent.getStringExtra("wordphrase");
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        Intent chooser = Intent.createChooser(shareIntent, "المشاركة بواسطة" );
        // On API 21+ a replacement-extras bundle keyed by one app's package name gives that target
        // the same text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            shareIntent.putExtra(Intent.EXTRA_TEXT, wordphrase  + " ");
            Bundle b = new Bundle();
            b.putString(Intent.EXTRA_TEXT, wordphrase  + " " );
            Bundle b2 = new Bundle();
            b2.putBundle("com.facebook.katana", b);
            chooser.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, b2);
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, wordphrase + " ");
        }
        // A receiver's Context is not an Activity, so starting an activity from it requires
        // FLAG_ACTIVITY_NEW_TASK.
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
