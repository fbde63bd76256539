package app.purchase;

import app.billing.BillingResult;
import tasks.TaskSource;

/** Waits for one billing answer: onResult completes the pending value with it. */
public class ResultListener {
    public final TaskSource pending = new TaskSource();

    public void onResult(BillingResult result) {
        pending.trySetResult(result);
    }
}
