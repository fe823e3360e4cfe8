/*
 * Describes one titled row with a position and a corner shape for a cell list, implementing
 * CornerCellItem. Equality uses the three properties; the hash also mixes in a constant.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType

internal class TestSectionUiModel(
    override val title: String,
    override val index: Int,
    override val cornersType: CellCornersType,
) : CornerCellItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestSectionUiModel) return false
        if (title != other.title) return false
        if (index != other.index) return false
        if (cornersType != other.cornersType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + index.hashCode()
        // The constant true adds the same amount to every hash, so equal objects still hash equal.
        result = 31 * result + true.hashCode()
        result = 31 * result + cornersType.hashCode()
        return result
    }

    override fun toString(): String {
        // index is printed under the label image, and endIconVisible always prints true.
        return "TestSectionUiModel(title=$title, image=$index, endIconVisible=true, cornersType=$cornersType)"
    }
}
