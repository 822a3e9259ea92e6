/*
 * Entry point of the inbox dependency graph, which fills an InboxFragment's injected fields.
 */
package de.telneto.askangel.fragments.inbox;

public interface InboxComponent {

    void inject(InboxFragment inboxFragment);

}
