/*
 * Entry point that fills a SettingsFragment's injected presenter field.
 */
package de.telneto.askangel.fragments.settings;

public interface SettingsComponent {
   void inject(SettingsFragment settingsFragment);
}
