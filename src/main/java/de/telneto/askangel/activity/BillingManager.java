package de.telneto.askangel.activity;

import appstore.AppStore;

import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.g.AnalyticsHelper;
import de.telneto.askangel.g.EventAction;
import de.telneto.askangel.g.EventCategory;

/**
 * Buys the heart tiers "hearts1".."hearts5" from the app store; only a paid purchase credits its
 * hearts.
 */
public class BillingManager {

    private final MainActivity activity;

    public BillingManager(MainActivity activity) {
        this.activity = activity;
    }

    public void purchase(String sku) {
        AppStore.purchase(activity, sku, this::onPurchaseFinished);
    }

    void onPurchaseFinished(String sku, boolean paid) {
        int hearts = heartsOf(sku);
        if (paid && hearts > 0) {
            activity.presenter.addHearts(hearts);
            AnalyticsHelper.sendEvent(activity, EventCategory.Finance, EventAction.Purchase, sku, hearts);
        }
    }

    /**
     * Tier 1 is a single heart; tiers 2 to 5 take their counts from AppConfig. Unknown tiers give 0.
     */
    static int heartsOf(String sku) {
        switch (sku) {
            case "hearts1":
                return 1;
            case "hearts2":
                return AppConfig.countHeartsT2;
            case "hearts3":
                return AppConfig.countHeartsT3;
            case "hearts4":
                return AppConfig.countHeartsT4;
            case "hearts5":
                return AppConfig.countHeartsT5;
            default:
                return 0;
        }
    }
}
