package player;

import android.content.Context;

import media.AudioSessionHolder;

/** The player's host: its context and its audio session. */
public final class PlayerHost {
    public final Context context;
    public final AudioSessionHolder audioSession;

    public PlayerHost(Context context, AudioSessionHolder audioSession) {
        this.context = context;
        this.audioSession = audioSession;
    }
}
