// Stands in for the minified record thread of the record plugin: config, listener, pause flag and gate, thread, reader.
package ca;

import android.media.MediaFormat;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import android.support.v4.media.session.EventChannel;

public final class RecordThread {
    public final MediaFormat config;
    public final Listener listener;
    public final AtomicBoolean paused = new AtomicBoolean();
    public final Semaphore pauseGate = new Semaphore(0);
    public Thread thread;
    public volatile PcmReader reader;

    public RecordThread(MediaFormat config, Listener listener) {
        this.config = config;
        this.listener = listener;
    }

    /** Whether it records: while it holds a reader; clearing the reader stops it. */
    public boolean isRecording() {
        return reader != null;
    }

    public void reportStarted() {
        listener.stateChannel.sendState(ba.RecordState.RECORD);
    }

    /** Releases the reader and encoder, whichever exists, and reports the stop. */
    public void cleanUp(PcmReader reader, z9.PcmEncoder encoder) {
        if (reader != null) {
            reader.release();
        }
        if (encoder != null) {
            encoder.stop();
        }
        listener.stateChannel.sendState(ba.RecordState.STOP);
    }

    /** The recorder's listener: states and errors go to its state channel. */
    public static final class Listener {
        public final EventChannel stateChannel;

        public Listener(EventChannel stateChannel) {
            this.stateChannel = stateChannel;
        }

        public void onError(Exception error) {
            stateChannel.sendError(error);
        }
    }
}
