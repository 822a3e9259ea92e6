/*
 * Adapts the Parse save result of a claim into a call to ParseEnquiryRepository.onClaimed, passing
 * along the Subscriber captured at creation.
 */
package de.telneto.askangel.backend;

import rx.Subscriber;

import com.parse.ParseException;
import com.parse.SaveCallback;

final class ClaimCallback implements SaveCallback {

	
	private final Subscriber callback;
	
	private ClaimCallback(Subscriber callback) {
		this.callback = callback;
	}
	

	public static SaveCallback create(Subscriber sink) {
		return new ClaimCallback(sink);
	}
	
	@Override
	public void done(ParseException ex) {
		ParseEnquiryRepository.onClaimed(callback, ex);
		
	}

}
