/*
 * Adapts an RxJava Action1 callback so that each emitted value is cast to Boolean and forwarded to
 * the presenter's onSkipped.
 */
package de.telneto.askangel.dialog.callback;

import rx.functions.Action1;

final class BooleanResultConsumer implements Action1 {

  private final HelpSomeonePresenterImpl target;

  private BooleanResultConsumer(HelpSomeonePresenterImpl target) {
    this.target = target;
  }

  public static Action1 of(HelpSomeonePresenterImpl target) {
    return new BooleanResultConsumer(target);
  }

  @Override
  public void call(Object o) {
    // A non-Boolean value throws ClassCastException here.
    target.onSkipped((Boolean) o);
  }
}
