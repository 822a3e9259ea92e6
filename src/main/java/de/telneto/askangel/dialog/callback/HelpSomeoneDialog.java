package de.telneto.askangel.dialog.callback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import de.telneto.askangel.R;
import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.model.Enquiry;

public class HelpSomeoneDialog extends DialogFragment implements ActivityProvider {

    /**
     * Shared static slot for the enquiry being answered. It is cleared after a valid answer, and
     * setup stops early when it is null.
     */
    public static Enquiry pendingEnquiry;

    HelpSomeonePresenter presenter;

    MainActivity activity;

    AlertDialog.Builder dialogBuilder;

    /**
     * creates a new instance
     */
    public static HelpSomeoneDialog newInstance()
    {
        return new HelpSomeoneDialog();
    }

    /**
     * Creates dialog and assigns click listeners
     * @return instance of Dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // Must come before setupContent, because the send and skip buttons call presenter.
        injectDependencies();

        activity = getActivity2();

        dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setOnCancelListener(this::onCancelled);

        setupContent();

        return dialogBuilder.create();
    }

    /**
     * calls dialog dismissal method
     * @param dialogInterface dialog instance
     */
    final void onCancelled(DialogInterface dialogInterface) {
        dismissDialog();
    }

    /**
     * showing keyboard as soon as the dialog is loaded.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Opens the soft keyboard as soon as the dialog shows, so the user can type the answer
        // straight away.
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * sets up buttons and their content
     */
    private void setupContent() {

        // With no pending enquiry the user gets a message, and no layout or buttons are set up.
        if (HelpSomeoneDialog.pendingEnquiry == null) {
            dismissDialog();
            showToast(getString(R.string.no_enquiry_message), 0);
            return;
        }

        // inflate the layout
        View view = View.inflate(activity, R.layout.dialog_help_someone, null);

        TextView questionView = (TextView) view.findViewById(R.id.dialog_help_someone_question);
        EditText answerText = (EditText) view.findViewById(R.id.dialog_help_someone_answer);

        // The question text is read from the enquiry's "message" field.
        questionView.setText(pendingEnquiry.getString("message"));

        dialogBuilder.setView(view);

        // Add action buttons
        dialogBuilder.setPositiveButton(getString(R.string.answer_question_send),
                (dialog, id) -> sendEnquiry(answerText, dialog, id));

        dialogBuilder.setNegativeButton(R.string.answer_enquiry_action_close, HelpSomeoneDialog::ignoreClick);

        dialogBuilder.setNeutralButton(R.string.answer_enquiry_action_next, this::skipQuestion);
    }

    /*
* Send answer
* */
    final void sendEnquiry(final EditText answerText, DialogInterface dialog, int id) {
        // 1. Get the answer text
        // 2. Check against the minimum character count and show a message if less.
        // Make sure message is translated with settings number.
        // 3. Add to repo.
        if (answerText.getText().toString().length() >= AppConfig.minAnswerTextLength) {
            // Length counts raw characters, including spaces. With a minimum of 10, "0123456789"
            // is accepted and "012345678" is refused.
            presenter.answerQuestion(HelpSomeoneDialog.pendingEnquiry, answerText.getText().toString());
            // Cleared straight after the answer is handed to the presenter, so a later dialog does
            // not show it again.
            HelpSomeoneDialog.pendingEnquiry = null;
            getActivity2().loadEnquiry();
            dismissDialog();
        } else {
            showToast(getString(R.string.ask_angel_min_characters_fail, AppConfig.minAnswerTextLength), 0);
        }
    }

    /**
     * Handles the close button; the dialog closes by itself
     */
    static void ignoreClick(DialogInterface dialog, int id) {
        // close dialog
        // Do nothing. AlertDialog builder handles all.
    }

    /**
     * Unlike sending, skipping leaves pendingEnquiry set. The presenter refreshes app data once
     * the skip succeeds.
     */
    final void skipQuestion(DialogInterface dialog, int id) {
        // 1. Remove question from repo
        // 2. Dismiss dialog.
        // 3. Refresh Enquiry repo
        presenter.skipQuestion(HelpSomeoneDialog.pendingEnquiry);
    }

    /**
     * returns the hosting MainActivity
     */
    @Override
    public MainActivity getActivity2() {
        return (MainActivity)getActivity();
    }

    /**
     * setup toast message
     * @param message string of toast content
     */
    private void showToast(final String message, final int length) {
        // length is passed straight to MainActivity.showSnackbar, and every caller here passes 0.
        activity.showSnackbar(message, length);
    }

    /**
     * dismisses dialog
     */
    private void dismissDialog() {
        dismiss();
    }

    /**
     * Builds a new component on every call and casts the host to MainActivity, so the dialog must
     * be shown from one.
     */
    protected void injectDependencies() {
        HelpSomeoneComponentImpl.builder()
                .setMainComponent(((MainActivity) getActivity()).getComponent())
                .setHelpSomeoneModule(new HelpSomeoneModule(this))
                .build().inject(this);
    }
}
