/*
 * Collects the module and main component for the present component and refuses to build until both
 * are set. Each setter rejects null at once and returns the builder for chaining.
 */
package de.telneto.askangel.dialog.present;

import de.telneto.askangel.activity.MainComponent;

public final class PresentComponentBuilder
{
    /**
     * Package-private so the component's initialize can read it directly.
     */
    PresentModule presentModule;

    /**
     * Private, so within the shown code it is read only by the presence check in build.
     */
    private MainComponent mainComponent;

    PresentComponentBuilder()
    {
    }

    public PresentInjector build()
    {
        // A missing value fails here with IllegalStateException; a null passed to a setter fails
        // earlier with NullPointerException.
        if (presentModule == null)
        {
            throw new IllegalStateException(
                    "presentModule must be set");
        }
        if (mainComponent == null)
        {
            throw new IllegalStateException(
                    "mainComponent must be set");
        }
        return new DaggerPresentComponent(this);
    }

    public PresentComponentBuilder presentModule(
            PresentModule presentModule)
    {
        if (presentModule == null)
        {
            throw new NullPointerException("presentModule");
        }
        this.presentModule = presentModule;
        return this;
    }

    public PresentComponentBuilder mainComponent(MainComponent mainComponent)
    {
        if (mainComponent == null)
        {
            throw new NullPointerException("mainComponent");
        }
        this.mainComponent = mainComponent;
        return this;
    }
}
