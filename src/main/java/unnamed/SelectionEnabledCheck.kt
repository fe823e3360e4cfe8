/*
 * Returns, as Any?, a value about a filter component: a selection flag, a changed-from-default
 * flag or isValid's result.
 */
package unnamed

// One class for several checks; caseId picks the one that runs.
internal class SelectionEnabledCheck(
    private val component: FilterBottomSheetDialogComponent,
    private val caseId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            // Long.MIN_VALUE marks "no selection", so case 0 is true once something is selected.
            0 -> component.selection.longValue() != Long.MIN_VALUE
            // False only when the value equals the default, nothing is selected and nothing is
            // edited. Any one change makes it true.
            1 -> !(
                component.currentValue.value == component.config.defaultValue() &&
                    component.selection.longValue() == Long.MIN_VALUE &&
                    !component.isEdited.value
                )
            else -> component.isValid()
        }
    }
}
