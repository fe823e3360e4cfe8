/*
 * Holds the state of a suspended CryptWorker call in nullable fields, including two CryptCallback
 * slots and an alias. invokeSuspend keeps the whole Result wrapper rather than its unwrapped
 * value, and sets bit 31 of label. EXPOSED_SUPER_CLASS lets this public class extend the internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package org.galtalin.crypt.impl

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.Completion
import unnamed.CryptCallback
import unnamed.CryptWorker

class CryptStepRContinuation(
    owner: CryptWorker,
    completion: Completion
) : ContinuationImpl(completion) {
    @JvmField var state1: Any? = null
    @JvmField var state2: Any? = null
    @JvmField var state3: Any? = null
    @JvmField var state4: Any? = null
    @JvmField var state5: Any? = null
    @JvmField var state6: Any? = null
    @JvmField var callback: CryptCallback? = null
    @JvmField var state7: Any? = null
    @JvmField var callbackTwo: CryptCallback? = null
    @JvmField var alias: String? = null
    @JvmField var result: Any? = null
    /**
     * The constructor's owner argument is not copied here, so this field stays null until it is
     * assigned.
     */
    @JvmField var owner: CryptWorker? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        throw NullPointerException()
    }
}
