package handlers;

import integration.ModeController;

import java.util.List;

import jobs.CompletableResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when a job completes, by kind. Kind 9: a 3A update's submission finished; its signals
 * (first) leave the mode controller's (second) pending list and complete, or fail with the cause.
 */
public final class CompletionHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompletionHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 9) {
            List signals = (List) first;
            ModeController controller = (ModeController) second;
            synchronized (controller.lock) {
                controller.updateSignals.removeAll(signals);
            }
            for (Object signal : signals) {
                if (cause == null) {
                    ((CompletableResult) signal).complete(null);
                } else {
                    ((CompletableResult) signal).completeExceptionally(cause);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
