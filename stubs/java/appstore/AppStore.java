/*
 * Stand-in for the app store's billing service (not served by any registry here): every purchase
 * is answered unpaid. Only a test's own call to answerPaid(true) makes it answer paid.
 */
package appstore;

import android.app.Activity;

public final class AppStore {

    public interface PurchaseListener {
        void onPurchaseFinished(String sku, boolean paid);
    }

    private static boolean paid;

    private AppStore() {
    }

    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public static void purchase(Activity activity, String sku, PurchaseListener listener) {
        listener.onPurchaseFinished(sku, paid);
    }
}
