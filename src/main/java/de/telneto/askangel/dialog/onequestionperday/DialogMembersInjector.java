/*
 * Fills a OneQuestionPerDayDialog's dependencies. It first delegates to the injector for the
 * DialogFragment supertype, then assigns the package-private presenter field from the provider.
 * The component obtains an instance through the static create method, passing a no-op supertype
 * injector and its cached presenter provider.
 */
package de.telneto.askangel.dialog.onequestionperday;

import android.support.v4.app.DialogFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DialogMembersInjector
        implements MembersInjector<OneQuestionPerDayDialog>
{
    private final MembersInjector
            <DialogFragment> dialogFragmentInjector;

    private final Provider<OneQuestionPerDayView> presenterProvider;

    public DialogMembersInjector(
            MembersInjector
                    <DialogFragment> dialogFragmentInjector,
            Provider<OneQuestionPerDayView> presenterProvider)
    {
        // These asserts run only when the JVM enables assertions; without that, no null check
        // happens in this constructor.
        assert dialogFragmentInjector != null;
        this.dialogFragmentInjector = dialogFragmentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(OneQuestionPerDayDialog instance)
    {
        // A null dialog is rejected with an explicit message before either injection step runs.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected first, then the dialog's own field.
        dialogFragmentInjector.injectMembers(instance);
        // Calls the provider on each injection; with the component's DoubleCheck provider, the
        // same presenter comes back every time.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<
      OneQuestionPerDayDialog>
    create(
            MembersInjector
                    <DialogFragment> dialogFragmentInjector,
            Provider<OneQuestionPerDayView> presenterProvider)
    {
        return new DialogMembersInjector(dialogFragmentInjector, presenterProvider);
    }
}
