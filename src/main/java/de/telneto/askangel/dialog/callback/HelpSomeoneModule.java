package de.telneto.askangel.dialog.callback;

import de.telneto.askangel.domain.remote.EnquiryRepository;

public class HelpSomeoneModule {

    ActivityProvider fragment;

    public HelpSomeoneModule(ActivityProvider fragment) {
        this.fragment = fragment;
    }

    /**
     * The presenter receives the dialog as its view and the repository supplied by the main
     * component.
     */
    HelpSomeonePresenter providePresenter(EnquiryRepository userRepository) {
        return new HelpSomeonePresenterImpl(fragment, userRepository);
    }

}
