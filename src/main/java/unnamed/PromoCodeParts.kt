@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.CoroutineScope

import androidx.datastore.preferences.protobuf.Internal
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

// Gaps of ProtoComposeUtils.kt (the create-promo-code screen and the helpers gathered with it).

/** The decoders' registers (protobuf's ArrayDecoders.Registers is package-private). */
class ParseState {
    @JvmField var intValue: Int = 0
    @JvmField var longValue: Long = 0L
    @JvmField var value: Any? = null
    @JvmField var depth: Int = 0
}

/** A message schema as the decoders call it. */
interface ParserLike {
    fun newInstance(): Any
    fun makeImmutable(message: Any)
    fun mergeFrom(message: Any, bs: ByteArray, position: Int, limit: Int, state: ParseState)
}

typealias RepeatedField = Internal.ProtobufList<Any?>
typealias PackedIntList = Internal.IntList

// kotlin-reflect's metadata helpers under the names the file calls.
typealias MetadataStrings = NameResolver
typealias MetadataTypes = TypeTable

object ExtensionUtils {
    @JvmStatic
    fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> getExtension(
        message: GeneratedMessageLite.ExtendableMessage<M>,
        extension: GeneratedMessageLite.GeneratedExtension<M, T>,
    ): T? = ProtoBufUtilKt.getExtensionOrNull(message, extension)
}

object JvmExtensions {
    @JvmField
    val propertySignature: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, JvmProtoBuf.JvmPropertySignature> =
        JvmProtoBuf.propertySignature
}

object JvmSignatureResolver {
    @JvmStatic
    fun resolveFieldSignature(property: ProtoBuf.Property, strings: NameResolver, types: TypeTable?, requireField: Boolean): JvmMemberSignature.Field? =
        JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(property, strings, types ?: TypeTable(ProtoBuf.TypeTable.getDefaultInstance()), requireField)
}

object MemberSignatures {
    @JvmStatic
    fun fromField(field: JvmMemberSignature.Field): MemberSignature = MemberSignature(field.name + "#" + field.desc)
}

// The create-promo-code screen's state as the first commit's screen reads it: the view model's
// MarketingPromoCodeUiState (source = the site); a field is filled once its id is chosen.
typealias MarketingCreatePromoCodeScreenState = MarketingPromoCodeUiState
typealias ObservedState = ni8

val MarketingPromoCodeUiState.sourceText: String get() = site
val MarketingPromoCodeUiState.sourceFilled: Boolean get() = siteId >= 0
val MarketingPromoCodeUiState.currencyText: String get() = currency
val MarketingPromoCodeUiState.currencyFilled: Boolean get() = currencyId >= 0
val MarketingPromoCodeUiState.companyText: String get() = company
val MarketingPromoCodeUiState.companyFilled: Boolean get() = companyId >= 0

/** The state's value, as the screen reads it with an explicit call. */
fun <T> State<T>.getValue(): T = value

/** The app's colour roles as the screen reads them (ARGB longs). */
class ColorPalette(private val colors: AppColors) {
    val background: Long get() = colors.background.value.toLong()
    val surface: Long get() = colors.surface.value.toLong()
    val primary: Long get() = colors.accent.value.toLong()
    val onPrimary: Long get() = colors.surface.value.toLong()
    val outline: Long get() = colors.divider.value.toLong()
}

object Palettes {
    @JvmField
    val LOCAL: CompositionLocal<ColorPalette> = compositionLocalWithComputedDefaultOf { ColorPalette(LocalAppColors.currentValue) }
}

object StaticColors {
    /** The scrim behind the loading indicator. */
    @JvmField
    val SCRIM: Long = Color.Black.copy(alpha = 0.32f).value.toLong()

    @JvmField
    val MUTED_BORDER: Long = Color.LightGray.value.toLong()
}

object StaticColorLocals {
    @JvmField
    val LOCAL: CompositionLocal<AppColors> = LocalAppColors
}

object ResourceLoaders {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.readWith { androidx.compose.ui.res.stringResource(id) }

    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = composer.readWith { androidx.compose.ui.res.painterResource(id) }
}

object NodeSetters {
    @JvmField
    val constructor: () -> Any = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocalMap: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val keyHashApplier: Function1<*, *> = ComposeUiNode.ApplyOnDeactivatedNodeAssertion

    @JvmField
    val setModifier: Function2<*, *, *> = ComposeUiNode.SetModifier
}

object ComposerHelpers {
    /** The key hash set and the deactivated-node check applied, as NodeUpdater.set and apply do. */
    @JvmStatic
    fun setKeyHash(keyHash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, applier: Composer, apply: Function1<*, *>) {
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.apply(applier, apply)
    }
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.readWith { androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment) }
}

object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object ComposeHelpers {
    @JvmStatic
    fun systemBarsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    @JvmStatic
    fun imePadding(modifier: Modifier): Modifier = modifier.imePadding()

    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmStatic
    fun <T> tween(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis, easing = easing)
}

val SizeModifiers.FILL_MAX_SIZE: Modifier get() = Modifier.fillMaxSize()

/** A vertical arrangement with fixed spacing between the children. */
fun SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: SpacingAlignment): Arrangement.Vertical = Arrangement.spacedBy(space.dp)

class SpacingAlignment

/** Modifier.weight in a column. */
fun WeightElement(weight: Float, fill: Boolean): Modifier = with(ColumnScopeInstance) { Modifier.weight(weight, fill) }

object UiBlocks {
    @JvmField
    val RECTANGLE: Shape = RectangleShape

    /** The kit's full-width button, as Controls.actionButton draws it. */
    @JvmStatic
    fun button(modifier: Modifier, state: ButtonState, icon: Any?, style: Any?, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.drawWith { Controls.actionButton(modifier, state, icon, style, onClick) }
}

object Overlays {
    /** The loading indicator over the screen while visible. */
    @JvmStatic
    fun loadingIndicator(modifier: Modifier?, visible: Boolean, color: Long, background: Long, composer: Composer, changed: Int, default: Int) =
        composer.drawWith {
            ScreenHelpers.loadingIndicator(modifier, visible, if (color == 0L) LocalAppColors.current.accent else Color(color.toULong()), Color(background.toULong()))
        }
}

object Effects {
    @JvmStatic
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) =
        composer.drawWith { DisposableEffect(key) { effect(this) as DisposableEffectResult } }

    @JvmStatic
    fun launchedEffect(keys: Array<Any?>, block: (Any?, Any?) -> Any?, composer: Composer) =
        composer.drawWith { LaunchedEffect(*keys) { (block as suspend CoroutineScope.() -> Unit)(this) } }
}

object LifecycleLocals {
    @JvmField
    val LOCAL: CompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}

typealias LifecycleOwnerHandle = LifecycleOwner
typealias FocusHandle = FocusManager
