package core;

import android.content.Intent;

import tasks.TaskSource;

/** An intent handed to a service, with the completion of its processing. */
public final class IntentTimeoutHandler {
    public final Intent intent;
    public final TaskSource completion;

    public IntentTimeoutHandler(Intent intent, TaskSource completion) {
        this.intent = intent;
        this.completion = completion;
    }
}
