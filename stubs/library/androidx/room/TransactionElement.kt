/* Stand-in for androidx.room:room-ktx's TransactionElement (the context element a Room transaction
 * coroutine carries). room-ktx stays off the class path because it ships its own
 * androidx.room.CoroutinesRoom, which the app carries a copy of; only what that copy reads is here. */
package androidx.room

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal class TransactionElement(
    internal val transactionDispatcher: ContinuationInterceptor
) : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = TransactionElement
}
