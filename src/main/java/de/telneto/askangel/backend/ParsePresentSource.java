package de.telneto.askangel.backend;

import async.ResultSink;
import async.Task;

import com.parse.ParseCloud;
import com.parse.ParseException;

import de.telneto.askangel.model.RewardInfo;
import de.telneto.askangel.g.SchedulerUtils;

import java.util.HashMap;

public class ParsePresentSource implements PresentSource {
	@Override
	public Task<RewardInfo> getPresent() {
		return SchedulerUtils.applySchedulers(Task.create(GetPresentAction.getInstance()));			
	}
	
	static void requestPresent(ResultSink sink) {		
		ParseCloud.callFunctionInBackground("getPresent", new HashMap<String, Object>(), PresentCallback.create(sink));
	}
	
	/**
	 * Emits and completes only when ex is null; a null map yields a null result, not an empty
	 * RewardInfo.
	 */
	static void onPresentFetched(ResultSink  sink, HashMap map, ParseException ex) {
		if (ex == null) {
			if (map != null) {
				sink.onResult(new RewardInfo(map));
			} else {
				sink.onResult(null);
			}
			sink.onComplete();
		}
	}
}
