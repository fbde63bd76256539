package listeners;

import java.util.List;

import app.billing.BillingResult;

/** The app's listener for purchase updates that the billing connection broadcasts. */
public interface UpdateListener {
	void onUpdate(BillingResult result, List purchases);
}
