/*
 * Collects the two inputs that DaggerBecomeHelperComponent needs, a BecomeHelperModule and a
 * MainComponent, through chained setters, then creates the component from them. Each setter
 * rejects null at once, and build rejects any input that was never set, so both setters must run
 * before build.
 */
package de.telneto.askangel.injection.becomehelper;

import de.telneto.askangel.activity.MainComponent;

@SuppressWarnings("unchecked")
public final class BecomeHelperComponentBuilder {
  BecomeHelperModule becomeHelperModule;
  
  MainComponent mainComponent;

  BecomeHelperComponentBuilder() {}

  /**
   * Each call creates a new component from the current field values. The builder keeps those
   * values, so calling build twice gives two components that share the same module.
   */
  public BecomeHelperComponent build() {
    if (becomeHelperModule == null) {
      throw new IllegalStateException("becomeHelperModule must be set");
    }
    if (mainComponent == null) {
      throw new IllegalStateException("mainComponent must be set");
    }
    return new DaggerBecomeHelperComponent(this);
  }

  public BecomeHelperComponentBuilder setBecomeHelperModule(BecomeHelperModule becomeHelperModule) {
    if (becomeHelperModule == null) {
      throw new NullPointerException("becomeHelperModule");
    }
    this.becomeHelperModule = becomeHelperModule;
    return this;
  }

  public BecomeHelperComponentBuilder setMainComponent(MainComponent mainComponent) {
    if (mainComponent == null) {
      throw new NullPointerException("mainComponent");
    }
    this.mainComponent = mainComponent;
    return this;
  }
}
