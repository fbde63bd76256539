/*
 * Runs one deferred job chosen by kind, with context, payload and target holding that job's
 * inputs, cast to the types each kind expects. Jobs include starting billing work on a
 * BillingWorker, attaching a registry entry and completing a task, calling a Callable and posting
 * its result to a Handler, resending media-browser children to subscribers whose page range
 * overlaps a change, and sending a message request and then handing a latch to the result
 * listener. The two four-argument constructors differ only in argument order.
 */
package app.billing;

import app.common.TaskHelpers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import app.tasks.ResponseHandler;
import app.wrapper.MultiWrapper;

import com.google.android.gms.internal.play_billing.w0_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class TaskRunner implements Runnable {
    public final int kind;
    public Object context;
    public Object payload;

    public Object target;

    public TaskRunner(Object context, Object payload, Object target, int kind){
        this.kind = kind;
        this.context = context;
        this.payload = payload;
        this.target = target;
    }

    /**
     * For kind 4, the caller must set context to a Callable, payload to a TaskDispatcher and
     * target to a Handler before run.
     */
    public TaskRunner() {
        kind = 4;
    }

    /**
     * Fills the same fields as the first constructor, only with the arguments in a different
     * order.
     */
    public TaskRunner(Object target, Object context, Object payload, int kind, boolean reordered) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0 to 2 pass context as the worker and payload and target as arguments to a
            // BillingWorker static method.
            case 0:
                BillingWorker.runWithHandler((BillingWorker) context, (android.support.v4.media.j_2) payload, (ResponseHandler) target);
                break;
            case 1:
                BillingWorker.runWithJoiner((BillingWorker) context, (Joiner) payload, (app.purchase.ResultListener) target);
                break;
            case 3:
                // The attach happens under the registry lock, and the task is completed with null
                // only after the lock is released.
                synchronized (app.registry.Registry.lock) {
                    app.registry.Registry.attach((app.registry.Registry) target, (app.registry.RegistryEntry) context);
                }
                ((tasks.TaskSource) payload).setResult(null);
                break;
            case 4:
                Object callable = null;
                     try {
                         // Any exception from the Callable leaves callable null, so the dispatcher
                         // is still posted, with a null result.
                         callable = ((java.util.concurrent.Callable) context).call();
                     } catch (Exception ignored) {
                     }

                ((Handler) target).post(new w0_2(8, (TaskDispatcher) payload, callable));
                break;


            case 2:
                BillingWorker.runWithOptions((BillingWorker) context, (app.options.Options) payload, (app.purchase.ResultListener) target);
                break;


            case 5:
                app.dispatch.ServiceRef serviceRef = (app.dispatch.ServiceRef) target;
                app.media.BrowserService browserService = (app.media.BrowserService) serviceRef.service;
                // Visits every connection, and for each subscription to the changed id held in
                // context, decides whether to resend children.
                app.collection.KeySetIterator it = (app.collection.KeySetIterator) ((app.collection.KeySetView) browserService.connections.keySet()).iterator();
                while (it.hasNext()) {
                    app.media.Connection connection = (app.media.Connection) browserService.connections.get((IBinder) it.next());
                    Bundle options = (Bundle) payload;
                    List list = connection.subscriptions.get((String) context);
                    if (list != null) {
                        Iterator subscriptionIt = list.iterator();
                        while (subscriptionIt.hasNext()) {
                            android.util.Pair subscription = (android.util.Pair) subscriptionIt.next();
                            Bundle otherOptions = (Bundle) subscription.second;
                            int otherSize = -1;
                            int otherEnd = Integer.MAX_VALUE;
                            // start and end first hold the page and page size, then the item range they cover
                            int start = options == null ? -1 : options.getInt("android.media.browse.extra.PAGE", -1);
                            int otherPage = otherOptions == null ? -1 : otherOptions.getInt("android.media.browse.extra.PAGE", -1);
                            int end = options == null ? -1 : options.getInt("android.media.browse.extra.PAGE_SIZE", -1);
                            if (otherOptions != null) {
                                otherSize = otherOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1);
                            }
                            int otherStart = 0;
                            // A missing page or page size means the whole range 0 to
                            // Integer.MAX_VALUE.
                            if (start == -1 || end == -1) {
                                end = Integer.MAX_VALUE;
                                start = 0;
                            } else {
                                // E.g. page 2 with size 10: start becomes 20 and end 29, the items
                                // of that page.
                                start *= end;
                                end = (end + start) - 1;
                            }
                            // The subscriber's own options get the same conversion, and without
                            // both values its range stays 0 to Integer.MAX_VALUE.
                            if (otherPage != -1 && otherSize != -1) {
                                otherStart = otherPage * otherSize;
                                otherEnd = (otherSize + otherStart) - 1;
                            }
                            // Only subscriptions whose item range overlaps the changed range get the result
                            if (end >= otherStart && otherEnd >= start) {
                                // E.g. changed items 20 to 29 and a subscriber on page 1 of size
                                // 25, items 25 to 49, overlap, so that subscriber gets the
                                // children.
                                browserService.deliverChildren((String) context, connection, otherOptions, options);
                            }
                        }
                    }
                }
                break;

            default:


                Intent intent = ((app.messaging.MessageEnvelope) payload).intent;
                tasks.Operation task;

                // The message id comes from google.message_id, with message_id as the fallback.
                String stringExtra = intent.getStringExtra("google.message_id");
                if (stringExtra == null) {
                    stringExtra = intent.getStringExtra("message_id");
                }
                // Without a message id nothing is sent, and an already completed task takes the
                // place of the request.
                if (TextUtils.isEmpty(stringExtra)) {
                    task = TaskHelpers.completed((Object) null);
                } else {
                    Bundle bundle3 = new Bundle();
                    // The id is read again from the same intent with the same fallback, so it
                    // equals stringExtra.
                    Intent intent2 = ((app.messaging.MessageEnvelope) payload).intent;
                    String stringExtra2 = intent2.getStringExtra("google.message_id");
                    if (stringExtra2 == null) {
                        stringExtra2 = intent2.getStringExtra("message_id");
                    }
                    bundle3.putString("google.message_id", stringExtra2);
                    Intent intent3 = ((app.messaging.MessageEnvelope) payload).intent;
                    // The product id goes into the bundle only when the intent carries that extra.
                    Object valueOf = intent3.hasExtra("google.product_id") ? Integer.valueOf(intent3.getIntExtra("google.product_id", 0)) : null;
                    if (valueOf != null) {
                        bundle3.putInt("google.product_id", ((Integer) valueOf).intValue());
                    }
                    Context context = (Context) this.context;
                    bundle3.putBoolean("supports_message_handled", true);
                    app.messaging.MessengerClient client = app.messaging.MessengerClient.getInstance(context);
                    int requestId;
                    // The request id is taken and incremented under the client's monitor, so two
                    // runs here cannot take the same id.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }
                    // Sends the bundle, which carries the message id, the optional product id and
                    // supports_message_handled set true, as a request with the new id and the
                    // constants 2 and 0.
                    task = client.send(new app.messaging.MessageRequest(requestId, 2, bundle3, 0));
                }
                // Both branches reach this line, so the latch in target is handed to a wrapper
                // listener that runs on the inline executor once the task completes.
                task.addListener(tasks.DefaultExecutors.INLINE, new MultiWrapper(25, (CountDownLatch) target));
                break;

        }
    }
}
