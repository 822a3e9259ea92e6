/*
 * Checks the static callback helpers of the Parse-backed enquiry repository, config source and
 * present source. Each case hands a helper a TestSubscriber plus a result and/or a ParseException,
 * then reads back what the subscriber received. No backend is contacted, so each case maps one
 * result and error pair to emitted values, completion or an error. The same connection-failure
 * exception is passed in every failing case.
 */
package de.telneto.askangel.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.parse.ParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;

import de.telneto.askangel.model.RewardInfo;
import rx.observers.TestSubscriber;

/**
 * How the backend's answers and failures reach the app's subscribers.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultHandlersTest {

    /**
     * Shared by all cases; assertError below compares against this same instance.
     */
    private static final ParseException FAILED = new ParseException(ParseException.CONNECTION_FAILED, "offline");

    @Test
    public void savesReportTheirOutcome() {
        TestSubscriber<Object> saved = new TestSubscriber<>();
        // A null error means success: the subscriber gets true and completes.
        ParseEnquiryRepository.onEnquirySaved(saved, null);
        saved.assertValues(true);
        saved.assertCompleted();

        TestSubscriber<Object> notSaved = new TestSubscriber<>();
        // With an error the enquiry save emits false but leaves the stream open, unlike the answer
        // save below, which completes after false.
        ParseEnquiryRepository.onEnquirySaved(notSaved, FAILED);
        notSaved.assertValues(false);
        notSaved.assertNotCompleted();

        TestSubscriber<Object> answer = new TestSubscriber<>();
        ParseEnquiryRepository.onAnswerSaved(answer, FAILED);
        answer.assertValues(false);
        answer.assertCompleted();

        TestSubscriber<Object> claim = new TestSubscriber<>();
        ParseEnquiryRepository.onClaimed(claim, FAILED);
        claim.assertValues(true);
        claim.assertCompleted();
    }

    @Test
    public void fetchesPassOnWhatTheBackendGave() {
        TestSubscriber<Object> none = new TestSubscriber<>();
        // The fetch forwards the null result even though an error came with it, and still
        // completes.
        ParseEnquiryRepository.onEnquiryFetched(none, null, FAILED);
        none.assertValues((Object) null);
        none.assertCompleted();

        TestSubscriber<Object> inbox = new TestSubscriber<>();
        // An empty inbox arrives as one value, an empty list, not as no value.
        ParseEnquiryRepository.onInboxFetched(inbox, Collections.emptyList(), null);
        inbox.assertValues(Collections.emptyList());

        TestSubscriber<Object> config = new TestSubscriber<>();
        // The config handler also forwards null on failure but, unlike the enquiry fetch, does not
        // complete.
        ParseConfigSource.handleConfigResult(config, null, FAILED);
        config.assertValues((Object) null);
        config.assertNotCompleted();
    }

    @Test
    public void presentIsARewardNothingOrTheFailure() {
        HashMap<String, Object> present = new HashMap<>();
        present.put("count_golden_hearts", 2);
        TestSubscriber<Object> reward = new TestSubscriber<>();
        // The map becomes a RewardInfo whose heart count comes from count_golden_hearts.
        ParsePresentSource.onPresentFetched(reward, present, null);
        assertEquals(2, ((RewardInfo) reward.getOnNextEvents().get(0)).getGoldenHearts());
        reward.assertCompleted();

        TestSubscriber<Object> nothing = new TestSubscriber<>();
        ParsePresentSource.onPresentFetched(nothing, null, null);
        // A null map with no error gives one null value, not an empty RewardInfo.
        assertNull(nothing.getOnNextEvents().get(0));

        TestSubscriber<Object> failed = new TestSubscriber<>();
        // The error wins over a present map: nothing is emitted, only onError with that exception.
        ParsePresentSource.onPresentFetched(failed, present, FAILED);
        failed.assertNoValues();
        failed.assertError(FAILED);
    }
}
