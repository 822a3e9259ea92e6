/*
 * Provides the InboxView held by the InboxModule and rejects null, so the adapter never gets a
 * missing view from here.
 */
package de.telneto.askangel.fragments.inbox;

import dagger.internal.Factory;

public final class InboxViewFactory implements Factory<InboxView> {
  private final InboxModule module;

  public InboxViewFactory(InboxModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public InboxView get() {
    InboxView view = module.getView();
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<InboxView> create(InboxModule module) {
    return new InboxViewFactory(module);
  }
}
