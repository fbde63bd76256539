package audio;

import android.content.Context;
import android.media.AudioManager;

/** Looks up the audio manager of a context's application. */
public final class AudioManagers {
    private AudioManagers() {
    }

    public static AudioManager get(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
