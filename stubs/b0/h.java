// Stands in for a minified camera device handle: b() closes the device.
package b0;

public final class h {
    private final AutoCloseable device;

    public h(AutoCloseable device) {
        this.device = device;
    }

    public void b() {
        try {
            device.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
