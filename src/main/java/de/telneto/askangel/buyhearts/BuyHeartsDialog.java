package de.telneto.askangel.buyhearts;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import de.telneto.askangel.R;
import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.application.AppConfig;

/**
 * Dialog with five heart packages. Each button starts a purchase through MainActivity and then
 * closes the dialog.
 */
public class BuyHeartsDialog extends DialogFragment implements HeartsDialogHost {

    BuyHeartsPresenter presenter;

    MainActivity activity;

    AlertDialog.Builder dialogBuilder;

    // creates a new instance
    public static BuyHeartsDialog newInstance(String fragmentContext)
    {
        // The context is kept in the fragment arguments, which survive recreation.
        // returnToSettings compares it with "settings".
        Bundle args = new Bundle();
        args.putString("instantiation_context", fragmentContext);
        BuyHeartsDialog fragment = new BuyHeartsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates dialog and assigns click listeners
     * @return instance of Dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // Injection runs first so that presenter is set before the dialog is built. It casts the
        // host to MainActivity, so the dialog must be shown from a MainActivity.
        injectDependencies();
        activity = getMainActivity();

        dialogBuilder = new AlertDialog.Builder(getActivity());
        // Cancelling by back press or an outside touch also goes through dismissDialog.
        dialogBuilder.setOnCancelListener(this::onCancelled);

        setupButtons();

        return dialogBuilder.create();
    }

    /**
     * calls dialog dismissal method
     * @param dialogInterface dialog instance
     */
    private void onCancelled(DialogInterface dialogInterface) {
        dismissDialog();
    }

    /**
     * sets up buttons and their content
     */
    private void setupButtons() {

        // inflate the layout
        View view = View.inflate(activity, R.layout.dialog_buy_hearts, null);

        Button t1Button = (Button) view.findViewById(R.id.dialog_buy_hearts_t1);
        Button t2Button = (Button) view.findViewById(R.id.dialog_buy_hearts_t2);
        Button t3Button = (Button) view.findViewById(R.id.dialog_buy_hearts_t3);
        Button t4Button = (Button) view.findViewById(R.id.dialog_buy_hearts_t4);
        Button t5Button = (Button) view.findViewById(R.id.dialog_buy_hearts_t5);

        // If there are no prices, or a tier has no price, that button shows the heart count
        // without a price. Tier 1 always shows a single heart; tiers 2 to 5 take their counts from
        // AppConfig.
        if (AppConfig.heartPrices != null) {
            String price1 = AppConfig.heartPrices.get("hearts1");
            String price2 = AppConfig.heartPrices.get("hearts2");
            String price3 = AppConfig.heartPrices.get("hearts3");
            String price4 = AppConfig.heartPrices.get("hearts4");
            String price5 = AppConfig.heartPrices.get("hearts5");

            t1Button.setText(price1 != null
                    ? getString(R.string.heart_cost, price1)
                    : getString(R.string.heart));
            t2Button.setText(price2 != null
                    ? getString(R.string.hearts_cost, AppConfig.countHeartsT2, price2)
                    : getString(R.string.hearts, AppConfig.countHeartsT2));
            t3Button.setText(price3 != null
                    ? getString(R.string.hearts_cost, AppConfig.countHeartsT3, price3)
                    : getString(R.string.hearts, AppConfig.countHeartsT3));
            t4Button.setText(price4 != null
                    ? getString(R.string.hearts_cost, AppConfig.countHeartsT4, price4)
                    : getString(R.string.hearts, AppConfig.countHeartsT4));
            t5Button.setText(price5 != null
                    ? getString(R.string.hearts_cost, AppConfig.countHeartsT5, price5)
                    : getString(R.string.hearts, AppConfig.countHeartsT5));
        } else {
            t1Button.setText(getString(R.string.heart));
            t2Button.setText(getString(R.string.hearts, AppConfig.countHeartsT2));
            t3Button.setText(getString(R.string.hearts, AppConfig.countHeartsT3));
            t4Button.setText(getString(R.string.hearts, AppConfig.countHeartsT4));
            t5Button.setText(getString(R.string.hearts, AppConfig.countHeartsT5));
        }

        dialogBuilder.setTitle(getString(R.string.buy_time_title));
        dialogBuilder.setView(view);

        // configure button actions
        t1Button.setOnClickListener(this::purchaseHearts1);
        t2Button.setOnClickListener(this::purchaseHearts2);
        t3Button.setOnClickListener(this::purchaseHearts3);
        t4Button.setOnClickListener(this::purchaseHearts4);
        t5Button.setOnClickListener(this::purchaseHearts5);
    }

    /**
     * Each tier passes its settings key, e.g. "hearts1", which is the same key used to look up its
     * price label.
     */
    final void purchaseHearts1(View view) {
        getMainActivity().purchaseHeart("hearts1");
        returnToSettings();
    }

    final void purchaseHearts2(View view) {
        getMainActivity().purchaseHeart("hearts2");
        returnToSettings();
    }

    final void purchaseHearts3(View view) {
        getMainActivity().purchaseHeart("hearts3");
        returnToSettings();
    }

    final void purchaseHearts4(View view) {
        getMainActivity().purchaseHeart("hearts4");
        returnToSettings();
    }

    private void purchaseHearts5(View view) {
        getMainActivity().purchaseHeart("hearts5");
        returnToSettings();
    }

    /**
     * calls the setting reattachment function
     */
    private void returnToSettings() {
        // Arguments must come from newInstance with a non-null context, or this line throws. Only
        // the "settings" context reattaches the settings fragment before the dialog is dismissed.
        if (getArguments().getString("instantiation_context").equals("settings")) {
            getMainActivity().reattachFragment(getString(R.string.fragment_tag_settings));
        }

        dismissDialog();
    }

    public MainActivity getMainActivity() {
        return (MainActivity)getActivity();
    }

    /**
     * dismisses dialog
     */
    private void dismissDialog() {
        dismiss();
    }

    /**
     * Builds a new component on every call. Both setters are required, otherwise build() throws
     * IllegalStateException.
     */
    protected void injectDependencies() {
        BuyHeartsComponentImpl.builder()
                .setMainComponent(((MainActivity) getActivity()).getComponent())
                .setBuyHeartsModule(new BuyHeartsModule(this))
                .build().inject(this);
    }
}
