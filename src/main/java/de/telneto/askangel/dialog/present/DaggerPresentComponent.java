/*
 * Wires the present dialog. It builds a presenter provider from the builder's module and a members
 * injector that assigns the dialog's presenter field. Instances come only from the builder, which
 * verifies its inputs before calling this constructor.
 */
package de.telneto.askangel.dialog.present;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerPresentComponent implements PresentInjector
{
    private Provider<PresentView> viewProvider;

    private MembersInjector<PresentDialog>
            membersInjector;

    DaggerPresentComponent(
            PresentComponentBuilder builder)
    {
        assert builder != null;
        initialize(builder);
    }

    public static PresentComponentBuilder builder()
    {
        return new PresentComponentBuilder();
    }

    private void initialize(
            final PresentComponentBuilder builder)
    {
        // DoubleCheck caches the first presenter, so each later get on this component returns that
        // same object.
        this.viewProvider =
                DoubleCheck.provider(
                        PresentPresenterFactory.create(builder.presentModule));
        // The supertype injector is a no-op, so injection only sets the presenter field.
        this.membersInjector =
                PresentMembersInjector.create(
                        MembersInjectors.noOp(), this.viewProvider);
    }

    @Override
    public void inject(PresentDialog dialog)
    {
        membersInjector.injectMembers(dialog);
    }
}
