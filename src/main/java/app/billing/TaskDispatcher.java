/*
 * Routes one asynchronous result to a handler chosen by the kind fixed at construction, while data
 * holds the handler or key that kind expects. accept casts both result and data to the types that
 * kind needs, so a mismatched pair fails with ClassCastException. Kinds cover billing results
 * passed to a listener or its pending task, request results fanned out to callbacks registered
 * under a key, query state updates, and a fallback that forwards to another Callback.
 */
package app.billing;

import app.common.ResultConverter;

import app.tasks.ResponseHandler;
import app.util.Callback;

import java.util.ArrayList;

import app.purchase.ResultDelivery;

public final class TaskDispatcher implements Callback {
    public final int kind;
    public Object data;

    /**
     * Builds kind 1 with the listener as data.
     */
    public TaskDispatcher(Joiner joiner, app.purchase.ResultListener listener) {
        kind = 1;
        this.data = listener;
    }

    public TaskDispatcher(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * data must be set before accept, since kind 5 takes the default branch and forwards to data.
     */
    public TaskDispatcher() {
        kind = 5;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 1:
                app.purchase.ResultListener listener = (app.purchase.ResultListener) data;
                BillingResult bRes = (BillingResult) result;
                tasks.TaskSource pendingValue = listener.pending;
                // The billing result is converted and delivered to the listener's pending task.
                ResultDelivery.deliver(ResultConverter.convert(bRes), pendingValue);
                break;
            case 2:
                ((app.purchase.ResultListener) data).onResult((BillingResult) result);
                break;
            case 4:
                app.request.RequestResult requestResult = (app.request.RequestResult) result;
                ArrayList arrayList;
                // The list is fetched and removed under the registry lock so it is handed out
                // once, and the callbacks run after the lock is released.
                synchronized (app.request.RequestRegistry.lock) {
                    app.collection.CompactMap callbacks = app.request.RequestRegistry.pendingCallbacks;
                    arrayList = (ArrayList) callbacks.get((String) data);
                    if (arrayList == null) {
                        // No callbacks are registered under this key, or they were already
                        // delivered, so there is nothing to notify.
                        return;
                    }
                    callbacks.remove((String) data);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((Callback) arrayList.get(i)).accept(requestResult);
                }
                break;
            case 0:
                BillingResult bRes2 = (BillingResult) result;
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                // The handler receives the billing result with two new empty lists and a false
                // flag.
                db.QueryState queryState = new db.QueryState(arrayList2, arrayList3, false);
                ((ResponseHandler) data).onResponse(bRes2, queryState);
                break;
            case 3:
                app.request.RequestResult stateResult = (app.request.RequestResult) result;
                // A missing result is replaced by a result with code -3
                stateResult = stateResult == null ? new app.request.RequestResult(-3) : stateResult;
                ((db.QueryState) data).onResult(stateResult);
                break;
            default:
                ((Callback) data).getClass();
                ((Callback) data).accept(result);
                break;
        }
    }
}
