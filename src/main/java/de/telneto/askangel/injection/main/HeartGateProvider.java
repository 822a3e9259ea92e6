/*
 * Gives DaggerQuestionComponent its HeartGate by asking the MainComponent that the constructor
 * takes from the builder. The MainComponent is read once, so the builder must already hold it,
 * which MainComponentBuilder.build checks before constructing the component.
 */
package de.telneto.askangel.injection.main;

import de.telneto.askangel.activity.MainComponent;
import de.telneto.askangel.domain.HeartGate;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
class HeartGateProvider implements Factory<HeartGate> {
  private final MainComponent mainComponent;

  final DaggerQuestionComponent component;

  final MainComponentBuilder builder;

  HeartGateProvider(DaggerQuestionComponent component, MainComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Reads the builder field directly, so later changes to the builder are not seen here.
    this.mainComponent = builder.mainComponent;

  }

  @Override
  public HeartGate get() {
    return provideHeartGate();
  }


  /**
   * Every call delegates to provideHeartGate on the main component. Null throws
   * NullPointerException instead of being returned.
   */
  public HeartGate provideHeartGate() {
    HeartGate provided = mainComponent.provideHeartGate();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

}
