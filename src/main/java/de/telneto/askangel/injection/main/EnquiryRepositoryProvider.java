/*
 * Supplies the EnquiryRepository to DaggerQuestionComponent by forwarding every get to the
 * MainComponent that the constructor reads from a MainComponentBuilder. The builder's
 * MainComponent must be set before this provider is created, and MainComponentBuilder.build
 * refuses to create the component otherwise.
 */
package de.telneto.askangel.injection.main;

import de.telneto.askangel.activity.MainComponent;
import de.telneto.askangel.domain.remote.EnquiryRepository;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
class EnquiryRepositoryProvider implements Factory<EnquiryRepository> {
  private final MainComponent mainComponent;

  final DaggerQuestionComponent component;

  final MainComponentBuilder builder;

  EnquiryRepositoryProvider(DaggerQuestionComponent component, MainComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // If this were null, the first get would fail with NullPointerException from the call on
    // mainComponent.
    this.mainComponent = builder.mainComponent;

  }

  @Override
  public EnquiryRepository get() {
    return provideEnquiryRepository();
  }


  /**
   * Every call goes to the main component's provideEnquiryRepository. A null result throws
   * NullPointerException instead of being injected.
   */
  public EnquiryRepository provideEnquiryRepository() {
    EnquiryRepository provided = mainComponent.provideEnquiryRepository();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

}
