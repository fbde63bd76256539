// Stands in for androidx.lifecycle's lifecycle registry (minified): e hands an event to each
// observer.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class v_2 {
	public final List<Consumer<Lifecycle.Event>> observers = new CopyOnWriteArrayList<>();

	public void e(Lifecycle.Event event) {
		for (Consumer<Lifecycle.Event> observer : observers) {
			observer.accept(event);
		}
	}
}
