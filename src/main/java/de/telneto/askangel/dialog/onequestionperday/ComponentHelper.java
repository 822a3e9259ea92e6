/*
 * Declares an empty package-private class with no fields or methods.
 */
package de.telneto.askangel.dialog.onequestionperday;

class ComponentHelper {}
