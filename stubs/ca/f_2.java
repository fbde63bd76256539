// Stands in for the minified record thread of the record plugin: config (a), listener (b), pause flag (d) and gate (e), thread (g), reader (h).
package ca;

import android.media.MediaFormat;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import android.support.v4.media.session.EventChannel;

public final class f_2 {
    public final Object a;
    public final Listener b;
    public final AtomicBoolean d = new AtomicBoolean();
    public final Semaphore e = new Semaphore(0);
    public Thread g;
    public volatile e_2 h;

    public f_2(MediaFormat a, Listener b) {
        this.a = a;
        this.b = b;
    }

    /** Whether it records: while it holds a reader (h); clearing h stops it. */
    public boolean a() {
        return h != null;
    }

    /** Reports that recording started. */
    public void b() {
        b.a.sendState(ba.e_2.RECORD);
    }

    /** Releases the reader and encoder, whichever exists, and reports the stop. */
    public void c(e_2 reader, z9.a_2 encoder) {
        if (reader != null) {
            reader.b();
        }
        if (encoder != null) {
            encoder.d();
        }
        b.a.sendState(ba.e_2.STOP);
    }

    /** The recorder's listener: states and errors go to its state stream (a). */
    public static final class Listener {
        public final EventChannel a;

        public Listener(EventChannel a) {
            this.a = a;
        }

        public void i(Exception error) {
            a.sendError(error);
        }
    }
}
