package app.billing;

import android.support.v4.media.j_2;

import app.options.Options;
import app.purchase.ResultListener;
import app.tasks.ResponseHandler;

import com.google.android.gms.internal.play_billing.BillingService;

import db.QueryState;

import java.util.ArrayList;
import java.util.List;

/** Runs billing calls against the billing service and hands each answer on. */
public final class BillingWorker {
    public final BillingService service;

    public BillingWorker(BillingService service) {
        this.service = service;
    }

    /** Queries the purchases of the product type in params; the handler gets their ids and tokens. */
    public static void runWithHandler(BillingWorker worker, j_2 params, ResponseHandler handler) {
        List<String> productIds = new ArrayList<>();
        List<String> tokens = new ArrayList<>();
        for (String[] purchase : worker.service.queryPurchases(params.a)) {
            productIds.add(purchase[1]);
            tokens.add(purchase[2]);
        }
        handler.onResponse(BillingResults.of(BillingService.OK, ""), new QueryState(productIds, tokens, false));
    }

    /** Acknowledges the purchase whose token the joiner holds; the listener's pending value gets the outcome. */
    public static void runWithJoiner(BillingWorker worker, Joiner joiner, ResultListener listener) {
        new TaskDispatcher(joiner, listener).accept(BillingResults.of(worker.service.acknowledge(joiner.separator), ""));
    }

    /** Consumes the purchase named in options; the listener gets the result. */
    public static void runWithOptions(BillingWorker worker, Options options, ResultListener listener) {
        new TaskDispatcher(2, listener).accept(BillingResults.of(worker.service.consume(options.purchaseToken), ""));
    }
}
