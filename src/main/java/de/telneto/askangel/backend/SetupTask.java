/*
 * A unit of setup work that runs when setup is called, with no arguments.
 */
package de.telneto.askangel.backend;

public interface SetupTask {
	public void setup();
}
