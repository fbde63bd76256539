// Stands in for androidx media's audio attributes implementation interface.
package androidx.media;

public interface AudioAttributesImpl {
    Object getAudioAttributes();
}
