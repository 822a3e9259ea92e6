/*
 * Supplies the current ParseUser through ParseModule.provideCurrentUser on each get(), with no
 * caching. A null current user stops injection with a NullPointerException instead of being passed
 * on.
 */
package de.telneto.askangel.di;

import com.parse.ParseUser;

import dagger.internal.Factory;

public final class UserProvider implements Factory<ParseUser> {
    private final ParseModule module;

    public UserProvider(ParseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public ParseUser get() {
        return provideUser();
    }

    public ParseUser provideUser() {
        ParseUser provided = module.provideCurrentUser();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ParseUser> create(ParseModule module) {
        return new UserProvider(module);
    }
}
