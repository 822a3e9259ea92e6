/*
 * Provides the HeartsPresenter in the question graph by delegating each get to the MainComponent
 * that the constructor captures from the builder. Since the capture happens at construction,
 * setMainComponent must come before build, and build throws IllegalStateException when it is
 * missing.
 */
package de.telneto.askangel.injection.main;

import de.telneto.askangel.activity.MainComponent;
import de.telneto.askangel.domain.HeartsPresenter;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
class HeartsPresenterProvider implements Factory<HeartsPresenter> {
  private final MainComponent mainComponent;

  final DaggerQuestionComponent component;

  final MainComponentBuilder builder;

  HeartsPresenterProvider(DaggerQuestionComponent component, MainComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Captured once, so every later get uses this same MainComponent, whatever happens to the
    // builder afterwards.
    this.mainComponent = builder.mainComponent;

  }

  @Override
  public HeartsPresenter get() {
    return provideHeartsPresenter();
  }


  /**
   * Every call asks the main component's provideHeartsPresenter. A null result fails with
   * NullPointerException rather than reaching the caller.
   */
  public HeartsPresenter provideHeartsPresenter() {
    HeartsPresenter provided = mainComponent.provideHeartsPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

}
