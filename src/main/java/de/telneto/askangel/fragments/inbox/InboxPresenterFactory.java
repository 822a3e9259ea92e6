/*
 * Builds a new InboxPresenter on each get from the module and an EnquiryRepository taken from its
 * provider; DaggerInboxComponent wraps this factory so that only one instance is kept.
 */
package de.telneto.askangel.fragments.inbox;

import de.telneto.askangel.domain.remote.EnquiryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxPresenterFactory implements Factory<InboxPresenter> {
  private final InboxModule module;

  private final Provider<EnquiryRepository> repositoryProvider;

  public InboxPresenterFactory(
      InboxModule module, Provider<EnquiryRepository> repositoryProvider) {
    // These checks are enforced only with Java assertions enabled.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InboxPresenter get() {
    InboxPresenter presenter = module.providePresenter(repositoryProvider.get());
    // A null from providePresenter fails here, not later at a presenter call.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<InboxPresenter> create(
      InboxModule module, Provider<EnquiryRepository> repositoryProvider) {
    return new InboxPresenterFactory(module, repositoryProvider);
  }
}
