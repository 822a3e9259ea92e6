/*
 * Collects the module and main component for the one-question-per-day component and refuses to
 * build until both are set. Each setter rejects null immediately and returns the builder for
 * chaining.
 */
package de.telneto.askangel.dialog.onequestionperday;

import de.telneto.askangel.activity.MainComponent;

public final class OneQuestionPerDayComponentBuilder
{
    /**
     * Package-private so the component's initialize can read it directly.
     */
    OneQuestionPerDayModule oneQuestionPerDayModule;

    /**
     * Private, so within the shown code it is read only by the presence check in build.
     */
    private MainComponent mainComponent;

    /**
     * Package-private; callers obtain a builder through
     * DaggerOneQuestionPerDayComponent.builder().
     */
    OneQuestionPerDayComponentBuilder()
    {
    }

    public OneQuestionPerDayInjector build()
    {
        // A missing value fails here with IllegalStateException, whereas passing null to a setter
        // fails earlier with NullPointerException.
        if (oneQuestionPerDayModule == null)
        {
            throw new IllegalStateException(
                    "oneQuestionPerDayModule must be set");
        }
        if (mainComponent == null)
        {
            throw new IllegalStateException(
                    "mainComponent must be set");
        }
        return new DaggerOneQuestionPerDayComponent(this);
    }

    public OneQuestionPerDayComponentBuilder oneQuestionPerDayModule(
            OneQuestionPerDayModule oneQuestionPerDayModule)
    {
        if (oneQuestionPerDayModule == null)
        {
            throw new NullPointerException("oneQuestionPerDayModule");
        }
        this.oneQuestionPerDayModule = oneQuestionPerDayModule;
        return this;
    }

    public OneQuestionPerDayComponentBuilder mainComponent(MainComponent mainComponent)
    {
        if (mainComponent == null)
        {
            throw new NullPointerException("mainComponent");
        }
        this.mainComponent = mainComponent;
        return this;
    }
}
