/*
 * Dagger factory that supplies a RequestPresenter from MainComponent.provideRequestPresenter and
 * throws NullPointerException on null. Because the presenter provider is wrapped in DoubleCheck,
 * this runs once per component, when the presenter is first built.
 */
package de.telneto.askangel.fragments.home;

import de.telneto.askangel.activity.MainComponent;
import dagger.internal.Factory;

class PrefsProvider implements Factory<de.telneto.askangel.domain.RequestPresenter> {
  private final MainComponent mainComponent;

  PrefsProvider(HomeComponentImpl component, HomeComponentBuilder builder) {  
    this.mainComponent = builder.mainComponent;
  }

  @Override
  public de.telneto.askangel.domain.RequestPresenter get() {
    de.telneto.askangel.domain.RequestPresenter provided = mainComponent.provideRequestPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
