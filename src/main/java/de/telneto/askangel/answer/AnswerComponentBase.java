/*
 * An empty package-private class with no members or behavior.
 */
package de.telneto.askangel.answer;

class AnswerComponentBase {
}
