// Stands in for androidx.lifecycle's lifecycle registry (minified): it hands each event to every
// observer.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class LifecycleRegistry {
	public final List<Consumer<Lifecycle.Event>> observers = new CopyOnWriteArrayList<>();

	public void handleLifecycleEvent(Lifecycle.Event event) {
		for (Consumer<Lifecycle.Event> observer : observers) {
			observer.accept(event);
		}
	}
}
