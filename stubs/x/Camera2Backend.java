// Stand-in for a minified camera-pipe backend: its threads' scope and its devices' job.
package x;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class Camera2Backend {
    public final Threads threads;
    public final Devices devices;

    public Camera2Backend(CoroutineScope scope, Job devices) {
        threads = new Threads(scope);
        this.devices = new Devices(devices);
    }

    public static final class Threads {
        public final CoroutineScope scope;

        Threads(CoroutineScope scope) {
            this.scope = scope;
        }
    }

    public static final class Devices {
        public final Job job;

        Devices(Job job) {
            this.job = job;
        }
    }
}
