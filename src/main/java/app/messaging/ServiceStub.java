/*
 * ResultListener whose constructor passes binder, descriptor and variant unchanged to its
 * superclass.
 */
package app.messaging;

import android.os.IBinder;

public final class ServiceStub extends com.google.android.gms.internal.play_billing.d_2 implements ResultListener {
	public ServiceStub(IBinder binder, String descriptor, int variant) {
		super(binder, descriptor, variant);
	}
}
