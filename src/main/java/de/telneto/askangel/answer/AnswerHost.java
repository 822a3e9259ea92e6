package de.telneto.askangel.answer;

/**
 * Host of the answer dialog, handed to its presenter.
 */
public interface AnswerHost {
}
