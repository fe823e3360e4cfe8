/*
 * Holds the state of a suspended CryptHelper call in three plain slots, a name, an alias, a Long
 * timestamp and Int flags, with both numbers starting at 0. invokeSuspend stores the Result
 * wrapper and sets bit 31 of label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package org.galtalin.crypt.impl

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.Completion
import unnamed.CryptHelper

class CryptStepYContinuation(
    owner: CryptHelper,
    completion: Completion
) : ContinuationImpl(completion) {
    @JvmField var state1: Any? = null
    @JvmField var state2: Any? = null
    @JvmField var state3: Any? = null
    @JvmField var name: String? = null
    @JvmField var alias: String? = null
    @JvmField var timestamp: Long = 0
    @JvmField var flags: Int = 0
    @JvmField var result: Any? = null
    /**
     * The constructor's owner argument is not kept here, so this field starts null.
     */
    @JvmField var owner: CryptHelper? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        throw NullPointerException()
    }
}
