/*
 * Exposes ParseModule's config source as a Factory in the injection graph, failing fast with
 * NullPointerException when the module returns null.
 */
package de.telneto.askangel.di;

import dagger.internal.Factory;
import de.telneto.askangel.backend.ConfigSource;

/**
 * Supplies the ConfigSource from ParseModule.provideConfigSource on every get(), with no caching.
 */
public final class ApiClientProvider implements Factory<ConfigSource> {
    private final ParseModule module;

    public ApiClientProvider(ParseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public ConfigSource get() {
        return provideApiClient();
    }

    public ConfigSource provideApiClient() {
        ConfigSource provided = module.provideConfigSource();
        // A null from the module is never passed on, so callers get either an instance or an
        // exception.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static Factory<ConfigSource> create(ParseModule module) {
        return new ApiClientProvider(module);
    }
}
