/*
 * Gathers a QuestionModule and a MainComponent through chained setters that reject null, then
 * constructs DaggerQuestionComponent, whose providers read these fields directly. build fails with
 * IllegalStateException if either field was never set, so both setters must be called first.
 */
package de.telneto.askangel.injection.main;

import de.telneto.askangel.activity.MainComponent;

/**
 * Builds the question component from the ask-angel module and the main activity component.
 */
@SuppressWarnings("unchecked")
public final class MainComponentBuilder {
  QuestionModule askAngelModule;
  
  MainComponent mainComponent;

  MainComponentBuilder() {}

  /**
   * Each call makes a new component from the current field values, so the builder can be reused.
   */
  public QuestionComponent build() {
    if (askAngelModule == null) {
      throw new IllegalStateException("askAngelModule must be set");
    }
    if (mainComponent == null) {
      throw new IllegalStateException("mainComponent must be set");
    }
    return new DaggerQuestionComponent(this);
  }

  public MainComponentBuilder setAskAngelModule(QuestionModule askAngelModule) {
    if (askAngelModule == null) {
      throw new NullPointerException("askAngelModule");
    }
    this.askAngelModule = askAngelModule;
    return this;
  }

  public MainComponentBuilder setMainComponent(MainComponent mainComponent) {
    if (mainComponent == null) {
      throw new NullPointerException("mainComponent");
    }
    this.mainComponent = mainComponent;
    return this;
  }
}
