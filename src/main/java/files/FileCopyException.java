package files;

import java.io.File;
import java.io.IOException;

/**
 * A file copy that failed, with its source, optional target and reason.
 */
public class FileCopyException extends IOException {
    public final File file;
    public final File other;
    public final String reason;

    public FileCopyException(File file, File other, String reason) {
        super(describe(file, other, reason));
        this.file = file;
        this.other = other;
        this.reason = reason;
    }

    private static String describe(File file, File other, String reason) {
        String text = other == null ? file.toString() : file + " -> " + other;
        return reason == null ? text : text + ": " + reason;
    }
}
