package provider;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Content URIs for files: content://authority/cache/... for files under the cache folder,
 * content://authority/root/... for any other file.
 */
public final class FileUris {
    private FileUris() {
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file);
        String cache = canonical(context.getCacheDir());
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(authority);
        String relative;
        if (path.startsWith(cache + "/")) {
            builder.appendPath("cache");
            relative = path.substring(cache.length() + 1);
        } else {
            builder.appendPath("root");
            relative = path.substring(1);
        }
        for (String segment : relative.split("/")) {
            builder.appendPath(segment);
        }
        return builder.build();
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }
}
