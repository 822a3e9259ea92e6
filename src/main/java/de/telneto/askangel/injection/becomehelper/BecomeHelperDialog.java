/*
 * Shows an alert dialog that asks the user to become a helper, backed by an injected
 * BecomeHelperView. On creation it builds its own injection component from the hosting
 * MainActivity, then sets the title, a custom layout and two buttons. Accept schedules a
 * notification, records the request and shows a snackbar; cancelling dismisses the fragment. The
 * dialog passes itself to its module as the BecomeHelperPresenter, so the injected view keeps a
 * reference back to this dialog.
 */
package de.telneto.askangel.injection.becomehelper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import javax.inject.Inject;

import de.telneto.askangel.R;
import de.telneto.askangel.activity.MainActivity;

public class BecomeHelperDialog extends DialogFragment implements
                                                       BecomeHelperPresenter
{
    AlertDialog.Builder dialogBuilder;

    MainActivity activity;

    @Inject
    BecomeHelperView presenter;


    public static BecomeHelperDialog newInstance() {
        return new BecomeHelperDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        super.onCreateDialog(savedInstanceState);

        // Injection must happen before the buttons are wired, because the accept handler uses
        // presenter.
        injectDependencies();

        // Throws ClassCastException if the host activity is not a MainActivity, and
        // injectDependencies has the same precondition.
        activity = getMainActivity();
        dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setOnCancelListener(CancelListener.create(this));



        setUpDialog();

        return dialogBuilder.create();
    }

    final void handleCancel(DialogInterface dialog) {
        dismissDialog();
    }

    private void setUpDialog() {
        final View dialogView = View.inflate(activity, R.layout
                .dialog_become_helper, null);
        dialogBuilder.setView(dialogView);

        dialogBuilder.setPositiveButton(getString(R.string
                                                    .become_angel_tutorial_accept),
                                        PositiveButtonListener.create(this));
        dialogBuilder.setNegativeButton(getString(R.string.become_angel_tutorial_cancel),
                                        NegativeButtonListener.getInstance());
        dialogBuilder.setTitle(getString(R.string.become_angel_tutorial_title));
    }

    final void onAccept(DialogInterface dialog, int which) {
        presenter.scheduleNotification();
        presenter.markHelperRequested();
        activity.showSnackbar(getString(R.string.become_angel_request_message), 0);
    }

    static void onDecline(DialogInterface dialog, int which) {

    }

    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    private void dismissDialog() {
        dismiss();
    }

    /**
     * Builds a new component on every call, so each dialog creation gets its own BecomeHelperView
     * bound to this dialog.
     */
    protected void injectDependencies(){
        MainActivity activity = (MainActivity) getActivity();
        DaggerBecomeHelperComponent.builder()
                .setMainComponent(activity.getComponent())
                .setBecomeHelperModule(new BecomeHelperModule(this))
                .build()
                .inject(this);



    }
}
