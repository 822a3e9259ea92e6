package de.telneto.askangel.dialog.callback;

public interface HelpSomeoneComponent {
    /**
     * Sets the dialog's presenter; HelpSomeoneComponentImpl holds the wiring.
     */
    void inject(HelpSomeoneDialog fragment);
}
