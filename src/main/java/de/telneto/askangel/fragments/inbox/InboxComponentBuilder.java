/*
 * Collects the InboxModule and MainComponent needed for a DaggerInboxComponent. The setters reject
 * null at once, and build checks that both were set before the component is constructed.
 */
package de.telneto.askangel.fragments.inbox;

import de.telneto.askangel.activity.MainComponent;

public final class InboxComponentBuilder {
  InboxModule inboxModule;

  MainComponent mainComponent;

  /**
   * This constructor is package-private; from outside the package, instances come from
   * DaggerInboxComponent.builder().
   */
  InboxComponentBuilder() {}

  public InboxComponent build() {
    if (inboxModule == null) {
      throw new IllegalStateException("inboxModule must be set");
    }
    if (mainComponent == null) {
      throw new IllegalStateException("mainComponent must be set");
    }
    return new DaggerInboxComponent(this);
  }

  public InboxComponentBuilder setInboxModule(InboxModule inboxModule) {
    if (inboxModule == null) {
      throw new NullPointerException("inboxModule");
    }
    this.inboxModule = inboxModule;
    return this;
  }

  public InboxComponentBuilder setMainComponent(MainComponent mainComponent) {
    if (mainComponent == null) {
      throw new NullPointerException("mainComponent");
    }
    this.mainComponent = mainComponent;
    return this;
  }
}
