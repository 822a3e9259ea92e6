/*
 * Routes the dialog's cancel event, such as a back press or a touch outside, to
 * BecomeHelperDialog.handleCancel, which dismisses the fragment.
 */
package de.telneto.askangel.injection.becomehelper;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {

    private final BecomeHelperDialog dialog;

    private CancelListener(final BecomeHelperDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Takes the fragment rather than the AlertDialog, because the listener is set on the builder
     * before the AlertDialog exists.
     */
    public static DialogInterface.OnCancelListener create(final BecomeHelperDialog dialog) {
        return new CancelListener(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.dialog.handleCancel(dialog);
    }


}
