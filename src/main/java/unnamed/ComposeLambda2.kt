package unnamed

import kotlin.jvm.internal.Lambda

// Restart lambda: calls ScopedLayout again with the stored arguments and updated change flags.
class ScopedLayoutRestartLambda(
    val state: ScopedLayoutState,
    val modifier: ScopedLayoutModifier,
    val content: Function2<*, *, *>,
    val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        (p2 as Number).toInt()
        // Sets the lowest bit on the stored change flags before updating them for the restarted
        // call.
        val flags = ChangedFlags.update(changed or 1)
        ScopedLayout(state, modifier, content, composer, flags)
        // The restart result is discarded; the caller only needs Unit.
        return Unit
    }
    
}
