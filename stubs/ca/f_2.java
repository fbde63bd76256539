// Stands in for the minified record thread of the record plugin: config (a), listener (b), pause flag (d) and gate (e), thread (g), reader (h).
package ca;

import android.media.MediaFormat;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import android.support.v4.media.session.w_2;
import app.tasks.TaskRunnable2;

public final class f_2 {
    public final Object a;
    public final Listener b;
    public final AtomicBoolean d = new AtomicBoolean();
    public final Semaphore e = new Semaphore(0);
    public Thread g;
    public volatile e_2 h;
    private final AtomicBoolean recording = new AtomicBoolean();

    public f_2(MediaFormat a, Listener b) {
        this.a = a;
        this.b = b;
    }

    /** Records on its own thread; returns once recording started or failed. */
    public void start() throws InterruptedException {
        CountDownLatch started = new CountDownLatch(1);
        g = new Thread(new TaskRunnable2(15, this, started), "Record");
        g.start();
        started.await();
    }

    /** Whether it records. */
    public boolean a() {
        return recording.get();
    }

    /** Marks recording started. */
    public void b() {
        recording.set(true);
        b.a.A(ba.e_2.RECORD);
    }

    /** Releases the reader and encoder, whichever exists, and reports the stop. */
    public void c(e_2 reader, z9.a_2 encoder) {
        recording.set(false);
        if (reader != null) {
            reader.b();
        }
        if (encoder != null) {
            encoder.d();
        }
        b.a.A(ba.e_2.STOP);
    }

    public void pause() {
        d.set(true);
    }

    public void resume() {
        if (d.compareAndSet(true, false)) {
            b.a.A(ba.e_2.RECORD);
            e.release();
        }
    }

    public void stop() {
        recording.set(false);
        if (d.getAndSet(false)) {
            e.release();
        }
    }

    /** The recorder's listener: states and errors go to its state stream (a). */
    public static final class Listener {
        public final w_2 a;

        public Listener(w_2 a) {
            this.a = a;
        }

        public void i(Exception error) {
            a.B(error);
        }
    }
}
