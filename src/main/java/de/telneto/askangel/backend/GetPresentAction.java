package de.telneto.askangel.backend;

import async.ResultHandler;
import async.ResultSink;

/**
 * Stateless, so one instance serves every present task; call expects a ResultSink.
 */
final class GetPresentAction implements ResultHandler {
	private final static GetPresentAction INSTANCE = new GetPresentAction();
	
	private GetPresentAction() {
		//nothing to do
	}
	
	public static ResultHandler getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void call(Object x) {
		ParsePresentSource.requestPresent((ResultSink)x);		
	}

}
