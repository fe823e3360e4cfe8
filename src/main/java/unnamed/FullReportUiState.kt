/*
 * Carries the full-report screen state: loading and refresh flags, toolbar icon, filter chips,
 * report totals, content state and save status. Equality, hashing and the text form are spelled
 * out by hand over all eight properties in the same declaration order, so equal field values give
 * equal objects and equal hashes.
 */
package unnamed

class FullReportUiState(
    val loader: Boolean,
    val refreshing: Boolean,
    val toolbarIconRes: Int,
    val filterChipList: MutableList<UiModel>,
    val reportTotalUiModel: MonitoringScreenUiModel,
    val contentUiState: ContentUiState,
    val reportSaveLoading: Boolean,
    val saveButtonEnabled: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FullReportUiState) {
            return false
        }
        if (loader != other.loader) {
            return false
        }
        if (refreshing != other.refreshing) {
            return false
        }
        if (toolbarIconRes != other.toolbarIconRes) {
            return false
        }
        // List equality is element by element, so separate lists with the same chips match;
        // mutating a stored list changes this object's equality and hash.
        if (filterChipList != other.filterChipList) {
            return false
        }
        if (reportTotalUiModel != other.reportTotalUiModel) {
            return false
        }
        if (contentUiState != other.contentUiState) {
            return false
        }
        if (reportSaveLoading != other.reportSaveLoading) {
            return false
        }
        if (saveButtonEnabled != other.saveButtonEnabled) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false, so loader=true and refreshing=false
        // give 1231*31+1237=39398 after the next step.
        var result = loader.hashCode()
        result = result * 31 + refreshing.hashCode()
        result = result * 31 + toolbarIconRes
        result = result * 31 + filterChipList.hashCode()
        result = result * 31 + reportTotalUiModel.hashCode()
        result = result * 31 + contentUiState.hashCode()
        result = result * 31 + reportSaveLoading.hashCode()
        result = result * 31 + saveButtonEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "FullReportUiState(" +
            "loader=${loader}, " +
            "refreshing=${refreshing}, " +
            "toolbarIconRes=${toolbarIconRes}, " +
            "filterChipList=${filterChipList}, " +
            "reportTotalUiModel=${reportTotalUiModel}, " +
            "contentUiState=${contentUiState}, " +
            "reportSaveLoading=${reportSaveLoading}, " +
            "saveButtonEnabled=${saveButtonEnabled})"
    }
}
