// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.Transactor.SQLiteTransactionType
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation frame for runTransaction, keeping the connection, transaction type, last result and
 * state label across suspensions.
 */
class TransactionContinuation(val owner: TransactionRunner, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var connection: TransactionConnection? = null
    var transactionType: SQLiteTransactionType? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption while the low bits keep the label.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters runTransaction with a null first argument, since the state it needs lives in
        // this frame.
        return this.owner.runTransaction(null, this)
    }
}
