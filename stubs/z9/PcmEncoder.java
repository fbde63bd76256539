// Stands in for a minified audio encoder of the record plugin: writes the PCM chunks it gets to its output.
package z9;

import java.io.IOException;
import java.io.OutputStream;

public final class PcmEncoder {
    private final OutputStream out;
    private boolean started;

    public PcmEncoder(OutputStream out) {
        this.out = out;
    }

    public void start() {
        started = true;
    }

    /** Encodes one chunk. */
    public void encode(byte[] chunk) throws IOException {
        if (!started) {
            throw new IllegalStateException("Encoder not started");
        }
        out.write(chunk);
    }

    /** Stops encoding and closes the output. */
    public void stop() {
        started = false;
        try {
            out.close();
        } catch (IOException ignored) {
        }
    }
}
