// Stand-in for Google Play Billing's minified kind-dispatched Runnable (outside code); kind 8 hands
// the value to the callback.
package com.google.android.gms.internal.play_billing;

public final class w0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public w0_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ((app.util.Callback) target).accept(value);
                break;
        }
    }
}
