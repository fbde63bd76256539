package app.billing;

/** BillingResults by code and message, and the fixed one the billing connection answers with. */
public final class BillingResults {
	public static final BillingResult ASYNC_TIMEOUT = of(-3, "Timeout while waiting for the async response.");

	private BillingResults() {
	}

	static BillingResult of(int code, String message) {
		app.result.ResultBuilder builder = BillingResult.createDefault();
		builder.code = code;
		builder.message = message;
		return builder.build();
	}
}
