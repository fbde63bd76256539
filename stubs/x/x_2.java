// Stand-in for a minified camera-pipe backend: its scope a.a and its device job b.e.
package x;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class x_2 {
    public final Threads a;
    public final Devices b;

    public x_2(CoroutineScope scope, Job devices) {
        a = new Threads(scope);
        b = new Devices(devices);
    }

    public static final class Threads {
        public final CoroutineScope a;

        Threads(CoroutineScope a) {
            this.a = a;
        }
    }

    public static final class Devices {
        public final Job e;

        Devices(Job e) {
            this.e = e;
        }
    }
}
