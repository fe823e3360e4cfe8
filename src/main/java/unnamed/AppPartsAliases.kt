package unnamed

import androidx.compose.ui.unit.Dp

/*
 * Library names of the reports, settings, marketing and auth files under the names those files use.
 */

/** A size in density-independent pixels (ProfileButtonUiModel's padding): Compose's Dp. */
typealias DpValue = Dp

/** The chips a state shows, as SharedUtils.toPersistentList builds them: an immutable list (DetailInfo). */
typealias ChipList = DetailInfo
