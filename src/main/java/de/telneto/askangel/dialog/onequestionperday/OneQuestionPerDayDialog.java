/*
 * Shows an alert dialog whose message includes the ask price from AppConfig. The positive button
 * opens the question dialog when the golden-heart balance covers that price, and the buy-hearts
 * dialog otherwise. The negative button does nothing beyond the dialog's own dismissal. On
 * creation it injects its presenter through the component before building the view.
 */
package de.telneto.askangel.dialog.onequestionperday;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import de.telneto.askangel.R;
import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.application.AppConfig;

public class OneQuestionPerDayDialog extends DialogFragment implements DialogHost {

    MainActivity activity;
    /**
     * Set by DialogMembersInjector during injectDependencies, which is why it is package-private.
     */
    OneQuestionPerDayView presenter;
    AlertDialog.Builder dialogBuilder;

    public static OneQuestionPerDayDialog newInstance() {
        return new OneQuestionPerDayDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // Injection must run before anything else here. It casts the host to MainActivity, so any
        // other host throws ClassCastException.
        injectDependencies();

        activity = getMainActivity();

        dialogBuilder = new AlertDialog.Builder(getActivity());
        // Cancelling, for example with the back key, routes through handleCancel, which dismisses
        // the fragment.
        dialogBuilder.setOnCancelListener(this::handleCancel);
        buildView();

        return dialogBuilder.create();
    }

    void handleCancel(DialogInterface dialogInterface) {
        closeDialog();
    }

    private void buildView() {

        View inflater = View.inflate(activity, R.layout.dialog_one_question_per_day, null);

        ((TextView)inflater.findViewById(R.id.dialog_message)).setText(getString(R.string.ask_angel_not_first_today_message, AppConfig.askAngelPrice));

        dialogBuilder.setView(inflater);
        dialogBuilder.setTitle(this.getString(R.string.ask_angel_not_first_today_title));
        // The label is chosen once while the view is built. If the balance changes while the
        // dialog is open, the label stays the same but onPositiveClick checks again.
        String positiveText = canAskQuestion() ? getString(R.string.ask_angel_not_first_today_ask) : getString(R.string.buy_golden_hearts);
        dialogBuilder.setPositiveButton(positiveText, this::onPositiveClick);
        dialogBuilder.setNegativeButton(getString(R.string.ask_angel_not_first_today_cancel), OneQuestionPerDayDialog::onNegativeClick);
    }

    void onPositiveClick(DialogInterface dialog, int which) {
        // Enough golden hearts for the price of a question, otherwise offer to buy more
        if (AppConfig.goldenHearts >= AppConfig.askAngelPrice) {
            // Balance covers the price, for example 5 hearts against a price of 5, so the question
            // dialog opens.
            getMainActivity().showQuestionDialog(false);
        } else {
            getMainActivity().showBuyHeartsDialog("ask_question");
        }
    }

    /**
     * Intentionally empty; AlertDialog closes itself after any button click.
     */
    static void onNegativeClick(DialogInterface dialog, int which) {
    }

    /**
     * Uses the same comparison as onPositiveClick, for example 2 hearts against a price of 3 gives
     * false and shows the buy label.
     */
    public boolean canAskQuestion() {
        return AppConfig.goldenHearts >= AppConfig.askAngelPrice;
    }

    public MainActivity getMainActivity() {
        // Returns null before the fragment is attached or after it is detached. The cast throws if
        // the host activity is not a MainActivity.
        return (MainActivity) getActivity();
    }

    private void closeDialog() {
        this.dismiss();
    }

    protected void injectDependencies() {
        DaggerOneQuestionPerDayComponent.builder()
                .mainComponent(((MainActivity)getActivity()).getComponent())
                .oneQuestionPerDayModule(new OneQuestionPerDayModule(this))
                .build()
                .inject(this);
    }
}
