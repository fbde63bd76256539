package support;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/** Maps font files into memory. */
public final class FontFiles {
    private FontFiles() {
    }

    /** The file at the uri mapped read-only, or null when it can't be opened as a file. */
    public static MappedByteBuffer map(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (!(in instanceof FileInputStream)) {
                return null;
            }
            FileChannel channel = ((FileInputStream) in).getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
