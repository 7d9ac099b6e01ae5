/*
 * Handles an alarm broadcast by posting a notification with a random phrase or word from the app
 * database. onReceive gets the shared DatabaseHelper, prepares the database, draws category 2 or
 * 3, and takes the first item that randpw returns for it. It wraps that item's ID, the category
 * and its texts into three PendingIntents: tapping opens AndroidViewPagerExample, and two actions
 * send share and favourite broadcasts. The notification ID is always 1, so each alarm replaces the
 * one already shown.
 */
package com.velvenia.talk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.util.List;
import java.util.Random;

@SuppressWarnings({"IncompleteSwitch","DanglingJavadoc"})
public class AlarmReceiver extends BroadcastReceiver {
	static DatabaseHelper dbHelper;
	private static DatabaseHelper instance;
	// Lazily creates one helper on the database under the app's files directory; synchronized so
	// concurrent first calls build only one. It also copies the instance into dbHelper, which
	// onReceive reads right after calling it.
	public static synchronized DatabaseHelper getHelper(Context context) {
		if (instance == null)
			instance = new DatabaseHelper(context,context.getFilesDir().getAbsolutePath());
		dbHelper = instance;
		return instance;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		getHelper(context);


		try {
			// An IOException here is rethrown unchecked, so the receiver fails instead of posting
			// a notification.
			dbHelper.prepareDatabase();
		} catch (IOException ioe) {
			throw new RuntimeException(ioe);
		}

		Random rnd = new Random();

		// nextInt(2) yields 0 or 1, so cats is 2 or 3, giving a phrase or a word with equal odds.
		int cats = 2 + rnd.nextInt(2);

		List<randhkitem> rhk = dbHelper.randpw(cats);

		// Only the first item is used; an empty result would throw here.
		final randhkitem rhkiten = rhk.get(0);


		Intent shareIntent = new Intent(context, MyBroadcastReceiverShare.class);
		shareIntent.putExtra("wordphrase",rhkiten.getNameen() + "\n" + rhkiten.getNamear() + "\n" + rhkiten.getNamefr() + "\n" );
		// Request code 0 with FLAG_UPDATE_CURRENT means each alarm rewrites the extras of the
		// existing pending intent for this target rather than creating another one.
		PendingIntent pendingIntentShare = PendingIntent.getBroadcast(context, 0, shareIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		Intent thumbUpIntent = new Intent(context, MyBroadcastReceiverAddFav.class);
		thumbUpIntent.putExtra("idwordphrase",rhkiten.getID());
		thumbUpIntent.putExtra("cpw",cats);
		PendingIntent pendingIntentThumbUp = PendingIntent.getBroadcast(context, 0, thumbUpIntent,PendingIntent.FLAG_UPDATE_CURRENT);



		Intent notintent = new Intent(context, AndroidViewPagerExample.class);
		Bundle bundlenot = new Bundle();
		bundlenot.putInt("idphrasenot", rhkiten.getID());
		bundlenot.putInt("idwordnot", rhkiten.getID());
		bundlenot.putInt("cpwnot", cats);
		notintent.putExtras(bundlenot);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				notintent, PendingIntent.FLAG_UPDATE_CURRENT);


		String title;
		// 2 (a phrase) selects the phrase title; 3 (a word) the word title.
		if (cats == 2) {
			 title = context.getResources().getString(R.string.Phrase_en_anglais);
		} else{
			 title= context.getResources().getString(R.string.Mot_en_anglais);
		}


		NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"channel_name")
				.setSmallIcon(R.drawable.hknotif)
				.setContentTitle(title)
				.setContentText(rhkiten.getNameen())
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
				.setContentIntent(pendingIntent)
				.addAction(R.drawable.ic_share_white_24dp,context.getResources().getString(R.string.Partagerj),pendingIntentShare)
				.addAction(R.drawable.ic_favorite_white_24dp,context.getResources().getString(R.string.jaime),pendingIntentThumbUp)
				.setAutoCancel(true);

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification channels exist only from API 26; creating the same channel ID again on
		// later alarms keeps the existing channel.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			NotificationChannel channel = new NotificationChannel("channel_name", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
			notificationManager.createNotificationChannel(channel);
		}
		Notification notification = builder.build();
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(1,builder.build());

	}
}
