/*
 * Holds the question host and passes it, with three injected collaborators, to a new
 * QuestionPresenter on every createPresenter call.
 */
package de.telneto.askangel.injection.main;

import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.remote.EnquiryRepository;

/**
 * Creates the presenter of the question dialog.
 */
public class QuestionModule {

    /**
     * The presenter reads its MainActivity from this host while it is constructed.
     */
    QuestionHost host;

    public QuestionModule(QuestionHost host) {
        this.host = host;
    }

    QuestionView createPresenter(
            EnquiryRepository enquiryRepository,
            HeartsPresenter heartsPresenter,
            HeartGate heartGate
    ) {
        return new QuestionPresenter(host, enquiryRepository, heartsPresenter, heartGate);
    }

}
