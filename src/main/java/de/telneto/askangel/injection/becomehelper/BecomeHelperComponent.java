/*
 * Declares the single injection entry point, which fills the injected fields of a
 * BecomeHelperDialog.
 */
package de.telneto.askangel.injection.becomehelper;

public interface BecomeHelperComponent {

    void inject(BecomeHelperDialog dialog);
}
