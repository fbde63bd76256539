/*
 * Abstract ResultListener whose constructor passes 0 to its play_billing superclass.
 */
package app.messaging;

public abstract class ServiceBase extends com.google.android.gms.internal.play_billing.e_2 implements ResultListener {
	public static final int DEFAULT_CODE = 0;

	protected ServiceBase() {
		super(0);
	}
}
