package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context a block runs in.
 */
public interface ExecutionContext extends CoroutineContext {
}
