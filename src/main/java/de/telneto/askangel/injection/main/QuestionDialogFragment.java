/*
 * Collects a question in an alert dialog and hands it to the presenter. onCreateDialog injects
 * first, then setupViews builds the title, text field and buttons, using the "is_free" flag to
 * drop the price from the send label. Sending checks a minimum length before calling the
 * presenter; text that is too short only shows a snackbar.
 */
package de.telneto.askangel.injection.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import de.telneto.askangel.R;
import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.application.AppConfig;

public class QuestionDialogFragment extends DialogFragment implements QuestionHost {
    QuestionView presenter;
    AlertDialog.Builder dialogBuilder;

    MainActivity activity;

    public static QuestionDialogFragment newInstance(boolean isHeartAvailable) {
        QuestionDialogFragment f = new QuestionDialogFragment();

        Bundle args = new Bundle();
        args.putBoolean("is_free", isHeartAvailable);

        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
       // Must run before setupViews, since the send handler calls presenter.
       injectDependencies();

        activity = getMainActivity();
        dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setOnCancelListener(this::onCancelled);

        setupViews();
        return dialogBuilder.create();
    }

    private void onCancelled(DialogInterface dialogInterface) {
        dismissDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Asks for the soft keyboard to be visible when the dialog window appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void setupViews(){
        View view = View.inflate(activity, R.layout.dialog_ask_question, null);
        final EditText editTextQuestion = (EditText) view.findViewById(R.id.dialog_ask_question_question);

        dialogBuilder.setView(view);
        dialogBuilder.setTitle(getString(R.string.ask_angel_title));
        String sendLabel = getString(R.string.ask_angel_send, AppConfig.askAngelPrice);

        // a free question shows the send label without its price
        if (getArguments().getBoolean("is_free")) {
            // Cuts the label before the character that precedes the first occurrence of the price:
            // for "Send 3" with price 3, indexOf gives 5 and substring(0, 4) yields "Send".
            sendLabel = sendLabel.substring(0, sendLabel.indexOf(String.valueOf(AppConfig.askAngelPrice)) - 1);
        }
        // The text field is captured so its text is read at click time; AlertDialog buttons
        // dismiss the dialog after their handler runs.
        dialogBuilder.setPositiveButton(sendLabel, (dialog, which) -> onSendClicked(editTextQuestion, dialog, which) );
        // The close handler does nothing, and the button's default dismissal closes the dialog.
        dialogBuilder.setNegativeButton(getString(R.string.answer_enquiry_action_close), (dialog, which) -> onCloseClicked(dialog, which) );
    }

    final void onSendClicked(EditText editText, final DialogInterface dialog, int which) {
        String query = editText.getText().toString();

        // Length counts every character, whitespace included; a query exactly at the minimum is
        // accepted.
        if (query.length() >= AppConfig.minAnswerTextLength){
            presenter.sendQuestion(query);

        // refresh the inbox shortly after sending
            // Runs on the creating thread's looper after 500 ms, whether or not the send succeeds.
            new Handler().postDelayed(activity::refreshInbox, 500);
        }
        else {
            // Nothing is sent; the snackbar names the required minimum.
            activity.showSnackbar(getString(R.string.ask_angel_min_characters_fail, AppConfig.minAnswerTextLength), 0);
        }
    }

    static void onCloseClicked(DialogInterface dialog, int which) {
    }

    @Override
    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    private void dismissDialog() {
        QuestionDialogFragment.this.dismiss();
    }

    /**
     * Builds a new question component from the activity's main component and a module holding this
     * fragment as host; presenter is set once inject returns.
     */
    protected void injectDependencies() {
        DaggerQuestionComponent.builder()
                .setMainComponent(((MainActivity)getActivity()).getComponent())
                .setAskAngelModule(new QuestionModule(this))
                .build()
                .inject(this);
    }

}
