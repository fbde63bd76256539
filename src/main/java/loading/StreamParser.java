package loading;

import android.net.Uri;

import java.io.IOException;

import source.SourceInputStream;

/** Parses the data loaded from a uri. */
public interface StreamParser {
    Object parseXml(Uri uri, SourceInputStream stream) throws IOException;
}
