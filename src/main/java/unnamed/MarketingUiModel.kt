/*
 * Bundles a title, a drawable icon resource, a cell corner type and a marketing type into one
 * immutable value with data-class equality and copy.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.dordenex.marketing.impl.presentation.main.MarketingType
import org.melvorix.uikit.core.CellCornersType

data class MarketingUiModel(
    val title: String,
    @DrawableRes val iconRes: Int,
    val cornersType: CellCornersType,
    val marketingType: MarketingType
)
