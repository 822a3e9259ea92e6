/*
 * Collects the MainComponent and HomeModule for a HomeComponentImpl. The setters reject null at
 * once, and build rejects any part never set. The constructor is package-private, so instances
 * come from HomeComponentImpl.builder().
 */
package de.telneto.askangel.fragments.home;

import de.telneto.askangel.activity.MainComponent;

public final class HomeComponentBuilder {
  MainComponent mainComponent;

  HomeModule homeModule;

  HomeComponentBuilder() {  
  }

  public HomeComponent build() {
    // homeModule is checked first, so with both parts missing the message names homeModule.
    if (homeModule == null) {
      throw new IllegalStateException("homeModule must be set");
    }
    if (mainComponent == null) {
      throw new IllegalStateException("mainComponent must be set");
    }
    // The new component reads both fields from this builder while it initializes.
    return new HomeComponentImpl(this);
  }

  public HomeComponentBuilder setHomeModule(HomeModule homeModule) {
    if (homeModule == null) {
      throw new NullPointerException("homeModule");
    }
    this.homeModule = homeModule;
    return this;
  }

  public HomeComponentBuilder setMainComponent(MainComponent mainComponent) {
    if (mainComponent == null) {
      throw new NullPointerException("mainComponent");
    }
    this.mainComponent = mainComponent;
    return this;
  }
}
