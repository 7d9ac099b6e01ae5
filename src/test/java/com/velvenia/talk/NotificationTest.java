/*
 * Checks the daily reminder that the main screen schedules on its first launch: the alarm itself,
 * the notification it raises, and that notification's two actions. Before each test, English is
 * saved as both the mother and the enabled language, and the main screen is built so that it
 * schedules the alarm, which is kept in alarm. ring() fires that alarm and returns notification 1.
 * The content intent's extras give the kind under "cpwnot" and the item id under "idphrasenot" or
 * "idwordnot", which the tests use to find the item in the pager or in the favourites database.
 */
package com.velvenia.talk;

import static com.velvenia.talk.Screens.idle;
import static com.velvenia.talk.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    @Rule
    public final TestRule process = Screens.newProcess();
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    private ShadowAlarmManager.ScheduledAlarm alarm;

    @Before
    public void launchTheMainScreen() throws Exception {
        Screens.setup("en", "en");
        Robolectric.buildActivity(CustomContainerActivity.class).setup();
        // getNextScheduledAlarm takes the alarm off the shadow's queue, so a later peek sees only
        // alarms scheduled after this point.
        alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    private Notification ring() throws Exception {
        // Firing the alarm's PendingIntent only queues the broadcast; idle() runs it on the main
        // looper before notification id 1 is read.
        alarm.operation.send();
        idle();
        return shadowOf(notifications).getNotification(1);
    }

    @Test
    public void theFirstLaunchSchedulesADailyAlarmWhoseNotificationOpensThePagerAtItsItem() throws Exception {
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The trigger time is read in the default time zone, so 7 and 0 mean 07:00 local time.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        Robolectric.buildActivity(CustomContainerActivity.class).setup();
        // The first alarm was already taken off the queue in launchTheMainScreen, so null here
        // means a second launch schedules nothing new.
        assertNull(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());

        // seen is indexed by the kind read back, which covers kinds 0 to 3; the twenty rings must
        // show both kind 2 and kind 3 before the final assert passes.
        boolean[] seen = new boolean[4];
        for (int i = 0; i < 20; i++) {
            Notification notification = ring();
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            int kind = open.getIntExtra("cpwnot", 0);
            seen[kind] = true;
            // Kind 2 is titled as a phrase and every other kind as a word.
            assertEquals(kind == 2 ? "Phrase in English" : "Word in English",
                    notification.extras.getString(Notification.EXTRA_TITLE));
            assertEquals(2, notification.actions.length);
            // Only the first ring opens the pager, so exactly one started activity is waiting for
            // nextStarted.
            if (i == 0) {
                notification.contentIntent.send();
                AndroidViewPagerExample pager = Screens.pager(nextStarted());
                assertEquals(notification.extras.getString(Notification.EXTRA_TEXT),
                        ((TextView) Screens.page(pager).findViewById(R.id.conven)).getText().toString());
            }
        }
        assertEquals(true, seen[2] && seen[3]);
    }

    @Test
    public void likeDismissesTheNotificationAndKeepsItsItemOnceUnderItsKind() throws Exception {
        Notification notification = ring();
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        int kind = open.getIntExtra("cpwnot", 0);
        // The id extra's key depends on the kind, the same way as the title above.
        int id = open.getIntExtra(kind == 2 ? "idphrasenot" : "idwordnot", 0);
        PendingIntent like = notification.actions[1].actionIntent;
        like.send();
        idle();
        assertNull(shadowOf(notifications).getNotification(1));
        // A second like, sent after the notification is gone, must still leave exactly one stored
        // favourite for this id and kind.
        like.send();
        idle();
        DatabaseHelper db = new DatabaseHelper(context, context.getFilesDir().getAbsolutePath());
        assertEquals(1, db.getFav(id, kind).size());
        assertEquals(1, db.getinfosFav(kind).size());
        assertEquals(notification.extras.getString(Notification.EXTRA_TEXT), db.getinfosFav(kind).get(0).getNameen());
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareDismissesTheNotificationAndOffersItsText() throws Exception {
        Notification notification = ring();
        notification.actions[0].actionIntent.send();
        idle();
        assertNull(shadowOf(notifications).getNotification(1));
        Intent chooser = nextStarted();
        assertNotNull(chooser);
        String text = Screens.chooserText(chooser);
        assertEquals(notification.extras.getString(Notification.EXTRA_TEXT), text.split("\n")[0]);
        // The shared text has four lines, and its first line is the notification's text.
        assertEquals(4, text.split("\n").length);
    }
}
