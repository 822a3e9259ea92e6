package de.telneto.askangel.backend;

import async.ResultHandler;
import async.ResultSink;

/**
 * Stateless, so one shared instance serves every getEnquiry task; call expects a ResultSink.
 */
final class GetEnquiryAction implements ResultHandler {
	private final static GetEnquiryAction INSTANCE = new GetEnquiryAction();
	
	private GetEnquiryAction() {
		//nothing to do
	}
	
	public static ResultHandler getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void call(Object x) {
		ParseEnquiryRepository.requestEnquiry((ResultSink)x);
		
	}

}
