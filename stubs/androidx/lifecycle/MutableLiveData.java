// Stands in for androidx.lifecycle's mutable live data (minified): setValue sets the value on the
// main thread, postValue posts it there from any thread; the observer sees each value.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class MutableLiveData {
	public Consumer<Object> observer;

	public void setValue(Object data) {
		if (observer != null) {
			observer.accept(data);
		}
	}

	public void postValue(Object data) {
		new Handler(Looper.getMainLooper()).post(() -> setValue(data));
	}
}
