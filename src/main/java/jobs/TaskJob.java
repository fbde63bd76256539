package jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

/**
 * A job that runs a handler once it completes.
 */
public interface TaskJob {
    DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler);
}
