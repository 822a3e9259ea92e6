/*
 * Screen callbacks the home presenter uses: a message, the become-helper dialog and enquiry
 * loading.
 */
package de.telneto.askangel.fragments.home;

public interface HomeView {
    void showMessage(String message, int length);

    void showBecomeHelperDialog();

    void loadEnquiry();

}
