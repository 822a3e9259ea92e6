/*
 * Wires the one-question-per-day dialog. It builds a presenter provider from the builder's module
 * and a members injector that assigns the dialog's presenter field. Instances are created only
 * through the builder, whose build checks its inputs before calling the constructor.
 */
package de.telneto.askangel.dialog.onequestionperday;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerOneQuestionPerDayComponent implements OneQuestionPerDayInjector
{
    private Provider<OneQuestionPerDayView> viewProvider;

    private MembersInjector<OneQuestionPerDayDialog>
            membersInjector;

    DaggerOneQuestionPerDayComponent(
            OneQuestionPerDayComponentBuilder builder)
    {
        assert builder != null;
        initialize(builder);
    }

    public static OneQuestionPerDayComponentBuilder builder()
    {
        return new OneQuestionPerDayComponentBuilder();
    }

    private void initialize(
            final OneQuestionPerDayComponentBuilder builder)
    {
        // DoubleCheck makes this provider create the presenter once per component and return that
        // same object on every later get.
        this.viewProvider =
                DoubleCheck.provider(
                        PresenterFactory.create(builder.oneQuestionPerDayModule));
        // The supertype injector is a no-op, so injection only sets the presenter field.
        this.membersInjector =
                DialogMembersInjector.create(
                        MembersInjectors.noOp(), viewProvider);
    }

    @Override
    public void inject(OneQuestionPerDayDialog dialog)
    {
        membersInjector.injectMembers(dialog);
    }
}
