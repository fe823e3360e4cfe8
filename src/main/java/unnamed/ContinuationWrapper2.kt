/*
 * Keeps the resume result and step label for a suspended fetchUpdateUrl call on
 * AppUpdateDownloader, and re-enters that method when resumed.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "EXPOSED_PARAMETER_TYPE"
)

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper2(
    val owner: AppUpdateDownloader,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit is set on label while its lower bits are kept, then fetchUpdateUrl is
        // entered again with this object as its continuation.
        label = label or Int.MIN_VALUE
        return owner.fetchUpdateUrl(null, this)
    }
}
