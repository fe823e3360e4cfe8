/*
 * Mutable state with a flag and an item list, compared by value over both fields, with one
 * StateType shared by every instance.
 */
package unnamed

class FlagListState : TypedState {

    var enabled = false
    val items = ArrayList<Any?>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val state = other as FlagListState
        if (enabled != state.enabled) return false
        return if (items != state.items) false else true
    }

    override fun hashCode(): Int {
        // Hash is items.hashCode() plus 31 times the flag's hash.
        return items.hashCode() + enabled.hashCode() * 31
    }

    override fun getType(): StateType {
        return TYPE
    }

    companion object {
        val TYPE = StateType(FlagListState::class)
    }
}
