package de.telneto.askangel.dialog.callback;

import dagger.internal.Factory;
import javax.inject.Provider;

import de.telneto.askangel.domain.remote.EnquiryRepository;

public final class HelpSomeonePresenterFactory implements Factory<HelpSomeonePresenter> {
  private final HelpSomeoneModule module;
  private final Provider<EnquiryRepository> userRepositoryProvider;

  public HelpSomeonePresenterFactory(
      HelpSomeoneModule module, Provider<EnquiryRepository> userRepositoryProvider) {
    // Asserts are checked only when enabled. With them off, a null module or provider fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HelpSomeonePresenter get() {
    // The repository is fetched on every get() before the module builds the presenter. A null
    // presenter throws instead of being injected.
    HelpSomeonePresenter provided = module.providePresenter(userRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HelpSomeonePresenter> create(
      HelpSomeoneModule module, Provider<EnquiryRepository> userRepositoryProvider) {
    return new HelpSomeonePresenterFactory(module, userRepositoryProvider);
  }
}
