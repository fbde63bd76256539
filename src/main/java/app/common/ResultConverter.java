package app.common;

import app.billing.BillingResult;

/** Turns a billing answer into the failure it stands for: null for OK (code 0), else a BillingFailure. */
public final class ResultConverter {
    private ResultConverter() {
    }

    public static Exception convert(BillingResult result) {
        return result.responseCode == 0 ? null : new BillingFailure(result);
    }

    /** A billing call that did not succeed; its message is the result's text. */
    public static final class BillingFailure extends Exception {
        public final BillingResult result;

        public BillingFailure(BillingResult result) {
            super(result.toString());
            this.result = result;
        }
    }
}
