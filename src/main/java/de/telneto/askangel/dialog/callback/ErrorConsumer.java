package de.telneto.askangel.dialog.callback;

final class ErrorConsumer implements f.c.b_2 {

  /**
   * Holds no state, so a single shared instance serves every caller.
   */
  private static final ErrorConsumer INSTANCE = new ErrorConsumer();

  private ErrorConsumer() {
  }

  public static f.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object o) {
    // Anything that is not a Throwable fails the cast with ClassCastException.
    HelpSomeonePresenterImpl.logAnswerError((Throwable) o);
  }
}
