package app.result;

import app.billing.BillingResult;

/** Builds a BillingResult from a response code and a debug message. */
public final class ResultBuilder {
    public int code;
    public String message;

    public BillingResult build() {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
