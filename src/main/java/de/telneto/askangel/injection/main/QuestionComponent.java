/*
 * Declares the one method that injects a QuestionDialogFragment's presenter.
 */
package de.telneto.askangel.injection.main;

public interface QuestionComponent {
    void inject(QuestionDialogFragment fragment);
}
