package results;

import android.content.Intent;

/** An activity's result code and the data it returned. */
public final class ActivityOutcome {
    public final int code;
    public final Intent data;

    public ActivityOutcome(int code, Intent data) {
        this.code = code;
        this.data = data;
    }
}
