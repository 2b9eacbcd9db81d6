/*
 * Runs a Room callable from a suspend function, inline when the open database is already in a
 * transaction, otherwise through withContext on a dispatcher so it blocks a pool thread, not the
 * caller.
 */
package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class CoroutinesRoom {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase,
                                callable: Callable<R>): R {
            // A closed database always takes the dispatcher path, because inTransaction is checked
            // only when it is open.
            if(db.isOpen()) {
                if(db.inTransaction()) {
                    return callable.call()
                }
            }

            // Reuse the dispatcher of a running transaction, else the database's shared one
            val transactionElement = coroutineContext.get(TransactionElement.Key)
            val dispatcher = transactionElement?.transactionDispatcher ?:
            db.getBackingFieldMap().getOrPut("QueryDispatcher") {
                db.getQueryExecutor().asCoroutineDispatcher()
            } as CoroutineDispatcher
            return withContext(dispatcher) {
                callable.call()
            }
        }
    }
}
