/*
 * Rebuilds the producer builder and awaitClose on the coroutine library's internal
 * ProducerCoroutine and newCoroutineContext, which the file-wide suppression makes reachable.
 * produce builds a channel and a coroutine around it in the merged context, then starts the block
 * with that coroutine as its ProducerScope. awaitClose, called last in such a block, keeps the
 * producer suspended until its channel closes or it is cancelled, then runs the cleanup block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

/**
 * Suspends current coroutine until channel is closed, then invokes the given [block].
 * Throws if not invoked from the producer coroutine.
 */
public suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // Comparing the Job by identity rejects calls from child coroutines of the producer.
    check(kotlin.coroutines.coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    // The finally block runs block both when the channel closes and when the waiting coroutine is
    // cancelled.
    try {
        // A channel accepts only one invokeOnClose handler, so a second awaitClose on the same
        // producer fails when it registers. On a channel that is already closed, the handler runs
        // at once and this returns without suspending.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        block()
    }
}

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlin.experimental.ExperimentalTypeInference::class)
public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // The default capacity 0 is a rendezvous channel: each send suspends until a receiver takes
    // the element.
    val channel = Channel<E>(capacity, onBufferOverflow)
    // Merges the given context with the scope's, so the scope's Job becomes the producer's parent
    // and the scope waits for the producer to finish.
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    if (onCompletion != null) {
        // The completion handler is registered before start, so it also sees a block that finishes
        // at once.
        coroutine.invokeOnCompletion(onCompletion)
    }
    coroutine.start(start, coroutine, block)
    // The coroutine is itself the ReceiveChannel, so cancelling the result also cancels the
    // producer.
    return coroutine
}
