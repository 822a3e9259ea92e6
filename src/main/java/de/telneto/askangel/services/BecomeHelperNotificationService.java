/*
 * Posts one notification saying the helper request was reviewed, then stops itself. Tapping the
 * notification opens MainActivity and dismisses it. The service keeps no state between starts.
 */
package de.telneto.askangel.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import de.telneto.askangel.R;
import de.telneto.askangel.activity.MainActivity;

/**
 * Started by the alarm that the become-helper dialog sets: tells the user that the helper request
 * was reviewed. The notification opens MainActivity.
 */
public class BecomeHelperNotificationService extends Service {

    static final String CHANNEL_ID = "become_helper";

    static final int NOTIFICATION_ID = 40;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on, where a notification needs one to be
        // shown; creating the same channel id on later starts only updates it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.become_angel_notification_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_UPDATE_CURRENT reuses a single pending intent across starts and replaces its
        // extras.
        PendingIntent openApp = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // The fixed id means a second start replaces the earlier notification instead of adding
        // another.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.angel)
                .setContentTitle(getString(R.string.become_angel_notification_title))
                .setContentText(getString(R.string.review_finished_message))
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build());
        // Stopping by startId leaves the service running if a newer start is already queued;
        // START_NOT_STICKY keeps the system from restarting it after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; returning null tells clients so.
        return null;
    }
}
