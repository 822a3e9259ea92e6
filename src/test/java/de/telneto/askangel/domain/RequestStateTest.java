/*
 * Follows a helper request through RequestPresenterImpl on a consent store: not requested, then
 * requested, then accepted. checkPendingRequest reports true only on the call that accepts, and
 * that call marks both the store and the static AppConfig.helperAccepted, which is reset after
 * each test.
 */
package de.telneto.askangel.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.f.b.ConsentPrefsStore;

/**
 * The helper request: not requested, requested, then accepted once at the next check.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestStateTest {

    private final ConsentPrefsStore prefs = new ConsentPrefsStore(RuntimeEnvironment.getApplication());

    private final RequestPresenterImpl requests = new RequestPresenterImpl(prefs);

    @After
    public void resetConfig() {
        AppConfig.helperAccepted = false;
    }

    @Test
    public void requestIsAcceptedOnceAtTheNextCheck() {
        assertEquals(RequestState.NOT_REQUESTED_YET, HeartRulesTest.first(requests.getRequestState()));
        // With nothing requested, the check accepts nothing.
        assertFalse(requests.checkPendingRequest());

        requests.sendRequest();
        assertEquals(RequestState.REQUESTED, HeartRulesTest.first(requests.getRequestState()));
        assertFalse(prefs.isAccepted());
        assertTrue(requests.checkPendingRequest());
        assertTrue(AppConfig.helperAccepted);
        assertTrue(prefs.isAccepted());
        // Once accepted, a further check reports false.
        assertFalse(requests.checkPendingRequest());
    }

    @Test
    public void loadAcceptedFollowsTheStoredAcceptance() {
        AppConfig.helperAccepted = true;
        // loadAccepted overwrites the static flag from the store, so a true flag with nothing
        // stored turns false.
        requests.loadAccepted();
        assertFalse(AppConfig.helperAccepted);
        prefs.setAccepted(true);
        requests.loadAccepted();
        assertTrue(AppConfig.helperAccepted);
    }
}
