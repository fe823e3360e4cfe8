// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Stores the resume result and a flagged label on itself, then hands control back to owner.
 */
public class ResumeContinuation3(
    public val owner: ResumeOwner,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {

    public var result: Result<Any?> = Result.success(null)
    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume while the low bits keep the state index, e.g. label 2
        // becomes Int.MIN_VALUE or 2.
        this.label = label or Int.MIN_VALUE
        // result and label are set first, so handleResume gets this object with both already in
        // place.
        return ResumeOwner.handleResume(owner, this)
    }
}
