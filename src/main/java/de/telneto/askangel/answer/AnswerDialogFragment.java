/*
 * Shows a question and its answer in a transparent alert dialog, with a randomly chosen angel
 * image. newInstance stores both strings as arguments. onCreateDialog first injects the presenter
 * and then builds the dialog; setupViews inflates the layout and fills it from those arguments.
 * Cancelling the dialog, tapping the image or pressing the next button each dismiss the fragment.
 */
package de.telneto.askangel.answer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import de.telneto.askangel.R;
import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.g.RandomDrawableProvider;

public class AnswerDialogFragment extends DialogFragment implements AnswerHost {
  AnswerView presenter;
  AlertDialog.Builder dialogBuilder;

    MainActivity activity;

    public static AnswerDialogFragment newInstance(String question, String answer) {
        AnswerDialogFragment f = new AnswerDialogFragment();

        Bundle args = new Bundle();
        args.putString("question", question);
        args.putString("answer", answer);

        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Injection runs before anything else is built, so presenter is set before the views are
        // wired; the cast inside requires the host activity to be a MainActivity.
        injectDependencies();

        activity = getMainActivity();
        dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogThemeTransparent);
        dialogBuilder.setOnCancelListener(this::onCancelled);

        // setupViews must run before create(), because it attaches the inflated view to the
        // builder.
        setupViews();
        return dialogBuilder.create();
    }

    private void onCancelled(DialogInterface dialogInterface) {
        dismissDialog();
    }

    private void setupViews(){
        View view = View.inflate(activity, R.layout.dialog_answer, null);
        TextView textViewQuestion = (TextView) view.findViewById(R.id.dialog_answer_question);
        TextView textViewAnswer = (TextView) view.findViewById(R.id.dialog_answer_answer);
        textViewQuestion.setMovementMethod(new ScrollingMovementMethod());
        textViewAnswer.setMovementMethod(new ScrollingMovementMethod());
        ImageView imageView = (ImageView) view.findViewById(R.id.dialog_angel);
        Button dialogNext = (Button) view.findViewById(R.id.dialog_next);

        // We should set the question, if available

        textViewQuestion.setText(  getArguments().getString("question"));
        String answer=  getArguments().getString("answer");
        // A missing answer becomes empty text, so the answer view still shows the localized prefix
        // followed by an empty line.
        if (answer == null) answer ="";

        textViewAnswer.setText(getString(R.string.answer_enquiry_my_response) +"\n" + answer);


        imageView.setImageDrawable(RandomDrawableProvider.getRandomAngelDrawable(getContext()));
        // The angel image closes the dialog through onCloseClicked, and the next button uses
        // onImageClicked; both handlers only dismiss.
        imageView.setOnClickListener(this::onCloseClicked);
        dialogBuilder.setView(view);

        dialogNext.setOnClickListener(this::onImageClicked);
    }

    final void onCloseClicked(View view) {
        dismissDialog();
    }

    private void onImageClicked(View view){
       dismissDialog();

    }

    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    private void dismissDialog() {
        AnswerDialogFragment.this.dismiss();
    }

    /**
     * Each call to onCreateDialog builds a new answer component from the activity's main component
     * and a module that holds this fragment as host, then sets presenter.
     */
    protected void injectDependencies() {
        DaggerAnswerComponent.builder()
                .setMainComponent(((MainActivity)getActivity()).getComponent())
                .setAnswerModule(new AnswerModule(this))
                .build()
                .inject(this);
    }

}
