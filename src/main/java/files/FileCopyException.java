package files;

import java.io.File;
import java.io.IOException;

/**
 * A file copy that failed, with its source, optional target and reason.
 */
public class FileCopyException extends IOException {
    public FileCopyException(File file, File other, String reason) {
        super((other == null ? file.toString() : file + " -> " + other) + ": " + reason);
    }
}
