/*
 * Holds the state of a suspended CryptKeyWorker call in one plain slot, three array slots plus
 * argsArray, a name and the last result. invokeSuspend stores the Result wrapper itself and sets
 * bit 31 of label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package org.galtalin.crypt.impl

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.Completion
import unnamed.CryptKeyWorker

class CryptStepSContinuation(
    owner: CryptKeyWorker,
    completion: Completion
) : ContinuationImpl(completion) {
    @JvmField var state1: Any? = null
    @JvmField var argsArray: Array<Any?>? = null
    @JvmField var name: String? = null
    @JvmField var arrayTwo: Array<Any?>? = null
    @JvmField var arrayThree: Array<Any?>? = null
    @JvmField var arrayFour: Array<Any?>? = null
    @JvmField var result: Any? = null
    /**
     * The constructor's owner argument is not copied here, so this field starts null.
     */
    @JvmField var owner: CryptKeyWorker? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        throw NullPointerException()
    }
}
