/*
 * Home screen presenter contract, adding refresh and an angel-status check to BasePresenter.
 */
package de.telneto.askangel.fragments.home;

import de.telneto.askangel.fragments.BasePresenter;

public interface HomePresenter extends BasePresenter {

    void refresh();

    void checkAngelStatus();
}
