package fragments;

import android.content.Intent;

/** A fragment kept by a host; subclasses handle the results of the activities they launch. */
public class HostedFragment {
    public final String who;

    public HostedFragment(String who) {
        this.who = who;
    }

    /** Receives an activity result; the base fragment ignores it. */
    public void onResult(int requestCode, int resultCode, Intent data) {
    }
}
