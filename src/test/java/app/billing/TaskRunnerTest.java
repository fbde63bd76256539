/*
 * Robolectric tests run TaskRunner, whose last constructor argument picks the behaviour, and check
 * what each kind delivers. Kind 0 lists purchases recorded on the billing service. Kinds 1 and 2
 * answer with response code 8, kind 1 as a failed task and kind 2 as a successful result. Kind 3
 * attaches a registry entry and completes a task with null, kind 4 posts a callable's outcome
 * through a Handler, and kind 5 sends a media item to the subscriptions whose pages overlap. Kind
 * 6 acknowledges a push message. Each test calls run() directly, then idles the main looper
 * wherever delivery is posted rather than immediate.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.support.v4.media.j_2;
import android.util.Pair;

import app.common.ResultConverter;
import app.dispatch.ServiceRef;
import app.media.BrowserService;
import app.media.Connection;
import app.messaging.MessageEnvelope;
import app.messaging.MessageRequest;
import app.messaging.MessengerClient;
import app.options.Options;
import app.purchase.ResultListener;
import app.registry.Registry;
import app.registry.RegistryEntry;
import app.tasks.ResponseHandler;
import app.util.Callback;
import app.wrapper.MultiWrapper;
import com.google.android.gms.internal.play_billing.BillingService;
import db.QueryState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    /**
     * JUnit builds a fresh test instance per test method, so each test gets its own BillingWorker
     * and BillingService and recorded purchases do not carry over between tests.
     */
    private final BillingWorker worker = new BillingWorker(new BillingService());

    /**
     * Puts the page index and page size under the media-browse extra keys; the kind-5 test
     * compares these ranges to decide which subscriptions overlap.
     */
    private static Bundle page(int page, int size) {
        Bundle b = new Bundle();
        b.putInt("android.media.browse.extra.PAGE", page);
        b.putInt("android.media.browse.extra.PAGE_SIZE", size);
        return b;
    }

    @Test
    public void kinds1And2AnswerUnpaid() {
        // Kind 1 fails the listener's task instead of returning a value, so the response code is
        // read from the BillingFailure exception's result.
        Joiner ack = new Joiner("token", 1);
        ResultListener acked = new ResultListener();
        new TaskRunner(worker, ack, acked, 1).run();
        assertEquals(8, ((ResultConverter.BillingFailure) acked.pending.getTask().getException()).result.responseCode);

        Options consume = new Options();
        consume.purchaseToken = "token";
        ResultListener consumed = new ResultListener();
        // Kind 2 completes successfully with a BillingResult that still carries code 8.
        new TaskRunner(worker, consume, consumed, 2).run();
        assertEquals(8, ((BillingResult) consumed.pending.getTask().getResult()).responseCode);
    }

    @Test
    public void kind0ListsRecordedPurchases() {
        // Recording before the run makes the purchase show up in the kind-0 answer: a pair of a
        // BillingResult with code 0 and a QueryState with matching product-id and token lists.
        worker.service.recordPurchase("inapp", "gold", "t1");
        j_2 query = new j_2();
        query.a = "inapp";
        ResponseHandler handler = new ResponseHandler();
        new TaskRunner(worker, query, handler, 0).run();
        Pair answer = (Pair) handler.pending.getTask().getResult();
        assertEquals(0, ((BillingResult) answer.first).responseCode);
        QueryState state = (QueryState) answer.second;
        assertEquals(Arrays.asList("gold"), state.productIds);
        assertEquals(Arrays.asList("t1"), state.purchaseTokens);
    }

    @Test
    public void kind3AttachesEntryThenSetsNullResult() {
        Registry registry = new Registry();
        RegistryEntry entry = new RegistryEntry();
        TaskSource source = new TaskSource();
        // Kind 3 takes the entry first, the task source second and the registry third; it adds the
        // entry to the registry and then completes the source successfully with null.
        new TaskRunner(entry, source, registry, 3).run();
        assertEquals(Arrays.asList(entry), registry.entries);
        assertTrue(source.getTask().isSuccessful());
        assertNull(source.getTask().getResult());
    }

    @Test
    public void kind4PostsCallValueOrNullToDispatcher() {
        List<Object> got = new ArrayList<>();
        TaskDispatcher dispatcher = new TaskDispatcher();
        // The dispatcher's callback collects posted values in arrival order.
        dispatcher.data = (Callback) got::add;
        Handler handler = new Handler(Looper.getMainLooper());
        new TaskRunner((java.util.concurrent.Callable<Object>) () -> "value", dispatcher, handler, 4).run();
        // A callable that throws still posts, delivering null where a value would go instead of
        // propagating the exception.
        new TaskRunner((java.util.concurrent.Callable<Object>) () -> { throw new Exception("x"); }, dispatcher, handler, 4).run();
        // Nothing arrives before the looper is idled, which shows kind 4 posts through the handler
        // rather than calling back inline.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("value", null), got);
    }

    @Test
    public void kind5DeliversToOverlappingSubscriptionsOnly() {
        List<Bundle> sent = new ArrayList<>();
        BrowserService service = new BrowserService();
        // Messages sent to this connection's Messenger are handled on the main looper, which
        // records the data bundle of each one.
        Connection connection = new Connection(service, new MultiWrapper(12, new Messenger(new Handler(Looper.getMainLooper(), m -> sent.add(m.getData())))));
        connection.subscriptions.put("p", Arrays.asList(
                Pair.create(new Binder(), page(1, 25)), Pair.create(new Binder(), page(0, 10)), Pair.create(new Binder(), (Bundle) null)));
        service.connections.put(new Binder(), connection);
        // Page 2 of size 10 covers items 20–29: the page-1/size-25 subscription (items 25–49)
        // overlaps and is sent, the page-0/size-10 one (items 0–9) does not, and the one with null
        // options is also sent, giving two messages.
        new TaskRunner("p", page(2, 10), new ServiceRef(service), 5).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, sent.size());
        assertEquals(1, sent.get(0).getBundle("data_options").getInt("android.media.browse.extra.PAGE"));
        // The message for the option-less subscription has no data_options bundle but still names
        // the media item id.
        assertNull(sent.get(1).getBundle("data_options"));
        assertEquals("p", sent.get(1).getString("data_media_item_id"));
    }

    @Test
    public void otherKindAcknowledgesPushMessage() {
        Context context = RuntimeEnvironment.getApplication();
        MessengerClient client = MessengerClient.getInstance(context);
        // Kind 6 reads the message id and product id from these intent extras.
        Intent intent = new Intent().putExtra("message_id", "m1").putExtra("google.product_id", 7);
        CountDownLatch latch = new CountDownLatch(1);
        new TaskRunner(context, new MessageEnvelope(intent), latch, 6).run();
        // The request just queued on the shared client sits under the previous id, because the id
        // counter was advanced when it was queued.
        MessageRequest request = client.connection.pendingRequests.get(client.nextRequestId - 1);
        assertEquals(2, request.what);
        assertEquals("m1", request.data.getString("google.message_id"));
        assertEquals(7, request.data.getInt("google.product_id"));
        assertTrue(request.data.getBoolean("supports_message_handled"));
        // The latch is not counted down until the main looper runs, so the acknowledgement
        // finishes asynchronously.
        assertEquals(1, latch.getCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, latch.getCount());
    }

    @Test
    public void pushMessageWithoutIdSendsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        MessengerClient client = MessengerClient.getInstance(context);
        // Without a message id nothing is queued, so the id counter is unchanged and the latch is
        // released at once instead of after a looper turn.
        int nextId = client.nextRequestId;
        CountDownLatch latch = new CountDownLatch(1);
        new TaskRunner(context, new MessageEnvelope(new Intent().putExtra("google.product_id", 7)), latch, 6).run();
        assertEquals(nextId, client.nextRequestId);
        assertEquals(0, latch.getCount());
    }
}
