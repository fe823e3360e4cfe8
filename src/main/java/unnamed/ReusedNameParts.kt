package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The sub-partners report's one-off effects, matched case by case by its effect handler
 * (MenuSuccessSnack carries a success message), like DialogState for the payment history.
 */
interface MenuState

/** A key of a kind (type) whose text form toKey gives (StringPairKey joins its two parts). */
abstract class TypedKey(@JvmField val type: Int) {
    abstract fun toKey(): String
}

/** A level of a priority (PriorityLevel's primary and secondary share 10). */
open class PriorityOrder(@JvmField val priority: Int)

/**
 * The base ZeroDefaultWrapper builds with a value (0 from both its constructors); the
 * ParameterizedBase.build/iterator of the library copies (Kotlin's sequences) is another thing.
 */
open class ParameterizedBase(@JvmField val value: Int)

/** The base that StateHolder5 marks (LazyStateHolder's class base of that name is another thing). */
interface StateHolderBase

/**
 * The timings and radius a FixedConfig gives (duration, exit duration, start offset, radius); the
 * view configuration that PressGestureNode reads under this name is another thing.
 */
interface SpringConfig {
    val duration: Long
    val exitDuration: Long
    val startOffset: Long
    val radius: Float
}

/**
 * A screen's result that its dispatcher matches case by case (ShowErrorSnack carries an error
 * snack's message); the biometric prompt's recognised finger is BiometricAuthResult.
 */
interface AuthResult

/** What an EnabledLambda switches on or off (the screen state named ViewState elsewhere is another thing). */
interface EnabledTarget {
    fun setEnabled(enabled: Boolean)
}

/** Where a DeltaEmitter hands each negated, scaled change of the sampled float. */
fun interface DeltaSink {
    fun accept(delta: Float)
}

/** A sampled float that a DeltaEmitter collects. */
interface FloatValueSample {
    val value: Float
}

/** The float state a FloatValueConsumer hands its first value to. */
fun interface FloatUpdater {
    fun update(value: Float)
}

/** What a FloatValueConsumer writes through (the registration's RenderParams is another thing). */
class FloatStateOwner(@JvmField val state: FloatUpdater)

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

/*
 * Gaps of files left out for a reused name: where one short name stood for unrelated
 * things, the other meaning's files are library copies that stay out, or the name got its own
 * here; each written from its callers with only what they call.
 */

/**
 * What DeliveryAction reads when clicked: the value it hands on in a ValueEvent, nothing once
 * disposed. Its one builder, CellRenderer's status cell, passes its StatusCellItem.
 */
open class ValueSource(
    @JvmField val disposed: Boolean,
    @JvmField val value: Any?,
)

/** The event DeliveryAction hands to its callback: the source's value as read at click time. */
class ValueEvent(@JvmField val value: Any?)

/** FloatCallbackAction's callback: onChange runs after each frame's value is copied. */
class ChangeCallbackHolder(@JvmField val onChange: () -> Unit)

/** The element type of ItemBuffer's defaults. */
object Element

/** ItemBuffer's defaults, which it checks and drops: none are held. */
object ItemSource {
    @JvmStatic
    fun load(): Iterable<Element> = emptyList()
}

/** The base of ListAdder: adds one value to a builder's items. */
abstract class ValueAppender {
    abstract fun appendItem(builder: ItemBuilder, value: Any?)
}

/** What a ValueAppender adds to: its collection's items. */
class ItemBuilder(@JvmField val collection: ItemCollection)

/** The items an ItemBuilder gathers, in the order added. */
class ItemCollection(@JvmField val items: MutableList<ListItem> = ArrayList())

/** One item ListAdder adds; its one user calls no member on it. */
class ListItem

/** What DelegatingSource loads from: a load by key with a block. */
interface LoadableSource {
    suspend fun load(key: String, block: Function1<*, *>): Any?
}

/** What DelegatingSource hands its flow handle from (the tree's FlowSource is another thing). */
interface FlowHandleSource {
    fun flow(): FlowHandle
}

/** The handle a source's state is read through; its one user calls no member on it. */
interface FlowHandle

/** The first of DelegatingSource's two kinds of delegate. */
interface PrimarySource : LoadableSource {
    val state: FlowHandle
}

/** The second of DelegatingSource's two kinds of delegate. */
interface SecondarySource : LoadableSource {
    val state: FlowHandle
}
