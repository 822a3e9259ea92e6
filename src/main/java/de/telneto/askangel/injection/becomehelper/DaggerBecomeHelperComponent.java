/*
 * Wires the become-helper object graph. Context and RequestPresenter providers read from the
 * MainComponent, a cached view provider is built on the module, and a members injector writes the
 * view into the dialog. All wiring happens once, in the constructor; inject then only runs the
 * prepared injector. Instances come from builder, whose build checks both inputs first.
 */
package de.telneto.askangel.injection.becomehelper;

import android.content.Context;
import android.support.v4.app.DialogFragment;

import de.telneto.askangel.domain.RequestPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerBecomeHelperComponent implements BecomeHelperComponent {
  private Provider<Context> contextProvider;

  private Provider<RequestPresenter> dataProvider;

  private Provider<BecomeHelperView> viewProvider;

  private MembersInjector<BecomeHelperDialog> injector;

  DaggerBecomeHelperComponent(BecomeHelperComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static BecomeHelperComponentBuilder builder() {
    return new BecomeHelperComponentBuilder();
  }

  

  private void initialize(final BecomeHelperComponentBuilder builder) {

    this.contextProvider = new ContextProvider(this, builder);

    this.dataProvider = new HelperDataProvider(this, builder);

    // DoubleCheck caches the first view, so repeated injections through this component share one
    // BecomeHelperViewImpl.
    this.viewProvider =
        DoubleCheck.provider(
            BecomeHelperViewProvider.create(
                builder.becomeHelperModule, contextProvider, dataProvider));



    // The DialogFragment supertype has no fields to inject, so its step is a no-op.
    this.injector =
        BecomeHelperDialogMembersInjector.create(MembersInjectors.<DialogFragment>noOp(), viewProvider);




  }


  @Override
  public void inject(BecomeHelperDialog dialog) {
    injector.injectMembers(dialog);
  }

}
