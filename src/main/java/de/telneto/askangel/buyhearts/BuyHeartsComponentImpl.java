package de.telneto.askangel.buyhearts;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class BuyHeartsComponentImpl implements BuyHeartsComponent {
  private MembersInjector<BuyHeartsDialog> buyHeartsDialogMembersInjector;
  private Provider<BuyHeartsPresenter> providePresenterProvider;

  BuyHeartsComponentImpl(BuyHeartsComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static BuyHeartsComponentBuilder builder() {
    return new BuyHeartsComponentBuilder();
  }

  /**
   * The presenter provider must exist before the members injector is created, because the injector
   * receives it.
   */
  private void initialize(final BuyHeartsComponentBuilder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(BuyHeartsPresenterFactory.create(builder.buyHeartsModule));

    // noOp injects nothing for the DialogFragment supertype, so only presenter is set.
    this.buyHeartsDialogMembersInjector =
        BuyHeartsDialogMembersInjector.create(
            MembersInjectors.noOp(), providePresenterProvider);
  }

  @Override
  public void inject(BuyHeartsDialog dialog) {
    buyHeartsDialogMembersInjector.injectMembers(dialog);
  }
}
