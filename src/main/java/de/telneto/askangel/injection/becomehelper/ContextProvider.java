/*
 * Hands out the activity context from the MainComponent that the constructor reads from the
 * builder, and rejects a null context on every call. Because that read happens at construction,
 * setMainComponent must already have run, which BecomeHelperComponentBuilder.build enforces before
 * the component creates this provider.
 */
package de.telneto.askangel.injection.becomehelper;

import android.content.Context;

import de.telneto.askangel.activity.MainComponent;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
class ContextProvider implements Factory<Context> {
  private final MainComponent mainComponent;

  final DaggerBecomeHelperComponent component;

  final BecomeHelperComponentBuilder module;

  ContextProvider(DaggerBecomeHelperComponent component, BecomeHelperComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.mainComponent = module.mainComponent;

  }

  @Override
  public Context get() {
    return provideContext();
  }


  public Context provideContext() {
    Context provided = mainComponent.activityContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

}
