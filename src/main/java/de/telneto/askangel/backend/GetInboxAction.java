package de.telneto.askangel.backend;

import async.ResultHandler;
import async.ResultSink;

/**
 * Stateless, so one instance serves every inbox task; call expects a ResultSink.
 */
final class GetInboxAction implements ResultHandler {
	private final static GetInboxAction INSTANCE = new GetInboxAction();
	
	private GetInboxAction() {
		//nothing to do
	}
	
	public static ResultHandler getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void call(Object x) {
		ParseEnquiryRepository.requestInbox((ResultSink)x);		
	}

}
