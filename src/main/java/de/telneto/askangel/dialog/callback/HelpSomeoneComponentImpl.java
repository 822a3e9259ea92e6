package de.telneto.askangel.dialog.callback;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import de.telneto.askangel.domain.remote.EnquiryRepository;
import dagger.internal.DoubleCheck;

public final class HelpSomeoneComponentImpl implements HelpSomeoneComponent {
  private MembersInjector<HelpSomeoneDialog> helpSomeoneDialogMembersInjector;
  private Provider<EnquiryRepository> userRepositoryProvider;
  private Provider<HelpSomeonePresenter> providePresenterProvider;

  HelpSomeoneComponentImpl(HelpSomeoneComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static HelpSomeoneComponentBuilder builder() {
    return new HelpSomeoneComponentBuilder();
  }

  /**
   * Order matters here. The repository provider feeds the presenter factory, and the factory feeds
   * the members injector.
   */
  private void initialize(final HelpSomeoneComponentBuilder builder) {

    // Reads builder.mainComponent immediately, so the builder must already hold it, which build()
    // guarantees.
    this.userRepositoryProvider = new EnquiryProvider(this, builder);

    this.providePresenterProvider =
        DoubleCheck.provider(
            HelpSomeonePresenterFactory.create(
                builder.helpSomeoneModule, userRepositoryProvider));

    this.helpSomeoneDialogMembersInjector =
        HelpSomeoneDialogMembersInjector.create(
            MembersInjectors.noOp(), providePresenterProvider);
  }

  @Override
  public void inject(HelpSomeoneDialog helpSomeoneDialog) {
    helpSomeoneDialogMembersInjector.injectMembers(helpSomeoneDialog);
  }
}
