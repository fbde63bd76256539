package support;

import core.EmojiMetadataRepo;

/** Receives the outcome of loading the emoji font. */
public interface LoadCallback {
    void onLoaded(EmojiMetadataRepo repo);

    void onFailed(Throwable error);
}
