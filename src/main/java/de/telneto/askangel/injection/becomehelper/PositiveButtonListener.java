/*
 * Click handler for the accept button that holds the dialog fragment and calls its onAccept with
 * the clicked DialogInterface and button index.
 */
package de.telneto.askangel.injection.becomehelper;

import android.content.DialogInterface;

final class PositiveButtonListener implements DialogInterface.OnClickListener {

    private final BecomeHelperDialog dialog;

    private PositiveButtonListener(final BecomeHelperDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Needs a new listener per dialog because, unlike the negative listener, it targets a specific
     * fragment.
     */
    public static DialogInterface.OnClickListener create(final BecomeHelperDialog dialog) {
        return new PositiveButtonListener(dialog);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.onAccept(dialog, which);
    }
}
