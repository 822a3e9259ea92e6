package de.telneto.askangel.dialog.callback;

import de.telneto.askangel.activity.MainComponent;

/**
 * Setters reject null with NullPointerException. build() throws IllegalStateException if either
 * the module or the main component is missing.
 */
public final class HelpSomeoneComponentBuilder {
  HelpSomeoneModule helpSomeoneModule;

  /**
   * Package-private so that EnquiryProvider can read it directly.
   */
  MainComponent mainComponent;

  HelpSomeoneComponentBuilder() {}

  public HelpSomeoneComponent build() {
    if (helpSomeoneModule == null) {
      throw new IllegalStateException("helpSomeoneModule must be set");
    }
    if (mainComponent == null) {
      throw new IllegalStateException("mainComponent must be set");
    }
    return new HelpSomeoneComponentImpl(this);
  }

  public HelpSomeoneComponentBuilder setHelpSomeoneModule(HelpSomeoneModule helpSomeoneModule) {
    if (helpSomeoneModule == null) {
      throw new NullPointerException("helpSomeoneModule");
    }
    this.helpSomeoneModule = helpSomeoneModule;
    return this;
  }

  public HelpSomeoneComponentBuilder setMainComponent(MainComponent mainComponent) {
    if (mainComponent == null) {
      throw new NullPointerException("mainComponent");
    }
    this.mainComponent = mainComponent;
    return this;
  }
}
