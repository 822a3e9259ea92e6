package de.telneto.askangel.dialog.callback;

/**
 * Passes each received value to the presenter's onSkipped. The value must be a Boolean, or the
 * cast throws ClassCastException.
 */
final class BooleanResultConsumer implements f.c.b_2 {

  private final HelpSomeonePresenterImpl target;

  private BooleanResultConsumer(HelpSomeonePresenterImpl target) {
    this.target = target;
  }

  /**
   * Each call returns a new consumer bound to the given presenter.
   */
  public static f.c.b_2 of(HelpSomeonePresenterImpl target) {
    return new BooleanResultConsumer(target);
  }

  @Override
  public void a(Object o) {
    target.onSkipped((Boolean) o);
  }
}
