/*
 * Picks the FontResult closest to the requested style and copies its content through the content
 * resolver into a temp file in the cache directory. It then loads a Typeface from that file. Any
 * IOException or RuntimeException gives null, and the finally block deletes the temp file on every
 * path once it has been created.
 */
package support;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;

import fontinfo.FontResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Builds a typeface from the provider's font that best matches a style. */
public class TypefaceBuilder {
    /** The typeface, or null when the font can't be read. */
    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        int weight = (style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontResult best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontResult font : fonts) {
            // A weight difference counts double and an italic mismatch adds 1. Example: for bold
            // (700), a regular 400 font scores 400, while an italic 700 font scores 1 and wins.
            // Ties keep the earlier font because the test is strict. An empty array leaves best
            // null.
            int score = Math.abs(font.weight - weight) * 2 + (font.italic == italic ? 0 : 1);
            if (score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        if (best == null) {
            return null;
        }
        File file = null;
        try {
            file = File.createTempFile(".font", ".ttf", context.getCacheDir());
            try (InputStream in = context.getContentResolver().openInputStream(best.uri);
                    OutputStream out = new FileOutputStream(file)) {
                // openInputStream can return null. try-with-resources skips closing a null
                // resource, so returning here only closes the output file.
                if (in == null) {
                    return null;
                }
                in.transferTo(out);
            }
            // Runs after the inner try has closed both streams, so the file is complete when it is
            // loaded.
            return Typeface.createFromFile(file);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }
}
