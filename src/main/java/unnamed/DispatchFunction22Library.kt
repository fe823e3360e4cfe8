package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineContextKt

/**
 * The library lambda R8 gathered with the app's two-argument lambdas as DispatchFunction22, moved
 * out of it as it stood with the constructor that built only it (kotlinx-coroutines'
 * CoroutineContextKt.foldCopies$lambda$1, private; checked with javap; see its line in
 * excluded-sources.txt). The library constructs it.
 */
class DispatchFunction22Library : Function2<Any?, Any?, Any?> {
    val type: Int
    val flag: Boolean
    val target: Any?

    constructor(ref: Ref.ObjectRef<*>, flag: Boolean) {
        this.type = 1
        this.target = ref
        this.flag = flag
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val flag = this.flag
        val target = this.target
        when (this.type) {
            1 -> {
                // The casts give this branch a context and an element. It returns what c returns
                // rather than Unit.
                return CoroutineContextKt.c(
                    target as Ref.ObjectRef<CoroutineContext>,
                    flag,
                    obj as CoroutineContext,
                    obj2 as CoroutineContext.Element
                )
            }
            else -> throw IllegalStateException()
        }
    }
}
