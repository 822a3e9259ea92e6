package de.telneto.askangel.dialog.callback;

import de.telneto.askangel.fragments.BasePresenter;
import de.telneto.askangel.model.Enquiry;

/**
 * The actions the help dialog forwards: skipping an enquiry and answering one.
 */
public interface HelpSomeonePresenter extends BasePresenter {

    void skipQuestion(Enquiry question);

    void answerQuestion(Enquiry question, String answer);
}
