package fonts;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Works off the font requests queued for it, in order, each time it processes. */
public final class FontRequestWorker {
    public final ConcurrentLinkedQueue<Runnable> requests = new ConcurrentLinkedQueue<>();

    public void process() {
        Runnable request;
        while ((request = requests.poll()) != null) {
            request.run();
        }
    }
}
