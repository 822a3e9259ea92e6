package de.telneto.askangel.fragments.home;

import android.os.Handler;

/**
 * This task updates the hearts count of the home screen periodically
 */

class HeartsRefreshTask implements Runnable {
    final HomeFragment fragment;

    final Handler handler;


    HeartsRefreshTask(HomeFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }


    @Override
    public void run() {
        fragment.updateHeartsCount();
        // Reschedules itself after each update, so refreshes repeat every 4000 ms.
        handler.postDelayed(this, 4000);
    }
}
