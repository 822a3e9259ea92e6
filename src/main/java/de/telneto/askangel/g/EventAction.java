/*
 * Event action names; AnalyticsHelper sends each constant's name as the action.
 */
package de.telneto.askangel.g;

public enum EventAction {

    Purchase

}
