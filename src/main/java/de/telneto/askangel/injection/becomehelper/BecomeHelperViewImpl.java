/*
 * Carries out the two actions of the become-helper flow. It schedules a wakeup alarm that later
 * starts BecomeHelperNotificationService, and it forwards the helper request to a
 * RequestPresenter. The dialog-side presenter is passed to the BasePresenterImpl superclass, while
 * the context and the RequestPresenter are kept here.
 */
package de.telneto.askangel.injection.becomehelper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.domain.RequestPresenter;
import de.telneto.askangel.fragments.BasePresenterImpl;
import de.telneto.askangel.g.TimeUtils;
import de.telneto.askangel.services.BecomeHelperNotificationService;

/**
 * Implements view interface injected to {@link BecomeHelperDialog}
 */
public class BecomeHelperViewImpl extends BasePresenterImpl<BecomeHelperPresenter> implements BecomeHelperView{

    Context context;

    private RequestPresenter helperData;

    public BecomeHelperViewImpl(BecomeHelperPresenter presenter, Context context, RequestPresenter helperData) {
        super(presenter);
        this.context = context;
        this.helperData = helperData;
    }

    @Override
    public void scheduleNotification() {


        final AlarmManager alarmService = (AlarmManager) context.getSystemService(Context
                .ALARM_SERVICE);
        // The configured review delay in seconds goes through TimeUtils.secondsToMillis and is
        // added to System.currentTimeMillis. This gives the wall-clock millisecond time that
        // RTC_WAKEUP expects.
        final long trigger = System.currentTimeMillis() + TimeUtils.secondsToMillis
                (AppConfig.becomeAngelReviewTimeSeconds);


        final Intent alarmIntent = new Intent(context, BecomeHelperNotificationService.class);

        final int requestCode = 40;

        // A fixed request code with an equal intent yields the same PendingIntent, so scheduling
        // again replaces the earlier alarm instead of adding a second one. FLAG_UPDATE_CURRENT
        // keeps that existing PendingIntent and updates its extras.
        PendingIntent serviceIntent = PendingIntent.getService(context, requestCode,
                alarmIntent, PendingIntent
                        .FLAG_UPDATE_CURRENT);

        alarmService.set(AlarmManager.RTC_WAKEUP, trigger, serviceIntent);
    }

    @Override
    public void markHelperRequested() {
        helperData.sendRequest();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
