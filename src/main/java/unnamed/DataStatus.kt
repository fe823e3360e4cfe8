/*
 * Content status holding loaded items as an immutable list of nullable values.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

data class DataStatus(val list: ImmutableList<Any?>) : ContentStatusUiState
