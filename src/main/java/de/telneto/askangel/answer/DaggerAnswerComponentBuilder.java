/*
 * Collects an AnswerModule and a MainComponent for DaggerAnswerComponent. The setters reject null
 * immediately, and build() throws IllegalStateException until both are set.
 */
package de.telneto.askangel.answer;

import de.telneto.askangel.activity.MainComponent;

public final class DaggerAnswerComponentBuilder {
  AnswerModule answerModule;
  private MainComponent mainComponent;
  DaggerAnswerComponentBuilder() {}

  public AnswerComponent build() {
    if (answerModule == null) {
      throw new IllegalStateException("answerModule must be set");
    }
    if (mainComponent == null) {
      throw new IllegalStateException("mainComponent must be set");
    }
    // The component reads answerModule directly from this builder while it is being constructed.
    return new DaggerAnswerComponent(this);
  }

  public DaggerAnswerComponentBuilder setAnswerModule(AnswerModule answerModule) {
    if (answerModule == null) {
      throw new NullPointerException("answerModule");
    }
    this.answerModule = answerModule;
    // Setters return the builder so calls can be chained; a second call replaces the earlier
    // value.
    return this;
  }

  public DaggerAnswerComponentBuilder setMainComponent(MainComponent mainComponent) {
    if (mainComponent == null) {
      throw new NullPointerException("mainComponent");
    }
    this.mainComponent = mainComponent;
    return this;
  }
}
