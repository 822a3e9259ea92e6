/*
 * Declares the single method that fills an AnswerDialogFragment's injected fields.
 */
package de.telneto.askangel.answer;

public interface AnswerComponent {
    void inject(AnswerDialogFragment fragment);
}
