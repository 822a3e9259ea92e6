/*
 * A shared RxJava error callback that casts each value to Throwable and passes it to the
 * presenter's static logAnswerError.
 */
package de.telneto.askangel.dialog.callback;

import rx.functions.Action1;

final class ErrorConsumer implements Action1 {

  /**
   * One stateless instance serves every caller.
   */
  private static final ErrorConsumer INSTANCE = new ErrorConsumer();

  private ErrorConsumer() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    HelpSomeonePresenterImpl.logAnswerError((Throwable) o);
  }
}
