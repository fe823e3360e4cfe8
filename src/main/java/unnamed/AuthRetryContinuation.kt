/*
 * A continuation for AuthRepository2.getAuthToken. Each resume stores the incoming result and sets
 * label's sign bit while keeping its other bits. It then calls getAuthToken again with this same
 * object, so that call sees the stored result and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dordenex.onexservice.exeptions.UnauthorizedException
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AuthRetryContinuation(val owner: AuthRepository2, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    @Throws(UnauthorizedException::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return AuthRepository2.getAuthToken(owner, this)
    }
}
