/*
 * Builds a content URI for a file inside the app's cache directory and refuses any file outside
 * it.
 */
package provider;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Content URIs for files under the cache folder: content://authority/cache/...
 */
public final class FileUris {
    private FileUris() {
    }

    public static Uri getUriForFile(Context context, String authority, File file) throws IOException {
        // Both paths are canonical, so symlinks and .. segments are resolved before the prefix
        // check.
        String path = file.getCanonicalPath();
        String cache = context.getCacheDir().getCanonicalPath();
        if (!path.startsWith(cache + "/")) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(authority).appendPath("cache");
        for (String segment : path.substring(cache.length() + 1).split("/")) {
            builder.appendPath(segment);
        }
        return builder.build();
    }
}
