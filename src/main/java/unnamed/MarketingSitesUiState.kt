/*
 * Carries the marketing-sites screen state for two tabs, added and hidden, each with its own list
 * and its own refreshing, loading and error flags, plus the selected tab index. Equality, hashing
 * and the text form are written out over all nine properties in declaration order, which keeps
 * equals and hashCode consistent.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

class MarketingSitesUiState(
    val selectedTabIndex: Int,
    val addedList: ImmutableList<MarketingSitesModel>,
    val hiddenList: ImmutableList<MarketingSitesModel>,
    val refreshingAddedList: Boolean,
    val refreshingHiddenList: Boolean,
    val loadingAddedList: Boolean,
    val loadingHiddenList: Boolean,
    val errorAdded: Boolean,
    val errorHidden: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MarketingSitesUiState) {
            return false
        }
        // Checks run in declaration order, and the first mismatch returns false.
        if (selectedTabIndex != other.selectedTabIndex) {
            return false
        }
        // ImmutableList follows the List equality contract, so lists match when they hold equal
        // models in the same order, whatever the instance.
        if (addedList != other.addedList) {
            return false
        }
        if (hiddenList != other.hiddenList) {
            return false
        }
        if (refreshingAddedList != other.refreshingAddedList) {
            return false
        }
        if (refreshingHiddenList != other.refreshingHiddenList) {
            return false
        }
        if (loadingAddedList != other.loadingAddedList) {
            return false
        }
        if (loadingHiddenList != other.loadingHiddenList) {
            return false
        }
        if (errorAdded != other.errorAdded) {
            return false
        }
        if (errorHidden != other.errorHidden) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // An Int hashes to itself and an empty List hashes to 1, so tab 1 with both lists empty
        // gives 1, then 1*31+1=32, then 32*31+1=993 before the flags are folded in.
        var result = selectedTabIndex.hashCode()
        result = result * 31 + addedList.hashCode()
        result = result * 31 + hiddenList.hashCode()
        result = result * 31 + refreshingAddedList.hashCode()
        result = result * 31 + refreshingHiddenList.hashCode()
        result = result * 31 + loadingAddedList.hashCode()
        result = result * 31 + loadingHiddenList.hashCode()
        result = result * 31 + errorAdded.hashCode()
        result = result * 31 + errorHidden.hashCode()
        return result
    }

    override fun toString(): String {
        return "MarketingSitesUiState(" +
            "selectedTabIndex=${selectedTabIndex}, " +
            "addedList=${addedList}, " +
            "hiddenList=${hiddenList}, " +
            "refreshingAddedList=${refreshingAddedList}, " +
            "refreshingHiddenList=${refreshingHiddenList}, " +
            "loadingAddedList=${loadingAddedList}, " +
            "loadingHiddenList=${loadingHiddenList}, " +
            "errorAdded=${errorAdded}, " +
            "errorHidden=${errorHidden})"
    }
}
