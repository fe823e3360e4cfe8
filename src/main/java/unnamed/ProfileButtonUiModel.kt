/*
 * One button row in the profile list: its type, an optional title, padding, corner style, and an
 * Int chevron value.
 */
package unnamed

import com.dordenex.profile.impl.presentation.profile.models.ProfileButtonType
import org.melvorix.uikit.core.CellCornersType

internal data class ProfileButtonUiModel(
    val type: ProfileButtonType,
    val title: String?,
    val padding: DpValue,
    val cornersType: CellCornersType,
    val chevron: Int
) : ProfileListItem
