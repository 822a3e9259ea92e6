/*
 * Supplies the RequestPresenter for the become-helper graph by delegating to the MainComponent
 * that the constructor reads from the builder. BecomeHelperViewProvider calls get each time it
 * builds a view, which happens once per component because of DoubleCheck. The lifetime of the
 * returned object is whatever the MainComponent gives it.
 */
package de.telneto.askangel.injection.becomehelper;

import de.telneto.askangel.activity.MainComponent;
import de.telneto.askangel.domain.RequestPresenter;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
class HelperDataProvider implements Factory<RequestPresenter> {
  private final MainComponent mainComponent;

  final DaggerBecomeHelperComponent component;

  final BecomeHelperComponentBuilder module;

  HelperDataProvider(DaggerBecomeHelperComponent component, BecomeHelperComponentBuilder module) {
    this.component = component;
    this.module = module;
    // Read once at construction, so a later setMainComponent on the same builder does not affect
    // this provider.
    this.mainComponent = module.mainComponent;

  }

  @Override
  public RequestPresenter get() {
    return provideHelperData();
  }


  /**
   * Comes from the main component's provideRequestPresenter. A null result throws
   * NullPointerException instead of being injected.
   */
  public RequestPresenter provideHelperData() {
    RequestPresenter provided = mainComponent.provideRequestPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

}
