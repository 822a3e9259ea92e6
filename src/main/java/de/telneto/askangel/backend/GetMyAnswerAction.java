package de.telneto.askangel.backend;

import async.ResultHandler;
import async.ResultSink;

/**
 * Stateless, so one shared instance serves every getMyAnswer task; call expects a ResultSink.
 */
final class GetMyAnswerAction implements ResultHandler {
	private final static GetMyAnswerAction INSTANCE = new GetMyAnswerAction();
	
	private GetMyAnswerAction() {
		//nothing to do
	}
	
	public static ResultHandler getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void call(Object x) {
		ParseEnquiryRepository.requestMyAnswer((ResultSink)x);		
	}

}
