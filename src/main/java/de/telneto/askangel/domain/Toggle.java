/*
 * A single boolean setting that can be written and read back.
 */
package de.telneto.askangel.domain;

public interface Toggle {
    void setValue(boolean value);

    boolean getValue();
}
