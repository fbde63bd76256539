/*
 * An IOException for media data that could not be parsed, flagged with whether the content itself
 * is malformed.
 */
package media;

import java.io.IOException;

/** Media data that could not be parsed. */
public final class ParseFailure extends IOException {
    public final boolean contentIsMalformed;

    public ParseFailure(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    /**
     * Shortcut that always sets the malformed flag.
     */
    public static ParseFailure malformedManifest(String message, Throwable cause) {
        return new ParseFailure(message, cause, true);
    }
}
