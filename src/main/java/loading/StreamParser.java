package loading;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Parses the data loaded from a uri. */
public interface StreamParser {
    Object parseXml(Uri uri, InputStream stream) throws IOException;
}
