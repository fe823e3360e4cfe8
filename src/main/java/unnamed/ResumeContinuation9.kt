@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [DashboardSettingsViewModel.loadSettings]; the sign bit of [stateBits]
 * marks a resumed call.
 */
class ResumeContinuation9(
    private val owner: DashboardSettingsViewModel,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {

    var stateBits: Int = 0
    var result: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        // loadSettings reads this result and sees the sign bit, so it resumes its saved step
        // instead of starting over.
        result = value.value
        stateBits = stateBits or Int.MIN_VALUE
        return owner.loadSettings(this)
    }
}
