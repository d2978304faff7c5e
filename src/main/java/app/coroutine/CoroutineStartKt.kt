/*
 * Starts a coroutine by creating it without an interceptor, wrapping it with the interceptor from
 * its context, and resuming it cancellably with Unit. Any exception thrown while starting is
 * reported to the completion as a failure. The shared helper then rethrows it, so both the
 * completion and the caller see it.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

// Reports the failure to the completion and rethrows it.
private fun resumeWithException(completion: Continuation<*>, exception: Throwable) {
    completion.resumeWith(Result.failure(exception))
    // Rethrows after reporting, so the caller of the start function gets the exception as well.
    throw exception
}

public fun <T> (suspend () -> T).startCoroutine(
    completion: Continuation<T>
) {
    try {
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // onCancellation is handed on unchanged; null means no callback.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

/**
 * Dispatches an already created continuation; a failure while dispatching is reported to [completion].
 */
public fun Continuation<Unit>.startCoroutineUninterceptedOrReturn(
    completion: Continuation<*>
) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}
