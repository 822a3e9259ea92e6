package de.telneto.askangel.buyhearts;

import dagger.internal.Factory;

public final class BuyHeartsPresenterFactory implements Factory<BuyHeartsPresenter> {
  private final BuyHeartsModule module;

  public BuyHeartsPresenterFactory(BuyHeartsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BuyHeartsPresenter get() {
    // Each get() asks the module for a presenter. A null result throws instead of being injected.
    BuyHeartsPresenter provided = module.providePresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BuyHeartsPresenter> create(BuyHeartsModule module) {
    return new BuyHeartsPresenterFactory(module);
  }
}
