/*
 * Builds the inbox dependency graph once per instance, from a builder's InboxModule and
 * MainComponent, then injects InboxFragment through one members injector. The repository and
 * context are taken from MainComponent on each get. The presenter, view and adapter providers each
 * keep the first instance they make, so every inject call on the same component receives the same
 * presenter and adapter.
 */
package de.telneto.askangel.fragments.inbox;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import de.telneto.askangel.domain.remote.EnquiryRepository;
import de.telneto.askangel.fragments.BaseFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerInboxComponent implements InboxComponent {
  private Provider<EnquiryRepository> dataSourceProvider;

  private Provider<InboxPresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<InboxView> viewProvider;

  private Provider<InboxAdapter> adapterProvider;

  private MembersInjector<InboxFragment> inboxFragmentMembersInjector;

  DaggerInboxComponent(InboxComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static InboxComponentBuilder builder() {
    return new InboxComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InboxComponentBuilder builder) {

    this.dataSourceProvider = new InboxDataSourceProvider(this, builder);
    // The presenter, view and adapter providers are wrapped with DoubleCheck.provider; the data source and
    // context providers are not.
    this.presenterProvider =
        DoubleCheck.provider(
            InboxPresenterFactory.create(builder.inboxModule, dataSourceProvider));
    this.contextProvider = new InboxContextProvider(this, builder);
    this.viewProvider =
        DoubleCheck.provider(
            InboxViewFactory.create(builder.inboxModule));
    // The adapter factory reads contextProvider and viewProvider, so both must be assigned before
    // this line; the adapter gets the module's own view.
    this.adapterProvider =
        DoubleCheck.provider(
            InboxAdapterFactory.create(
                builder.inboxModule,
                contextProvider,
                viewProvider));
    // BaseFragment gets a no-op injector, so only the presenter and adapter fields are set on the
    // fragment.
    this.inboxFragmentMembersInjector =
        InboxFragmentMembersInjector.create(
            MembersInjectors.<BaseFragment>noOp(), presenterProvider, adapterProvider);
  }

  @Override
  public void inject(InboxFragment fragment) {
    inboxFragmentMembersInjector.injectMembers(fragment);
  }
}
