package coroutines

import bm.a0_2
import gm.c0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException

@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend (R) -> T).runUndispatched(receiver: R, completion: Continuation<T>) {
    val actualCompletion = ll.a(completion)
    val result = try {
        // The block runs in the current thread with the completion's thread context installed
        val context = completion.context
        val oldValue = gm.c(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            gm.a(context, oldValue)
        }
    } catch (e: Throwable) {
        // The block could not be started
        actualCompletion.resumeWithException(e)
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        actualCompletion.resume(result as T)
}

internal fun <T, R> c0_2<in T>.runUndispatchedResult(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        a0_2(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = y0(result)
    if (state === bm.b) return COROUTINE_SUSPENDED
    if (state is a0_2) throw state.a
    return bm.h(state)
}

internal fun <T, R> c0_2<in T>.runUndispatchedResultCancellable(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        a0_2(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val newResult = y0(result)
    if (newResult === bm.b) return COROUTINE_SUSPENDED
    if (newResult is a0_2) {
        val cause = newResult.a
        // A timeout raised by this very coroutine is not rethrown
        if (cause !is TimeoutCancellationException || cause.v !== this) throw cause
        if (result is a0_2) throw result.a
        return result
    }
    return bm.h(newResult)
}
