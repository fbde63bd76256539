// Stands in for androidx media's audio attributes implementation over the framework's
// AudioAttributes (API 21 and up).
package androidx.media;

import android.media.AudioAttributes;

public class AudioAttributesImplApi21 implements AudioAttributesImpl {
    public final AudioAttributes audioAttributes;

    public AudioAttributesImplApi21(AudioAttributes audioAttributes, int legacyStreamType) {
        this.audioAttributes = audioAttributes;
    }

    @Override
    public Object getAudioAttributes() {
        return audioAttributes;
    }
}
