package coroutines;

import kotlin.coroutines.Continuation;

/**
 * A continuation that takes any value: the completion handed to a suspend block.
 */
public interface Resumable extends Continuation<Object> {
}
