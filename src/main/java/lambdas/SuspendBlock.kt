package lambdas

import coroutines.Resumable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import support.ResultChecks

/**
 * Base of a suspend lambda: a state machine in invokeSuspend that is resumed with each step's
 * result and hands its own outcome on to its completion once it no longer suspends. Written in
 * Kotlin so that Kotlin subclasses can extend it too; invokeSuspend gets the raw resume value, a
 * failure included.
 */
abstract class SuspendBlock(arity: Int, val completion: Continuation<Any?>?) : Resumable {

    abstract fun invokeSuspend(result: Any?): Any?

    /** Each overload hands on to the one that the subclass wrote. */
    open fun create(value: Any?, completion: Resumable): Resumable =
        if (javaClass.getMethod("create", Any::class.java, Continuation::class.java).declaringClass != SuspendBlock::class.java)
            create(value, completion as Continuation<*>) as Resumable
        else throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        create(value, completion as? Resumable ?: object : Resumable, Continuation<Any?> by completion as Continuation<Any?> {})

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrElse { ResultChecks.failure(it) })
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (t: Throwable) {
            Result.failure(t)
        }
        completion?.resumeWith(outcome)
    }
}
