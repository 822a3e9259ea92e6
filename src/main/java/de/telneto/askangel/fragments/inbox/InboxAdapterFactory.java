/*
 * Builds a new InboxAdapter on each get from the module, a Context and an InboxView, each taken
 * from its provider at that moment.
 */
package de.telneto.askangel.fragments.inbox;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxAdapterFactory implements Factory<InboxAdapter> {
  private final InboxModule module;

  private final Provider<Context> contextProvider;

  private final Provider<InboxView> viewProvider;

  public InboxAdapterFactory(
      InboxModule module, Provider<Context> contextProvider, Provider<InboxView> viewProvider) {
    // These checks are enforced only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public InboxAdapter get() {
    InboxAdapter adapter = module.provideAdapter(contextProvider.get(), viewProvider.get());
    // Rejects a null from provideAdapter at once, so a null adapter from this factory never
    // reaches the fragment's adapter field.
    if (adapter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return adapter;
  }

  public static Factory<InboxAdapter> create(
      InboxModule module, Provider<Context> contextProvider, Provider<InboxView> viewProvider) {
    return new InboxAdapterFactory(module, contextProvider, viewProvider);
  }
}
