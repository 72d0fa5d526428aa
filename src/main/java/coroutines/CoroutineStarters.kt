/*
 * Starts coroutines through the continuation's interceptor, so the first step is dispatched and
 * respects cancellation. resumeCancellable resumes an existing continuation, while startCoroutine
 * first builds one from a suspend lambda and its receiver. Both report a start failure to the
 * completion and then rethrow it.
 */
package coroutines

import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

/**
 * Dispatches this continuation with a successful [Unit] result.
 * If dispatching fails, [completion] is resumed with the error and the error is rethrown.
 */
internal fun Continuation<Unit>.resumeCancellable(
    completion: Continuation<*>
) {
    try {
        intercepted()
            .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithException(e)
        throw e
    }
}

/**
 * Starts this block with [receiver] through a cancellable dispatch.
 * If starting fails, [completion] is resumed with the error and the error is rethrown.
 */
internal fun <R, T> (suspend (R) -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // The coroutine is created without running, wrapped by the dispatcher from the
        // completion's context, and then resumed with Unit. onCancellation is passed through to
        // that dispatch.
        createCoroutineUnintercepted(receiver, completion)
            .intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
        throw e
    }
}
