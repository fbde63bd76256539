// Stands in for Google Play Billing's failure-reason enumeration (minified), only the reasons used.
package com.google.android.gms.internal.play_billing;

public enum x3_2 {
	EXECUTE_ASYNC_TIMEOUT
}
