/*
 * Applies the app's threading rule to an RxJava Observable.
 */
package de.telneto.askangel.g;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;

public class SchedulerUtils {

    public static <T> Observable<T> applySchedulers(Observable<T> task) {
        // A null task is returned as null instead of throwing.
        if (task == null)
            return null;
        // Subscription work runs on the io scheduler, and results arrive on the Android main
        // thread.
        return task.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
