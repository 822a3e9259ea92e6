/*
 * A shared, stateless click handler for the negative button that forwards to the static
 * BecomeHelperDialog.onDecline. It holds no dialog reference, so one instance serves every dialog.
 */
package de.telneto.askangel.injection.becomehelper;

import android.content.DialogInterface;

final class NegativeButtonListener implements DialogInterface.OnClickListener {

    private static final NegativeButtonListener INSTANCE = new NegativeButtonListener();

    private NegativeButtonListener(){}

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BecomeHelperDialog.onDecline(dialog, which);
    }
}
