/*
 * Exercises TaskDispatcher.accept for each constructor form. Robolectric provides the Android Pair
 * class. Each test hands accept a result and checks where it lands: a pending operation, a
 * registered callback, or a QueryState.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import app.purchase.ResultListener;
import app.request.RequestRegistry;
import app.request.RequestResult;
import app.tasks.ResponseHandler;
import app.util.Callback;
import db.QueryState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    /**
     * Builds a BillingResult with the given code on top of the default builder's values.
     */
    static BillingResult result(int code) {
        app.result.ResultBuilder builder = BillingResult.createDefault();
        builder.code = code;
        return builder.build();
    }

    @Test
    public void kind1DeliversConvertedResultToPendingValue() {
        ResultListener ok = new ResultListener();
        new TaskDispatcher(new Joiner(",", 1), ok).accept(result(0));
        assertTrue(ok.pending.getTask().isSuccessful());
        assertNull(ok.pending.getTask().getResult());
    }

    @Test
    public void kind2GivesListenerTheResult() {
        ResultListener listener = new ResultListener();
        BillingResult r = result(7);
        new TaskDispatcher(2, listener).accept(r);
        assertSame(r, listener.pending.getTask().getResult());
    }

    @Test
    public void kind4NotifiesWaitingCallbacksOnce() {
        List<Object> got = new ArrayList<>();
        Callback callback = got::add;
        RequestRegistry.pendingCallbacks.put("key", new ArrayList<>(Arrays.asList(callback, callback)));
        RequestResult r = new RequestResult(0);
        new TaskDispatcher(4, "key").accept(r);
        assertEquals(Arrays.asList(r, r), got);
        assertTrue(!RequestRegistry.pendingCallbacks.containsKey("key"));
        new TaskDispatcher(4, "key").accept(r);
        assertEquals(2, got.size());
    }

    @Test
    public void kind0GivesHandlerEmptyQueryState() {
        ResponseHandler handler = new ResponseHandler();
        BillingResult r = result(-1);
        new TaskDispatcher(0, handler).accept(r);
        Pair pair = (Pair) handler.pending.getTask().getResult();
        QueryState state = (QueryState) pair.second;
        assertSame(r, pair.first);
        assertTrue(state.productIds.isEmpty() && state.purchaseTokens.isEmpty() && !state.flag);
    }

    @Test
    public void kind3GivesQueryStateResultOrMinus3() {
        QueryState state = new QueryState(new ArrayList(), new ArrayList(), false);
        RequestResult r = new RequestResult(1);
        new TaskDispatcher(3, state).accept(r);
        assertSame(r, state.result);
        new TaskDispatcher(3, state).accept(null);
        assertEquals(-3, state.result.code);
    }

    @Test
    public void otherKindsHandResultToCallback() {
        List<Object> got = new ArrayList<>();
        TaskDispatcher dispatcher = new TaskDispatcher();
        dispatcher.data = (Callback) got::add;
        dispatcher.accept("r");
        assertEquals(Arrays.asList("r"), got);
    }
}
