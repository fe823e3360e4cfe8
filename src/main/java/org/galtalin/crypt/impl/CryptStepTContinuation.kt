/*
 * Holds the state of a suspended CryptKeyWorker call in five plain slots and three array slots.
 * invokeSuspend keeps the Result wrapper itself in result and sets bit 31 of label, so label 2
 * becomes -2147483646.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package org.galtalin.crypt.impl

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.Completion
import unnamed.CryptKeyWorker

class CryptStepTContinuation(
    owner: CryptKeyWorker,
    completion: Completion
) : ContinuationImpl(completion) {
    @JvmField var state1: Any? = null
    @JvmField var state2: Any? = null
    @JvmField var state3: Any? = null
    @JvmField var state4: Any? = null
    @JvmField var state5: Any? = null
    @JvmField var argsArray: Array<Any?>? = null
    @JvmField var arrayTwo: Array<Any?>? = null
    @JvmField var arrayThree: Array<Any?>? = null
    @JvmField var result: Any? = null
    /**
     * The constructor's owner argument is not stored here, so this field stays null until
     * assigned.
     */
    @JvmField var owner: CryptKeyWorker? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        throw NullPointerException()
    }
}
