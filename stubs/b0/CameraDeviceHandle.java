// Stands in for a minified camera device handle: close() closes the device.
package b0;

public final class CameraDeviceHandle {
    private final AutoCloseable device;

    public CameraDeviceHandle(AutoCloseable device) {
        this.device = device;
    }

    public void close() {
        try {
            device.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
