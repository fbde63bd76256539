// Stands in for a minified camera instance: its graph holding the camera, lock and released flag.
package w;

import java.util.concurrent.atomic.AtomicReference;

import b0.CameraDeviceHandle;

public final class CameraInstance {
    public final Graph graph;
    public final Object lock = new Object();
    public boolean released;

    public CameraInstance(CameraDeviceHandle camera) {
        this.graph = new Graph(camera);
    }

    /** Holds the current camera. */
    public static final class Graph {
        public final AtomicReference<CameraDeviceHandle> camera;

        Graph(CameraDeviceHandle camera) {
            this.camera = new AtomicReference<>(camera);
        }
    }
}
