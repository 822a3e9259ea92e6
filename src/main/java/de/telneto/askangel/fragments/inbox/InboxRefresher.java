package de.telneto.askangel.fragments.inbox;

/**
 * Callback whose a() only calls hideRefreshing on the presenter it was created with.
 */
final class InboxRefresher implements f.c.a_2 {
  private final InboxPresenterImpl target;

  private InboxRefresher(InboxPresenterImpl target) {
    this.target = target;
  }

  public static f.c.a_2 create(InboxPresenterImpl target) {
    return new InboxRefresher(target);
  }

  @Override
  public void a() {
    target.hideRefreshing();
  }
}
