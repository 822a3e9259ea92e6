/*
 * Injects a HomeFragment's fields; HomeComponentImpl implements it.
 */
package de.telneto.askangel.fragments.home;

public interface HomeComponent {
    void injectMembers(HomeFragment fragment);
}
