/*
 * Builds the SetupTask from three upstream providers. Each call resolves the user, the
 * installation and the context, in that order, and passes them to ParseModule.provideSetupTask.
 * This class checks only the module's own result for null.
 */
package de.telneto.askangel.di;

import android.content.Context;

import com.parse.ParseInstallation;
import com.parse.ParseUser;

import dagger.internal.Factory;
import de.telneto.askangel.backend.SetupTask;

import javax.inject.Provider;

/**
 * Supplies the SetupTask built by ParseModule.provideSetupTask. Nothing is cached here, so
 * each get() makes a fresh call to the module.
 */
public final class SessionProvider implements Factory<SetupTask> {
    private final ParseModule module;
    private final Provider<ParseUser> userProvider;
    private final Provider<ParseInstallation> installationProvider;
    private final Provider<Context> contextProvider;

    /**
     * Every argument is guarded only by an assertion. The providers are stored, not called, so
     * nothing upstream is resolved until get().
     */
    public SessionProvider(ParseModule module,
            Provider<ParseUser> userProvider,
            Provider<ParseInstallation> installationProvider,
            Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert installationProvider != null;
        this.installationProvider = installationProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override public SetupTask get() {
        return provideSession();
    }

    public SetupTask provideSession() {
        // The argument order (user, installation, context) must match provideSetupTask's
        // parameters. An exception from any upstream get() propagates unchanged and the module is
        // not called.
        SetupTask provided = module.provideSetupTask(userProvider.get(), installationProvider.get(), contextProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SetupTask> create(ParseModule module,
            Provider<ParseUser> userProvider,
            Provider<ParseInstallation> installationProvider,
            Provider<Context> contextProvider) {
        return new SessionProvider(module, userProvider, installationProvider, contextProvider);
    }
}
