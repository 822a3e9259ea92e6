/*
 * Supplies the current ParseInstallation from ParseModule.provideCurrentInstallation. The module
 * is called on every get() with no caching, and a null result throws NullPointerException.
 */
package de.telneto.askangel.di;

import com.parse.ParseInstallation;

import dagger.internal.Factory;

public final class InstallationProvider implements Factory<ParseInstallation> {
    private final ParseModule module;

    /**
     * The module is checked only by an assertion; with assertions off, a null module fails later,
     * on the first get().
     */
    public InstallationProvider(ParseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public ParseInstallation get() {
        return provideInstallation();
    }

    public ParseInstallation provideInstallation() {
        ParseInstallation provided = module.provideCurrentInstallation();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ParseInstallation> create(ParseModule module) {
        return new InstallationProvider(module);
    }
}
