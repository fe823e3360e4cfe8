package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

// The gaps of DispatchingFunction: the names its app cases call that nothing
// declares. Its library cases (0, 24, 25) stand in the left-out DispatchingFunctionLibrary.java.

/**
 * R8's holder of the kit's corner sizes, which the skeleton and column previews read (cases 2, 3,
 * 13, 21, 22). roundedSize rounds the skeletons' four corners, as the card placeholder
 * (ComposeUtils2.CardPlaceholder) rounds its own by the kit's corner radius.
 */
object LocalDensity {
    /** (a guess: the kit's spacing unit; every case reads it and none uses it.) */
    @JvmField
    val defaultSize: CornerSize = CornerSize(AppDimens.SPACING.value.dp)

    /** (a guess: the kit's corner radius, as CardPlaceholder's.) */
    @JvmField
    val roundedSize: CornerSize = CornerSize(AppDimens.CORNER.value.dp)
}

/** The padding modifiers in their default-argument forms. */
object Illuminant {
    /** padding(start, top, end, bottom): mask bits 0 to 3 leave that side 0. */
    @JvmStatic
    fun withPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        PaddingModifiers.padding(modifier, start, top, end, bottom, mask)

    /** padding(horizontal, vertical): mask bits 0 and 1 leave that one 0. */
    @JvmStatic
    fun withPaddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingModifiers.padding(modifier, horizontal, vertical, mask)
}

/** Material3's Icon of a painter; defaults bit 2 leaves the modifier, bit 3 the tint (the content colour) at its default. */
object IconComposables {
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.drawWith {
            Icon(painter, contentDescription, modifier ?: Modifier, if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
}

/** A column's spacing of [space] dp (foundation's Arrangement.spacedBy, whose SpacedAligned this is). */
class ArrangementSpec(space: Float, rtlMirror: Boolean, alignment: ArrangementAlignment) :
    Arrangement.Vertical by Arrangement.spacedBy(space.dp)

/** Compose ui's ComposeUiNode companion, whose Constructor the inlined column reads. */
object ComposeNode {
    @JvmField
    val CONSTRUCTOR: Any = UiNodeFactory.companion
}

/** The layout node's constructor as the inlined column hands it to createNode. */
interface NodeFactory : () -> Any

/** The tab row over a pager, as the tabs preview (case 16) calls it. */
object LongArrays {
    @JvmStatic
    fun render(modifier: Modifier?, selectedTab: Int, titles: List<String>, page: Any, composer: Composer, changed: Int, defaults: Int) =
        ActionDispatcher.tabbedPager(modifier, selectedTab, titles, page, composer, changed, defaults)
}

/** The qualifier Koin's Gson for the local config is registered under (ConverterFunction's DeviceQualifiers.GSON). */
class ScopeKey(private val name: String) : Qualifier {
    override val value: QualifierValue get() = name

    override fun toString(): String = name
}

object GsonScopes {
    /** (a guess: the qualifier's name.) */
    @JvmField
    val DEFAULT = ScopeKey("GSON")
}

/** Case 28's definition: the local config holder handed on (registered as ConverterFunction's DeviceDataSource). */
class GsonWrapper(@JvmField val holder: GsonContextHolder)

/** The default case's definition over case 28's (registered as ConverterFunction's DeviceRepository). */
class GsonWrapperHolder(@JvmField val source: GsonWrapper)

/** The tabs preview's page content (CookieMappers.lambdaDefault) (a guess: the preview's pages are empty). */
internal val emptyTabsPage: ComposableLambda = composableLambdaInstance(0, false) { _: Int, _: Composer, _: Int -> }
