/*
 * Implements EnquiryRepository on Parse. Each public Observable method wraps a one-shot
 * OnSubscribe action with the SchedulerUtils schedulers. On subscription, the action calls a
 * static request method here, which either saves an Enquiry or calls a cloud function with an
 * empty parameter map. The matching callback class then hands the result to a static on... method,
 * which emits it to the Subscriber.
 */
package de.telneto.askangel.backend;

import rx.Subscriber;
import rx.Observable;

import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseUser;

import de.telneto.askangel.model.Enquiry;
import de.telneto.askangel.g.SchedulerUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ParseEnquiryRepository implements EnquiryRepository {

	@Override
	public Observable<Boolean> submitEnquiry(String message) {
		return SchedulerUtils.applySchedulers(Observable.create(SubmitEnquiryAction.create(message)));
	}
	
	/**
	 * Builds a new Enquiry owned by the current user and tagged with the device's language code,
	 * such as "de". It then saves the Enquiry in the background, and the result reaches
	 * onEnquirySaved.
	 */
	static void createEnquiry(String message, Subscriber sink) {
		Enquiry enquiry = new Enquiry();
		enquiry.setOwner(ParseUser.getCurrentUser());
		enquiry.setLang(Locale.getDefault().getLanguage());
		enquiry.setMessage(message);
		enquiry.saveInBackground(SaveEnquiryCallback.create(sink));		
	}
	
	/**
	 * On success this emits true and completes; when the save fails it emits false.
	 */
	static void onEnquirySaved(Subscriber sink, ParseException ex) {
		if (ex == null) {
			sink.onNext(true);
			sink.onCompleted();
		} else {			
			sink.onNext(false);			
		}
	}	

	@Override
	public Observable<Enquiry> getEnquiry() {
		return SchedulerUtils.applySchedulers(Observable.create(GetEnquiryAction.getInstance()));
	}

	static void requestEnquiry(Subscriber  sink) {
		ParseCloud.callFunctionInBackground("getEnquiry", new HashMap<String, Object>(), EnquiryCallback.create(sink));
	}
	
	/**
	 * Emits whatever the cloud function returned, which may be null, and then completes; ex is not
	 * inspected.
	 */
	static void onEnquiryFetched(Subscriber  sink, Enquiry enquiry, ParseException ex) {		
		sink.onNext(enquiry);
		sink.onCompleted();
	}

	@Override
	public Observable<Enquiry> getMyAnswer() {
		return SchedulerUtils.applySchedulers(Observable.create(GetMyAnswerAction.getInstance()));
	}
	
	static void requestMyAnswer(Subscriber  sink) {
		ParseCloud.callFunctionInBackground("getMyAnswer", new HashMap<String, Object>(), MyAnswerCallback.create(sink));
	}
	
	/**
	 * Like onEnquiryFetched, this emits the returned Enquiry or null and then completes.
	 */
	static void onMyAnswerFetched(Subscriber  sink, Enquiry enquiry, ParseException ex) {		
		sink.onNext(enquiry);
		sink.onCompleted();
	}

	@Override
	public Observable<List<Enquiry>> getInbox() {
		return SchedulerUtils.applySchedulers(Observable.create(GetInboxAction.getInstance()));
	}
	
	static void onInboxFetched(Subscriber sink, List enquires, ParseException ex) {		
		sink.onNext(enquires);
		sink.onCompleted();
	}

	static void requestInbox(Subscriber  sink) {
		ParseCloud.callFunctionInBackground("getInbox", new HashMap<String, Object>(), InboxCallback.create(sink));
	}
	
	@Override
	public Observable<Boolean> saveAnswer(Enquiry enquiry, String answer) {
		return SchedulerUtils.applySchedulers(Observable.create(SaveAnswerAction.create(enquiry, answer)));
	}	
	
	/**
	 * Emits true after a successful save and false after a failed one, completing in both cases.
	 */
	static void onAnswerSaved(Subscriber sink, ParseException ex) {
		
		sink.onNext(ex == null);
		sink.onCompleted();
	}

	/**
	 * Sets the answer text and records the current user as the answerer, then saves; the save
	 * result reaches onAnswerSaved.
	 */
	static void applyAnswer(Enquiry enquiry, String answer, Subscriber sink) {
		enquiry.setAnswer(answer);
		enquiry.setAnswerUser(ParseUser.getCurrentUser());
		enquiry.saveInBackground(SaveAnswerCallback.create(sink));
	}
	
	@Override
	public Observable<Boolean> claimEnquiry(Enquiry enquiry) {
		return SchedulerUtils.applySchedulers(Observable.create(ClaimEnquiryAction.create(enquiry)));
	}	

	/**
	 * Adds the current user to the enquiry's skipped users and saves; the save result reaches
	 * onClaimed.
	 */
	static void attachCurrentUser(Enquiry enquiry, Subscriber sink) {
		enquiry.addSkippedUser(ParseUser.getCurrentUser());
		enquiry.saveInBackground(ClaimCallback.create(sink));
	}

	// Reports success whatever the save result was.
	static void onClaimed(Subscriber sink, ParseException ex) {
		sink.onNext(true);
		sink.onCompleted();
		
	}

	/**
	 * saveEventually queues the didReadAnswer change with Parse even when offline, and no result
	 * is reported back to the caller.
	 */
	@Override
	public void markAsRead(Enquiry answer) {
		answer.put("didReadAnswer", true);
		answer.saveEventually();
	}
}
