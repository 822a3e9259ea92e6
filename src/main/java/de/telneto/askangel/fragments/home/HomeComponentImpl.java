package de.telneto.askangel.fragments.home;

import android.content.Context;

public final class HomeComponentImpl implements HomeComponent {
  private d.a.a_2<de.telneto.askangel.domain.HeartsPresenter> repositoryProvider;

  private d.a.a_2<de.telneto.askangel.domain.RequestPresenter> prefsProvider;

  private d.a.a_2<Context> contextProvider;

  private d.a.a_2<HomePresenter> presenterProvider;

  private b.a_2<HomeFragment> membersInjector;

  HomeComponentImpl(HomeComponentBuilder builder) {  
    // Checked only when assertions are enabled; build() already rejects missing parts.
    assert builder != null;
    initialize(builder);
  }

  public static HomeComponentBuilder builder() {  
    return new HomeComponentBuilder();
  }

  private void initialize(final HomeComponentBuilder builder) {  
    // Order matters: the three delegating providers must exist before the presenter factory
    // receives them.
    this.repositoryProvider = new RepositoryProvider(this, builder);
    this.contextProvider = new ContextProvider(this, builder);
    this.prefsProvider = new PrefsProvider(this, builder);
    this.presenterProvider = b.a.d_2.a(HomePresenterFactory.create(builder.homeModule, repositoryProvider, contextProvider, prefsProvider));
    this.membersInjector = HomeFragmentMembersInjector.create((b.a_2) b.a.b_2.a(), presenterProvider);  
  }

  @Override
  public void injectMembers(HomeFragment homeFragment) {
    membersInjector.a(homeFragment);
  }
}
