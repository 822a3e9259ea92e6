/*
 * A provider that calls the module's providePresenter on every get; the component wraps it in
 * DoubleCheck so the presenter is created only once.
 */
package de.telneto.askangel.dialog.present;

import dagger.internal.Factory;

public final class PresentPresenterFactory
  implements Factory<PresentView>
{

    private final PresentModule module;

    public PresentPresenterFactory(PresentModule module)
    {
        assert module != null;
        this.module = module;
    }

    @Override
    public PresentView get()
    {
        PresentView provided = module.providePresenter();
        // Turns a null presenter into an immediate NullPointerException instead of leaving a null
        // field in the dialog.
        if (provided == null)
        {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<PresentView> create(PresentModule module)
    {
        return new PresentPresenterFactory(module);
    }
}
