/*
 * Event category names; AnalyticsHelper sends each constant's name as the category.
 */
package de.telneto.askangel.g;

public enum EventCategory {
    Finance,
    Collect
}
