package de.telneto.askangel.answer;

/**
 * Creates the presenter of the answer dialog.
 */
public class AnswerModule {

  AnswerHost view;

  public AnswerModule(AnswerHost view) {
      this.view = view;
  }

  /**
   * Each call builds a new AnswerPresenter bound to the same host.
   */
  AnswerView provideView() {
    return new AnswerPresenter(view);
  }

}
