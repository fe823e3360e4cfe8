/*
 * Moves the store's animation toward a value. Once the value equals the target, it starts a
 * mutex-guarded filter update, unless the store has no config or already rests at the current
 * target.
 */
package unnamed

suspend fun slideAnimation(
    value: Float,
    target: Float,
    prev: AnimationStore,
    current: AnimationTarget,
) {
    if (value != target) {
        prev.animateTo(value, prev.currentState.value)
    }
    if (value != target) {
        return
    }
    val config = prev.config
    if (config != null) {
        if (prev.targetState.value == current && prev.currentState.value == current) {
            return
        }
    } else {
        return
    }
    MutateSupport.mutate(prev.mutex, FilterUpdateAction(prev, current, config, null))
}
