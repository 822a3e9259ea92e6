/*
 * Shows a dialog with a transparent theme, containing a message from the fragment arguments, a
 * random angel image and a next button. Next opens the stored URL in a viewer when the URL is
 * non-empty, then dismisses. Tapping the angel or cancelling only dismisses. Creation injects the
 * presenter through the component before the view is built, and once the activity is created the
 * soft keyboard is asked to show.
 */
package de.telneto.askangel.dialog.present;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import de.telneto.askangel.R;
import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.g.RandomDrawableProvider;

public class PresentDialog extends DialogFragment implements PresentDialogHost {

    MainActivity activity;
    /**
     * Set by PresentMembersInjector during injectDependencies, which is why it is package-private.
     */
    PresentView presenter;
    AlertDialog.Builder dialogBuilder;

    /**
     * Both values go into the arguments bundle, so they survive recreation of the fragment. The
     * url must not be null, because the next button calls isEmpty on it; pass an empty string when
     * there is no link.
     */
    public static PresentDialog newInstance(String message, String url) {

        Bundle dataBundle = new Bundle();
        dataBundle.putString("message", message);
        dataBundle.putString("url", url);

        PresentDialog presentDialog = new PresentDialog();
        presentDialog.setArguments(dataBundle);

        return presentDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // Must run first; it casts the host to MainActivity, so any other host throws
        // ClassCastException.
        injectDependencies();

        activity = getMainActivity();

        dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogThemeTransparent);
        dialogBuilder.setOnCancelListener(this::handleCancel);

        buildView();

        return dialogBuilder.create();
    }

    private void handleCancel(DialogInterface dialogInterface) {
        closeDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is only available after onCreateDialog has run, which is before this callback.
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void buildView() {
        View inflater = View.inflate(activity, R.layout.dialog_text_only, null);

        TextView message = (TextView) inflater.findViewById(R.id.dialog_message);
        Button next = (Button) inflater.findViewById(R.id.dialog_next);
        ImageView angel = (ImageView) inflater.findViewById(R.id.dialog_angel);

        Bundle dataBundle = getArguments();

        message.setText(dataBundle.getString("message"));

        dialogBuilder.setView(inflater);

        // The lambda keeps the bundle read above, so a click reads the same arguments.
        next.setOnClickListener((view) -> openUrlAndDismiss(dataBundle, view));

        // A drawable is picked each time the view is built, so recreating the dialog may show a
        // different angel.
        angel.setImageDrawable(RandomDrawableProvider.getRandomAngelDrawable(getContext()));
        angel.setOnClickListener(this::onImageClicked);
    }

    // Opens the attached link, if there is one, and closes the dialog
    private void openUrlAndDismiss(Bundle dataBundle, View view) {
        // An empty url skips the intent and only dismisses; any other value is parsed as a URI and
        // opened with ACTION_VIEW.
        if (!dataBundle.getString("url").isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dataBundle.getString("url")));
            // Throws ActivityNotFoundException if no installed app handles the URI, and then the
            // dismiss below is not reached.
            startActivity(intent);
        }
        closeDialog();
    }

    private void onImageClicked(View view) {
        closeDialog();
    }

    public MainActivity getMainActivity() {
        return (MainActivity)getActivity();
    }

    private void closeDialog() {
        this.dismiss();
    }

    protected void injectDependencies() {
        DaggerPresentComponent.builder()
                .mainComponent(((MainActivity)getActivity()).getComponent())
                .presentModule(new PresentModule(this))
                .build()
                .inject(this);
    }
}
