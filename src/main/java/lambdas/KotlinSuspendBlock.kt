package lambdas

import coroutines.Resumable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import support.ResultChecks

/**
 * SuspendBlock for Kotlin subclasses, which can't extend that Java class: its resumeWith(Object)
 * does not override Continuation.resumeWith(Result) for Kotlin. invokeSuspend gets the raw resume
 * value, a failure included.
 */
abstract class KotlinSuspendBlock(val arity: Int, val completion: Continuation<Any?>?) : Resumable {

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { ResultChecks.failure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (t: Throwable) {
            Result.failure(t)
        }
        completion?.resumeWith(outcome)
    }
}
