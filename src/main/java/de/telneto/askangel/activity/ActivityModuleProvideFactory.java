package de.telneto.askangel.activity;

/**
 * Factory for BillingManager; every a() call asks the module for a new instance, nothing is
 * cached.
 */
public final class ActivityModuleProvideFactory implements b.a.a_2<BillingManager> {
  private final ActivityModule module;

  public ActivityModuleProvideFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BillingManager a() {
    return provideActivityStore();
  }

  public BillingManager provideActivityStore() {
    BillingManager billingManager = module.provideActivityStore();
    // Rejects a null result so callers never receive null.
    if (billingManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return billingManager;
  }

  public static b.a.a_2<BillingManager> create(ActivityModule module) {
    return new ActivityModuleProvideFactory(module);
  }
}
