package core;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/** The emoji font's typeface with its emoji metadata. */
public final class EmojiMetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public EmojiMetadataRepo(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
