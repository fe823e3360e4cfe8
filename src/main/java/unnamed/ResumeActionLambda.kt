/*
 * Takes the value from a primary reader for variant 0, or from a secondary reader otherwise, and
 * writes it into the state.
 */
package unnamed

private suspend fun resumeAction(
    variant: Int,
    reader: PropertyReader,
    state: LayoutNodeState,
) {
    val value = when(variant) {
        0 -> (reader as PrimaryPropertyReader).value
        else -> (reader as SecondaryPropertyReader).value
    }
    LayoutNodeState.updateValue(value, state)
}
