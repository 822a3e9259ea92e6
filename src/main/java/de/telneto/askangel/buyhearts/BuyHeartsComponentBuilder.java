package de.telneto.askangel.buyhearts;

import de.telneto.askangel.activity.MainComponent;

/**
 * Setters reject null with NullPointerException. build() rejects a missing module or main
 * component with IllegalStateException.
 */
public final class BuyHeartsComponentBuilder {
  BuyHeartsModule buyHeartsModule;

  /**
   * Checked in build() but never passed on, since BuyHeartsComponentImpl reads only
   * buyHeartsModule.
   */
  private MainComponent mainComponent;

  BuyHeartsComponentBuilder() {}

  public BuyHeartsComponent build() {
    if (buyHeartsModule == null) {
      throw new IllegalStateException("buyHeartsModule must be set");
    }
    if (mainComponent == null) {
      throw new IllegalStateException("mainComponent must be set");
    }
    return new BuyHeartsComponentImpl(this);
  }

  public BuyHeartsComponentBuilder setBuyHeartsModule(BuyHeartsModule buyHeartsModule) {
    if (buyHeartsModule == null) {
      throw new NullPointerException("buyHeartsModule");
    }
    this.buyHeartsModule = buyHeartsModule;
    return this;
  }

  public BuyHeartsComponentBuilder setMainComponent(MainComponent mainComponent) {
    if (mainComponent == null) {
      throw new NullPointerException("mainComponent");
    }
    this.mainComponent = mainComponent;
    return this;
  }
}
