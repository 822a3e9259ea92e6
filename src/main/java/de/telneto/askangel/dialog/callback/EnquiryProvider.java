package de.telneto.askangel.dialog.callback;

import dagger.internal.Factory;

import de.telneto.askangel.activity.MainComponent;
import de.telneto.askangel.domain.remote.EnquiryRepository;

/**
 * Supplies the EnquiryRepository from MainComponent on each get(). The main component is captured
 * from the builder at construction.
 */
class EnquiryProvider implements Factory<EnquiryRepository> {
  final HelpSomeoneComponentImpl owner;
  final HelpSomeoneComponentBuilder component;
  private final MainComponent mainComponent;

  EnquiryProvider(HelpSomeoneComponentImpl owner, HelpSomeoneComponentBuilder component) {
    this.owner = owner;
    this.component = component;
    this.mainComponent = component.mainComponent;
  }

  @Override
  public EnquiryRepository get() {
    // A null repository throws here instead of reaching the presenter.
    EnquiryRepository provided = mainComponent.provideEnquiryRepository();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
