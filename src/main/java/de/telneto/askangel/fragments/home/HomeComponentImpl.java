/*
 * Wires the home screen's providers. Three of them pull objects from MainComponent.
 * HomePresenterFactory builds the presenter from the module plus those three, and DoubleCheck
 * caches that presenter. The members injector then puts it into the fragment.
 */
package de.telneto.askangel.fragments.home;

import android.content.Context;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;

public final class HomeComponentImpl implements HomeComponent {
  private Provider<de.telneto.askangel.domain.HeartsPresenter> repositoryProvider;

  private Provider<de.telneto.askangel.domain.RequestPresenter> prefsProvider;

  private Provider<Context> contextProvider;

  private Provider<HomePresenter> presenterProvider;

  private MembersInjector<HomeFragment> membersInjector;

  HomeComponentImpl(HomeComponentBuilder builder) {  
    // Only checked when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static HomeComponentBuilder builder() {  
    return new HomeComponentBuilder();
  }

  private void initialize(final HomeComponentBuilder builder) {  
    this.repositoryProvider = new RepositoryProvider(this, builder);
    this.contextProvider = new ContextProvider(this, builder);
    this.prefsProvider = new PrefsProvider(this, builder);
    // DoubleCheck keeps the first presenter it creates, so every injection through this component
    // shares one presenter. HomeFragment builds a new component on each injectDependencies call,
    // which gives each created view a fresh presenter.
    this.presenterProvider = DoubleCheck.provider(HomePresenterFactory.create(builder.homeModule, repositoryProvider, contextProvider, prefsProvider));
    // The no-op injector covers the supertype step. Only the presenter field is injected.
    this.membersInjector = HomeFragmentMembersInjector.create(MembersInjectors.noOp(), presenterProvider);  
  }

  @Override
  public void injectMembers(HomeFragment homeFragment) {
    membersInjector.injectMembers(homeFragment);
  }
}
