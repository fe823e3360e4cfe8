/*
 * Holds a list with loading and error flags, compares by all three, and offers a copy helper
 * driven by a bit mask.
 */
package unnamed

class CommissionStructureState(val list: List<*>, val isLoading: Boolean, val isError: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommissionStructureState) return false
        if (isLoading != other.isLoading) return false
        if (isError != other.isError) return false
        if (list != other.list) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds isLoading, isError and list in that order with factor 31, over the same fields
        // equals compares, so equal states hash alike.
        var result = isLoading.hashCode()
        result = 31 * result + isError.hashCode()
        result = 31 * result + list.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommissionStructureState(isLoading=" + isLoading + ", isError=" + isError + ", list=" + list + ")"
    }

    companion object {
        // Copies the state; bits of mask select which values are taken from the source state
        // (1: isLoading, 2: isError, 4: list). Without bit 2 isError becomes true.
        @JvmStatic
        fun copy(state: CommissionStructureState, isLoading: Boolean, list: ArrayList<*>?, mask: Int): CommissionStructureState {
            var loading = isLoading
            var newList: List<*>? = list
            if ((mask and 1) != 0) {
                loading = state.isLoading
            }
            val error = if ((mask and 2) != 0) state.isError else true
            if ((mask and 4) != 0) {
                newList = state.list
            }
            // With mask 5, loading and list come from state and isError becomes true; without bit
            // 4, a null list makes !! throw NullPointerException.
            return CommissionStructureState(newList!!, loading, error)
        }
    }
}
