/*
 * Helpers that keep one remembered object per call site in the composer. Each one checks its keys
 * with composer.changed and reads the next slot. It stores a new callback adapter or coroutine
 * function only when a key changed or the slot is still EMPTY. runOnMain queues a block on the
 * pending change list. rememberCoroutineScope builds a scope from the composer's apply coroutine
 * context.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object EffectHelpers {
    fun rememberEffect(firstKey: Any?, secondKey: Any?, block: (Any?) -> Unit, composer: Composer) {
        // The infix or evaluates both sides, so changed runs for the second key even when the
        // first key already reports a change.
        var value = composer.changed(firstKey) or composer.changed(secondKey)
        var b = composer.nextSlot()
        // Example: on first composition the slot is EMPTY and an adapter is stored; later, with
        // both keys unchanged, the stored adapter stays and block is not wrapped again.
        if (value || b == Composer.EMPTY) {
            b = ActivityResultCallbackAdapter(block)
            composer.updateValue(b)
        }
        b as ActivityResultCallbackAdapter
    }

    fun rememberEffect1Key(key: Any?, block: (Any?) -> Unit, composer: Composer) {
        var value = composer.changed(key)
        var b = composer.nextSlot()
        if (value || b == Composer.EMPTY) {
            b = ActivityResultCallbackAdapter(block)
            composer.updateValue(b)
        }
        b as ActivityResultCallbackAdapter
    }

    fun rememberEffectVarargs(keys: Array<out Any?>, block: (Any?) -> Unit, composer: Composer) {
        var dirty = false
        // The loop never stops early, so every key reaches changed, as with or above.
        for (key in keys) dirty = dirty or composer.changed(key)
        var obj = composer.nextSlot()
        if (dirty || obj == Composer.EMPTY) {
            obj = ActivityResultCallbackAdapter(block)
            composer.updateValue(obj)
        }
    }

    fun rememberCoroutineEffect(composer: Composer, key1: Any?, block: suspend CoroutineScope.() -> Unit) {
        // The apply context is read before the slot is checked, whether or not a new function ends
        // up being stored.
        val applyScope = composer.applyCoroutineContext
        var marked = composer.changed(key1)
        var b = composer.nextSlot()
        if (marked || b == Composer.EMPTY) {
            b = RememberedCoroutineFunction(applyScope, block)
            composer.updateValue(b)
        }
        b as RememberedCoroutineFunction
    }

    fun rememberCoroutineEffectWithKeys(
        firstKey: Any?,
        secondKey: Any?,
        block: suspend CoroutineScope.() -> Unit,
        composer: Composer
    ) {
        val applyScope = composer.applyCoroutineContext
        var value = composer.changed(firstKey) or composer.changed(secondKey)
        var b = composer.nextSlot()
        if (value || b == Composer.EMPTY) {
            b = RememberedCoroutineFunction(applyScope, block)
            composer.updateValue(b)
        }
        b as RememberedCoroutineFunction
    }

    fun rememberCoroutineEffectVarargs(keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        val applyScope = composer.applyCoroutineContext
        var dirty = false
        for (key in keys) dirty = dirty or composer.changed(key)
        var obj2 = composer.nextSlot()
        if (dirty || obj2 == Composer.EMPTY) {
            obj2 = RememberedCoroutineFunction(applyScope, block)
            composer.updateValue(obj2)
        }
    }

    fun runOnMain(block: () -> Unit, composer: Composer) {
        // Queues the block as a side-effect operation in the pending change list.
        val operations = (composer as DefaultComposer).changes.changeList.operations
        // The invoke operation is pushed first, then the block is set as object argument 0 of that
        // newest operation.
        operations.push(InvokeFunctionOp.DEFAULT)
        setObjectArgument(operations, 0, block)
    }

    fun rememberCoroutineScope(context: EmptyCoroutineContext, composer: Composer): CoroutineScope {
        if (context[Job] != null) {
            // A parent job is not allowed: return a scope whose job has already failed.
            val job = Job()
            job.completeExceptionally(IllegalArgumentException(
                "CoroutineContext supplied to rememberCoroutineScope may not include a parent " +
                        "job"
            ))
            return CoroutineScope(job)
        }
        // Otherwise the returned scope combines the composer's apply coroutine context with the
        // given context.
        val applyCoroutineContext = composer.applyCoroutineContext
        return LazyCoroutineScope(applyCoroutineContext, context)
    }

    /**
     * One shared ChangeEvent instance, exposed to Java as a plain static field.
     */
    @JvmField
    val EMPTY_MARKER = ChangeEvent()
}
