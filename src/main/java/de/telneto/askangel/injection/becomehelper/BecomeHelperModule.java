/*
 * Holds the dialog-side BecomeHelperPresenter and combines it with the Context and
 * RequestPresenter that the graph supplies to build a BecomeHelperViewImpl.
 */
package de.telneto.askangel.injection.becomehelper;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import de.telneto.askangel.domain.RequestPresenter;

/**
 * Provides the become-helper view for {@link BecomeHelperDialog}.
 */
@Module
public class BecomeHelperModule {

    BecomeHelperPresenter presenter;

    public BecomeHelperModule(BecomeHelperPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Called through BecomeHelperViewProvider, which rejects a null result.
     */
    @Provides
    BecomeHelperView provideView(Context appContext, RequestPresenter helperRepository) {
        return new BecomeHelperViewImpl(presenter, appContext, helperRepository);
    }






}
