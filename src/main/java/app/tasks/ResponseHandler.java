package app.tasks;

import android.util.Pair;

import app.billing.BillingResult;
import db.QueryState;
import tasks.TaskSource;

/** Waits for one purchase-query answer: the pending value gets the result paired with its query state. */
public class ResponseHandler {
    public final TaskSource pending = new TaskSource();

    public void onResponse(BillingResult result, QueryState state) {
        pending.trySetResult(Pair.create(result, state));
    }
}
