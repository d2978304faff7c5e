/*
 * Runs suspend blocks at once on the calling thread instead of dispatching them. The start
 * functions install the completion's thread context around the first call and restore it in
 * finally. They then pass an immediate value or exception to the completion, or leave it to the
 * suspended block to resume it later. runUndispatchedWithResult runs the block with the scope
 * coroutine as its continuation and turns the outcome into that job's completion state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

@Suppress("UNCHECKED_CAST")
public fun <T> (suspend () -> T).startUndispatched(
    completion: Continuation<T>
) {
    // Registers the coroutine with the debug probes; each result below goes to the returned
    // continuation, not to completion directly.
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {
        val coroutine = completion.context
        val value = updateThreadContext(coroutine, null)
        // Calling the lambda as a plain function runs its body on this thread up to the first
        // suspension. It returns COROUTINE_SUSPENDED or the final value.
        val result = try {
            (this as Function1<Continuation<T>, Any?>).invoke(probeCompletion)
        } finally {
            restoreThreadContext(coroutine, value)
        }
        result
    } catch (e: Throwable) {
        probeCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result != COROUTINE_SUSPENDED) {
        probeCompletion.resumeWith(Result.success(result as T))
    }
}

@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startUndispatchedWithReceiver(
    receiver: R, completion: Continuation<T>
) {
    val probeCompletion = probeCoroutineCreated(completion)
    var result = try {
        val coroutine = completion.context
        val value = updateThreadContext(coroutine, null)
        val result = try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, probeCompletion)
        } finally {
            restoreThreadContext(coroutine, value)
        }
        result
    } catch (e: Throwable) {
        probeCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result != COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probeCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * Runs [block] in this scope without dispatching; returns its unboxed result,
 * or [COROUTINE_SUSPENDED] while it has not completed yet.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, R> ScopeCoroutine<T>.runUndispatchedWithResult(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        // A thrown exception becomes CompletedExceptionally, so it takes the same completion path
        // as a value.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    return when {
        // The block finished but children are still running, so the caller is told the scope
        // suspended; it completes once they finish.
        state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        else -> {
            if (state is CompletedExceptionally) throw state.cause
            state.unboxState()
        }
    }
}
