// Stands in for androidx.lifecycle's mutable live data (minified): l sets the value on the main
// thread, i posts it there from any thread; the observer sees each value.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class b0_2 {
	public Consumer<Object> observer;

	public void l(Object data) {
		if (observer != null) {
			observer.accept(data);
		}
	}

	public void i(Object data) {
		new Handler(Looper.getMainLooper()).post(() -> l(data));
	}
}
