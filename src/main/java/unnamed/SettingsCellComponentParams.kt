/*
 * Settings cell configuration in which only middleSection has no default; otherwise a cell has all
 * corners, is enabled, and has a separator with zero end padding.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType
import androidx.compose.ui.unit.Dp

data class SettingsCellComponentParams(
    val leftSection: CellLeftSection? = null,
    val middleSection: CellMiddleSection?,
    val rightSectionStyle: CellRightSectionStyle? = null,
    val cornersType: CellCornersType = CellCornersType.ALL,
    val enabled: Boolean = true,
    val hasSeparator: Boolean = true,
    val separatorEndPadding: Dp = Dp(0.0F),
)
