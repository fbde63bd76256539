package source;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream of data loaded from a source. */
public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
