package de.telneto.askangel.backend;

import rx.Subscriber;
import rx.Observable;

import com.parse.ParseCloud;
import com.parse.ParseException;

import de.telneto.askangel.model.RewardInfo;
import de.telneto.askangel.g.SchedulerUtils;

import java.util.HashMap;

public class ParsePresentSource implements PresentSource {
	@Override
	public Observable<RewardInfo> getPresent() {
		return SchedulerUtils.applySchedulers(Observable.create(GetPresentAction.getInstance()));			
	}
	
	static void requestPresent(Subscriber sink) {		
		ParseCloud.callFunctionInBackground("getPresent", new HashMap<String, Object>(), PresentCallback.create(sink));
	}
	
	/**
	 * Emits and completes when ex is null, else reports ex as the error; a null map yields a null
	 * result, not an empty RewardInfo.
	 */
	static void onPresentFetched(Subscriber  sink, HashMap map, ParseException ex) {
		if (ex == null) {
			if (map != null) {
				sink.onNext(new RewardInfo(map));
			} else {
				sink.onNext(null);
			}
			sink.onCompleted();
		} else {
			sink.onError(ex);
		}
	}
}
