/*
 * Runs suspend blocks at once in the calling thread, with no dispatch. runUndispatched hands an
 * immediate result or failure straight to the completion. The two result variants run a block as a
 * ScopeCoroutine body and return either its final value or COROUTINE_SUSPENDED, which tells the
 * caller to suspend. The cancellable variant differs only in how it treats a timeout raised by the
 * same coroutine.
 */
package coroutines

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.unboxState

@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend (R) -> T).runUndispatched(receiver: R, completion: Continuation<T>) {
    // Lets debug probes wrap the completion. Without probes the same completion comes back.
    val actualCompletion = kotlin.coroutines.jvm.internal.probeCoroutineCreated(completion)
    val result = try {
        // The block runs in the current thread with the completion's thread context installed
        val context = completion.context
        val oldValue = kotlinx.coroutines.internal.updateThreadContext(context, null)
        try {
            // Gives the value if the block finishes without suspending. Otherwise it gives
            // COROUTINE_SUSPENDED, and the block resumes the completion itself later.
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            kotlinx.coroutines.internal.restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // The block could not be started
        actualCompletion.resumeWithException(e)
        return
    }
    // An immediate result is never delivered by the block, so it must be passed on here.
    if (result !== COROUTINE_SUSPENDED)
        actualCompletion.resume(result as T)
}

internal fun <T, R> ScopeCoroutine<in T>.runUndispatchedResult(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A thrown exception becomes a failed state so it takes the same completion path as a
        // normal failure.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // Moves the job towards completion. The returned state can differ from result if the job was
    // already cancelled.
    val state = makeCompletingOnce(result)
    // Children are still running, so the caller suspends until they finish.
    if (state === kotlinx.coroutines.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    // Strips the internal wrapper from the final state to give the plain value.
    return state.unboxState()
}

internal fun <T, R> ScopeCoroutine<in T>.runUndispatchedResultCancellable(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // Same completion step as in runUndispatchedResult.
    val newResult = makeCompletingOnce(result)
    if (newResult === kotlinx.coroutines.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (newResult is CompletedExceptionally) {
        val cause = newResult.cause
        // A timeout raised by this very coroutine is not rethrown
        if (cause !is TimeoutCancellationException || cause.coroutine !== this) throw cause
        // When the failure is this coroutine's own timeout, the block's own outcome wins: its
        // exception is rethrown, or its raw result is returned.
        if (result is CompletedExceptionally) throw result.cause
        return result
    }
    return newResult.unboxState()
}
