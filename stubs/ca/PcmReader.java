// Stands in for the minified PCM reader of the record plugin: reads 16-bit PCM chunks from its AudioRecord.
package ca;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import java.util.Arrays;

public final class PcmReader {
    public final AudioRecord audioRecord;
    private final byte[] buffer;

    public PcmReader(Object config, MediaFormat format) {
        int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int mask = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 1
                ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int size = Math.max(AudioRecord.getMinBufferSize(rate, mask, AudioFormat.ENCODING_PCM_16BIT), 2048);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, mask, AudioFormat.ENCODING_PCM_16BIT, size);
        buffer = new byte[size];
    }

    /** The next chunk read; empty when nothing was read. */
    public byte[] read() {
        int read = audioRecord.read(buffer, 0, buffer.length);
        return read > 0 ? Arrays.copyOf(buffer, read) : new byte[0];
    }

    /** Stops and releases the recorder. */
    public void release() {
        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
        }
        audioRecord.release();
    }
}
