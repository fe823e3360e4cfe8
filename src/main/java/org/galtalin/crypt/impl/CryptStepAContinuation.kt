/*
 * Carries a suspended AesCipherHelper.encrypt call. On resume, invokeSuspend unwraps the Result
 * into result, flags label and re-enters owner.encrypt(null, this), returning that call's value.
 * The suppressions permit use of the internal ContinuationImpl and Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.galtalin.crypt.impl

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.AesCipherHelper
import unnamed.Completion

class CryptStepAContinuation(
    @JvmField val owner: AesCipherHelper,
    completion: Completion
) : ContinuationImpl(completion) {
    @JvmField var name: String? = null
    @JvmField var alias: String? = null
    @JvmField var result: Any? = null
    /**
     * Bit 31 is the resume flag, so label 1 becomes -2147483647 while its low bits stay intact.
     */
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the continuation as resumed before re-entering the owner's suspend function
        label = label or Int.MIN_VALUE
        return owner.encrypt(null, this)
    }
}
