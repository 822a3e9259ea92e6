/*
 * Adapts ActivityModule's billing-manager method to Dagger's Factory interface; get() delegates to
 * provideActivityStore, which rejects a null result with a NullPointerException.
 */
package de.telneto.askangel.activity;

import dagger.internal.Factory;

/**
 * Factory for BillingManager; every get() call asks the module for a new instance, nothing is
 * cached.
 */
public final class ActivityModuleProvideFactory implements Factory<BillingManager> {
  private final ActivityModule module;

  public ActivityModuleProvideFactory(ActivityModule module) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null module fails later,
    // on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BillingManager get() {
    return provideActivityStore();
  }

  public BillingManager provideActivityStore() {
    BillingManager billingManager = module.provideActivityStore();
    if (billingManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return billingManager;
  }

  public static Factory<BillingManager> create(ActivityModule module) {
    return new ActivityModuleProvideFactory(module);
  }
}
