// Stands in for androidx.lifecycle's lifecycle registry (minified): e handles an event, moving the
// state (0 destroyed, 1 created, 2 started, 3 resumed) and telling each observer.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class v_2 {
	public final List<Consumer<m>> observers = new CopyOnWriteArrayList<>();
	public int state;

	public void e(m event) {
		switch (event) {
			case ON_CREATE:
			case ON_STOP:
				state = 1;
				break;
			case ON_START:
			case ON_PAUSE:
				state = 2;
				break;
			case ON_RESUME:
				state = 3;
				break;
			default:
				state = 0;
				break;
		}
		for (Consumer<m> observer : observers) {
			observer.accept(event);
		}
	}
}
