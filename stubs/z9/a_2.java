// Stands in for a minified audio encoder of the record plugin: writes the PCM chunks it gets to its output.
package z9;

import java.io.IOException;
import java.io.OutputStream;

public final class a_2 {
    private final OutputStream out;
    private boolean started;

    public a_2(OutputStream out) {
        this.out = out;
    }

    /** Starts encoding. */
    public void c() {
        started = true;
    }

    /** Encodes one chunk. */
    public void b(byte[] chunk) throws IOException {
        if (!started) {
            throw new IllegalStateException("Encoder not started");
        }
        out.write(chunk);
    }

    /** Stops encoding and closes the output. */
    public void d() {
        started = false;
        try {
            out.close();
        } catch (IOException ignored) {
        }
    }
}
