package de.telneto.askangel.fragments;

/**
 * having a basic presenter. It provides basic lifecycle methods.
 */

public interface BasePresenter {
    /**
     * Called when the presenter is on screen
     */
    void onStart();

    /**
     * Called when the presenter goes off screen.
     */
    void onStop();
}
