package db;

import app.request.RequestResult;

import java.util.List;

/** A purchase query's answer (product ids, purchase tokens, a flag) and the request result it receives later. */
public final class QueryState {
    public final List productIds;
    public final List purchaseTokens;
    public final boolean flag;
    public volatile RequestResult result;

    public QueryState(List productIds, List purchaseTokens, boolean flag) {
        this.productIds = productIds;
        this.purchaseTokens = purchaseTokens;
        this.flag = flag;
    }

    public void onResult(RequestResult result) {
        this.result = result;
    }
}
