/*
 * Bridges the inbox graph to the repository held by MainComponent and adds a null check, so a
 * missing repository fails as soon as get is called.
 */
package de.telneto.askangel.fragments.inbox;

import de.telneto.askangel.activity.MainComponent;
import de.telneto.askangel.domain.remote.EnquiryRepository;

import dagger.internal.Factory;

/**
 * Supplies the EnquiryRepository from the parent's provideEnquiryRepository, read again on each
 * get().
 */
final class InboxDataSourceProvider implements Factory<EnquiryRepository> {
  private final InboxComponentBuilder module;
  private final DaggerInboxComponent component;

  private final MainComponent mainComponent;

  InboxDataSourceProvider(DaggerInboxComponent component, InboxComponentBuilder module) {
    this.component = component;
    this.module = module;
    // Read when DaggerInboxComponent initializes, after build has already checked that this field
    // is non-null.
    this.mainComponent = module.mainComponent;
  }


  @Override
  public EnquiryRepository get() {
    EnquiryRepository provided = mainComponent.provideEnquiryRepository();
    // Failing here names the component method, instead of letting a null reach the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
