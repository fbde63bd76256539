package fontinfo;

import android.net.Uri;

/** One font that a font provider returned: where to read it, its result code and its style. */
public final class FontResult {
    public final Uri uri;
    /** 0 when the font is available. */
    public final int resultCode;
    public final int weight;
    public final boolean italic;

    public FontResult(Uri uri, int resultCode, int weight, boolean italic) {
        this.uri = uri;
        this.resultCode = resultCode;
        this.weight = weight;
        this.italic = italic;
    }
}
