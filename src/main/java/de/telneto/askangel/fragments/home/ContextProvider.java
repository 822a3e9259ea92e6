/*
 * Dagger factory that hands out the activity context from MainComponent on every get. It throws
 * NullPointerException rather than passing null on. It reads mainComponent from the builder, so
 * the builder must hold one.
 */
package de.telneto.askangel.fragments.home;

import android.content.Context;

import de.telneto.askangel.activity.MainComponent;
import dagger.internal.Factory;

class ContextProvider implements Factory<Context> {
  private final MainComponent mainComponent;

  ContextProvider(HomeComponentImpl component, HomeComponentBuilder builder) {  
    this.mainComponent = builder.mainComponent;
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
