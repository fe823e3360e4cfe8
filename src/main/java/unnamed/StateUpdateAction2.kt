/*
 * Copies its settings into a ScopeResolver. The entry is compared by identity and the key by
 * equality. Only when one of them changed and an update is pending is that update removed, cleared
 * and the resolver refreshed.
 */
package unnamed

class StateUpdateAction2(
    private val target: ScopeResolver,
    private val kind: ValueMapper,
    private val type: ScopeEntry,
    private val key: String,
    private val value: Any?,
    private val args: Array<Any?>,
) : () -> Unit {

    override operator fun invoke() {
        var cascade = false
        if (target.entry !== type) {
            target.entry = type
            cascade = true
        }
        if (target.key != key) {
            target.key = key
            cascade = true
        }
        target.mapper = kind
        target.value = value
        target.args = args
        val pending = target.pending
        if (pending != null && cascade) {
            pending.remove()
            target.pending = null
            target.refresh()
        }
    }
}
