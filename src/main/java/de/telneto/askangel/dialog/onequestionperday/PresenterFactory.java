/*
 * A provider that calls the module's providePresenter on every get; the component wraps it in
 * DoubleCheck so the presenter is created only once.
 */
package de.telneto.askangel.dialog.onequestionperday;

import dagger.internal.Factory;

public final class PresenterFactory
  implements Factory<OneQuestionPerDayView>
{

    private final OneQuestionPerDayModule module;

    public PresenterFactory(OneQuestionPerDayModule module)
    {
        assert module != null;
        this.module = module;
    }

    @Override
    public OneQuestionPerDayView get()
    {
        OneQuestionPerDayView provided = module.providePresenter();
        // Turns a null presenter into an immediate NullPointerException instead of leaving a null
        // field in the dialog.
        if (provided == null)
        {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<OneQuestionPerDayView>
        create(OneQuestionPerDayModule module)
    {
        return new PresenterFactory(module);
    }
}
