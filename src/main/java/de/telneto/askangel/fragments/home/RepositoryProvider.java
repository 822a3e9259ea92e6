/*
 * Dagger factory that supplies a HeartsPresenter from MainComponent.provideHeartsPresenter and
 * throws NullPointerException on null. The MainComponent is taken from the builder when the
 * factory is constructed.
 */
package de.telneto.askangel.fragments.home;

import de.telneto.askangel.activity.MainComponent;
import dagger.internal.Factory;

class RepositoryProvider implements Factory<de.telneto.askangel.domain.HeartsPresenter> {
  private final MainComponent mainComponent;

  RepositoryProvider(HomeComponentImpl component, HomeComponentBuilder builder) {  
    this.mainComponent = builder.mainComponent;
  }

  @Override
  public de.telneto.askangel.domain.HeartsPresenter get() {
    de.telneto.askangel.domain.HeartsPresenter provided = mainComponent.provideHeartsPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
