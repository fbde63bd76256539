package emoji;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontRequest;
import android.provider.FontsContract;

import fontinfo.FontResult;

import support.LoadCallback;

/** Loads the emoji font from a font provider and reports to its callback until cleaned up. */
public class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    private final FontRequest request;
    public LoadCallback callback;

    public FontLoader(Context context, FontRequest request, LoadCallback callback) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.callback = callback;
    }

    /** Asks the font provider for the font; fails when the provider answers no font. */
    public FontResult fetchFont() throws PackageManager.NameNotFoundException {
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        FontsContract.FontInfo font = fonts[0];
        return new FontResult(font.getUri(), font.getResultCode(), font.getWeight(), font.isItalic());
    }

    /** Drops the callback, so nothing more is reported. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
