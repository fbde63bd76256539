/*
 * Declares a single accessor, getHolder, which returns a Message2.
 */
package app.messaging;

import app.billing.Message2;

public interface HolderProvider {
	Message2 getHolder();
}
