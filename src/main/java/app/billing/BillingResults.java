package app.billing;

/** The fixed BillingResults that the billing connection answers with. */
public final class BillingResults {
	public static final BillingResult ASYNC_TIMEOUT = of(-3, "Timeout while waiting for the async response.");

	private BillingResults() {
	}

	static BillingResult of(int code, String message) {
		BillingResult result = new BillingResult();
		result.responseCode = code;
		result.debugMessage = message;
		return result;
	}
}
