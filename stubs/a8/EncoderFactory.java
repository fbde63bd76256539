// Stands in for a minified encoder factory of the record plugin: a PCM encoder to the config's "path" and its audio format.
package a8;

import android.media.MediaFormat;

import java.io.FileOutputStream;
import java.io.IOException;

import z9.PcmEncoder;

public final class EncoderFactory {
    private EncoderFactory() {
    }

    public static kotlin.Pair create(Object config, Object listener) throws IOException {
        MediaFormat settings = (MediaFormat) config;
        MediaFormat format = MediaFormat.createAudioFormat("audio/raw",
                settings.getInteger(MediaFormat.KEY_SAMPLE_RATE), settings.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        return new kotlin.Pair(new PcmEncoder(new FileOutputStream(settings.getString("path"))), format);
    }
}
