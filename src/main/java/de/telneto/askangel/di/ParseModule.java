/*
 * Creates the Parse objects behind the DI providers: the SDK's current user and installation, a
 * Parse config source, and a setup task for a given user, installation and context.
 */
package de.telneto.askangel.di;

import android.content.Context;

import com.parse.ParseInstallation;
import com.parse.ParseUser;

import de.telneto.askangel.backend.ConfigSource;
import de.telneto.askangel.backend.ParseConfigSource;
import de.telneto.askangel.backend.SetupTask;
import de.telneto.askangel.backend.UserSetupTask;

/**
 * Supplies the Parse backend objects; the providers in this package ask it on every get().
 */
public class ParseModule {

    ParseUser provideCurrentUser() {
        return ParseUser.getCurrentUser();
    }

    ParseInstallation provideCurrentInstallation() {
        return ParseInstallation.getCurrentInstallation();
    }

    ConfigSource provideConfigSource() {
        return new ParseConfigSource();
    }

    /**
     * Returns a new UserSetupTask on each call, built from whatever user, installation and context
     * it is given.
     */
    SetupTask provideSetupTask(ParseUser user, ParseInstallation installation, Context context) {
        return new UserSetupTask(user, installation, context);
    }
}
