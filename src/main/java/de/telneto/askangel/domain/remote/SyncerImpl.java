/*
 * Runs sync by calling setup on the injected SetupTask, with nothing added.
 */
package de.telneto.askangel.domain.remote;

import de.telneto.askangel.backend.SetupTask;

public class SyncerImpl implements Syncer {

    SetupTask delegate;

    public SyncerImpl(SetupTask setupUserTask) {
        this.delegate = setupUserTask;
    }

    @Override
    public void sync() {
        this.delegate.setup();
    }


}
