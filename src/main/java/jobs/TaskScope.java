package jobs;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope a block is started in.
 */
public interface TaskScope extends CoroutineScope {
}
