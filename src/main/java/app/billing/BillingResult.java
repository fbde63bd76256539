/*
 * Carries a billing response code, debug message and status, and renders the code and message as
 * text; a static factory starts a result builder with code 0.
 */
package app.billing;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;
    public int status;


    public static app.result.ResultBuilder createDefault() {
        app.result.ResultBuilder builder = new app.result.ResultBuilder();
        builder.code = 0;
        builder.message = "";
        return builder;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        int ignored = com.google.android.gms.internal.play_billing.s_2.a;
        // The code is passed through a play_billing lookup, and that lookup's toString is printed
        // in place of the bare int.
        return "Response Code: " + com.google.android.gms.internal.play_billing.i_2.a(code).toString() + ", Debug Message: " + this.debugMessage;
    }
}
