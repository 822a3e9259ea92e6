/*
 * Hands out the activity Context from the parent MainComponent, asking it again on each get
 * instead of caching the result.
 */
package de.telneto.askangel.fragments.inbox;

import android.content.Context;

import de.telneto.askangel.activity.MainComponent;

import dagger.internal.Factory;

final class InboxContextProvider implements Factory<Context> {
  private final InboxComponentBuilder module;
  private final DaggerInboxComponent component;

  private final MainComponent mainComponent;

  InboxContextProvider(DaggerInboxComponent component, InboxComponentBuilder module) {
    this.component = component;
    this.module = module;
    // The MainComponent is read from the builder when this provider is built, so a later
    // setMainComponent call does not reach it.
    this.mainComponent = module.mainComponent;
  }


  @Override
  public Context get() {
    Context provided = mainComponent.activityContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
