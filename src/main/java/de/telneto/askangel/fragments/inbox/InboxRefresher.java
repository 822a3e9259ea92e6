package de.telneto.askangel.fragments.inbox;

import rx.functions.Action0;

/**
 * Callback whose call() only calls hideRefreshing on the presenter it was created with.
 */
final class InboxRefresher implements Action0 {
  private final InboxPresenterImpl target;

  private InboxRefresher(InboxPresenterImpl target) {
    this.target = target;
  }

  public static Action0 create(InboxPresenterImpl target) {
    return new InboxRefresher(target);
  }

  @Override
  public void call() {
    target.hideRefreshing();
  }
}
