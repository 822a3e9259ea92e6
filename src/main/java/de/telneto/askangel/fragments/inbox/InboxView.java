/*
 * Inbox screen contract: show one answer, list enquiries, and switch the refresh indicator on or
 * off.
 */
package de.telneto.askangel.fragments.inbox;

import java.util.List;

import de.telneto.askangel.model.Enquiry;

public interface InboxView {
  void showAnswer(Enquiry message);

  void showEnquiries(List<Enquiry> messages);

  void setRefreshing(boolean refreshing);
}
