package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The Density that DensityConverter converts through (compose ui's), with the two conversions its
 * Java calls by name: the library compiles Int.toSp and Dp.toPx as toSp-kPz2Gy4 and toPx-0680j_4,
 * which Java can't call. (LtrDensity, left out, names BuildDrawCacheParams so: another thing.)
 */
interface DensityProvider : Density {
    /** [value] to sp, as TextUnit's packed value. */
    fun toSp(value: Int): Long = TextUnitValue.pack(value.toSp())

    /** [value] dp to px. */
    fun toPx(value: Float): Float = value.dp.toPx()
}

/** TextUnit's box and packed value, which Java can't reach (box-impl is mangled, packedValue internal). */
object TextUnitValue {
    private const val SP = 0x100000000L
    private const val EM = 0x200000000L

    fun pack(unit: TextUnit): Long {
        val type = if (unit.isSp) SP else if (unit.isEm) EM else 0L
        return type or (unit.value.toRawBits().toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun box(packed: Long): Any {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xff00000000L) {
            SP -> value.sp
            EM -> value.em
            else -> TextUnit.Unspecified
        }
    }
}

/** The holder DensityConverter reads DEFAULT of before its 40 dp (the built Dimensions is a width and height). */
class DimensionValues {
    companion object {
        @JvmField
        val DEFAULT = DimensionValues()
    }
}

// The fixed UI actions SwitchInvoker hands its callback (one per id; no other file names them, so
// each is just the value it sends). ToggleClickAction2 is its ToggleClickAction: that name is the
// promo code toggle's click handler (PromoCodeParts.kt), which ProtoComposeUtils builds.
data object BackClickAction
data object CloseClickAction
data object RetryClickAction
data object RefreshClickAction
data object CancelClickAction
data object ConfirmClickAction
data object DismissClickAction
data object SubmitClickAction
data object OpenClickAction
data object ShareClickAction
data object CopyClickAction
class NewItemAction
data class QueryChangeAction(val value: String)
data class FilterTextChangeAction(val value: String)
data object ApplyFilterAction
data object ResetFilterAction
data object ShowFilterAction
data object HideFilterAction
data object ClearFilterAction
data object NextClickAction
data object PreviousClickAction
data object SelectClickAction
data object ExpandClickAction
data object CollapseClickAction
data object ToggleClickAction2
data class InputChangeAction(val value: String)
data object DefaultClickAction
