package de.telneto.askangel.injection.main;

import de.telneto.askangel.activity.MainActivity;

/**
 * Host of the question dialog, handed to its presenter.
 */
public interface QuestionHost {


    /**
     * The presenter calls this once in its constructor and keeps the result.
     */
    MainActivity getMainActivity();

}
