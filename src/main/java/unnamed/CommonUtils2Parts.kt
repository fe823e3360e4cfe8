@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

/*
 * The names CommonUtils2.kt calls that the tree declared nowhere: the update sheet's (UpdateDialog)
 * text style, button colours, click and restart lambdas; the item icon's kinds and coil-compose's
 * AsyncImage; the reflective class header reader's holders (kotlin-reflect's own keep their fields
 * private, so n17, l17 and w67 are written from the callers); the navigation scenes
 * (navigation3-ui is not served: stubs/navigation3-ui); kotlinx.serialization's descriptor kinds,
 * okhttp's status line, and the Kotlin facades CollectionsKt and StringsKt as the file calls them.
 * Each short name points at the library API it stands for; the other short names are in
 * LoginAliases.kt, UiKitComposables.kt and CommonAliases.kt.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy
import androidx.navigation3.scene.OverlayScene
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SinglePaneScene
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.LocalAsyncImageModelEqualityDelegate
import coil3.compose.internal.AsyncImageState
import coil3.compose.internal.transformOf
import com.dordenex.settings.settings_reports.domain.model.SettingsDashboardType
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlinx.collections.immutable.PersistentList
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.internal.InvalidKeyKindException
import kotlinx.serialization.modules.SerialModuleImpl
import kotlinx.serialization.modules.SerializersModule
import okhttp3.internal.http.StatusLine
import org.melvorix.uikit.core.CellCornersType

// Resources: the string ids as R holds them.
typealias StringResources = R.string

// The update sheet (UpdateDialog).

/** The ui kit's typography in the composition: km9's styles. */
val nm9.d: ProvidableCompositionLocal<km9>
    get() = typography

private val typography = staticCompositionLocalOf { km9 }

/** A text style as the composition's text style merged with it. */
object wa4 {
    @JvmStatic
    fun x(style: TextStyle, composer: Composer): TextStyle = composer.readWith { LocalTextStyle.current.merge(style) }
}

/** The text alignment of that value (TextAlign's constructor is internal). */
fun dw8(value: Int): TextAlign = TextAlign.values().first { it.hashCode() == value }

/** The ui kit's filled button colours. */
fun mx.E(composer: Composer): ButtonColors = composer.readWith { ButtonDefaults.buttonColors() }

/** The ui kit's button (UiKitComposables.kt), for a click typed as Kotlin's Function0. */
fun bk0.d(modifier: Modifier?, content: an0, icon: Int?, colors: Any?, onClick: Function0<Unit>, composer: Composer, changed: Int, default: Int) =
    button(modifier, content, icon, colors, object : kotlin.jvm.functions.Function0<Unit> {
        override fun invoke() = onClick()
    }, composer)

/** The sheet's button: kind 14 sends the update sheet's one action, to open the update. */
fun CallbackLambda(kind: Int, onAction: Function1<Any?, Unit>): Function0<Unit> = { onAction(UpdatePromptAction.OpenUpdate) }

/** UpdateDialog's restart (2): draws it again with the same action sink. */
class FunctionRestartLambda(private val function: Function1<Any?, Unit>, private val changed: Int, private val kind: Int) :
    kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        CommonUtils2.UpdateDialog(function, composer, updateChangedFlags(changed or 1))
}

// A list item's leading icon (ItemContent): a resource image, one on a filled circle, or a url's.
typealias ItemIcon = ImageModel

/** A resource image in a padded box. */
data class ResourceItemIcon(val iconRes: Int) : ImageModel

/** A resource image on a round background of the kit's block colour. */
data class FilledItemIcon(val iconRes: Int) : ImageModel

typealias UrlItemIcon = UrlImage

val UrlImage.placeholderRes: Int get() = placeholderResId

/** ItemContent's restart: the built ComposeLambdaDispatcher's case 21. */
@Suppress("UNCHECKED_CAST")
fun ComposeLambdaDispatcher(icon: ItemIcon, changed: Int, kind: Int): kotlin.jvm.functions.Function2<Composer, Int, Unit> =
    ComposeLambdaDispatcher(icon as Any, changed, kind) as kotlin.jvm.functions.Function2<Composer, Int, Unit>

val cy7.f: Alignment get() = Alignment.Center

fun lb8.c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
fun lb8.k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
fun lb8.i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
fun bk0.J(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun ri7.a(radius: Float): Shape = RoundedCornerShape(radius.dp)

/** The tint that leaves an icon's own colours. */
object r41 {
    @JvmField
    val g: Long = Color.Unspecified.value.toLong()

    /** Two packed colours are equal (Color's equals-impl0, which Java can't name). */
    @JvmStatic
    fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}

val zg1.b: ContentScale get() = ContentScale.Fit

// coil-compose: the image loader, the model's equality, the transform and AsyncImage.
object lk {
    @JvmField
    val b = LocalContext
}

object r98 {
    @JvmStatic
    fun a(context: Context): ImageLoader = SingletonImageLoader.get(context)
}

object ll4 {
    @JvmField
    val a = LocalAsyncImageModelEqualityDelegate
}

object fr9 {
    val b: FilterQuality = FilterQuality.Low
}

object x70 {
    @JvmField
    val r: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform
}

/** The transform that shows placeholder while loading, error on failure and fallback for no data. */
fun xu8(placeholder: Painter?, kind: Int, error: Painter?, fallback: Painter?): (AsyncImagePainter.State) -> AsyncImagePainter.State =
    transformOf(placeholder, error, fallback)

/** AsyncImage(state's model with its loader, no description, modifier, transform, ...). */
internal fun rs7.c(
    state: AsyncImageState, modifier: Modifier, transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?, alignment: Alignment, contentScale: ContentScale,
    composer: Composer, changed: Int, default: Int
) = composer.drawWith {
    AsyncImage(state.model, null, state.imageLoader, modifier, transform, onState, alignment, contentScale)
}

// Packed text ranges: start in the high half, end in the low half.
val y29.c: Any get() = TextRange.Companion
fun y29.g(range: Long): Int = minOf((range shr 32).toInt(), (range and 0xffffffffL).toInt())
fun y29.f(range: Long): Int = maxOf((range shr 32).toInt(), (range and 0xffffffffL).toInt())

object bn3 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

// The dashboard settings' list.

/** A dashboard setting's cell (a row of UiStateMapper's kind 17): its type, title, value, whether it opens, and its corners. */
data class SettingsItem(
    val type: SettingsDashboardType,
    val titleRes: Int,
    val value: String,
    val enabled: Boolean,
    val cornersType: CellCornersType,
) : SettingsDashboardItem

// The report filters' default state.
typealias ReportFiltersState = ReportFilterData
typealias SelectedFilter = EmptyString
typealias PeriodFilter = PeriodDate

// The navigator's state: a back stack and its entries.
typealias BackStack = PersistentList<NavKey>
typealias NavCommand2 = NavKey

/** The Kotlin collection functions the file calls through their JVM facade. */
object CollectionsKt {
    @JvmStatic
    fun N(list: List<*>): Any? = list.lastOrNull()

    @JvmStatic
    fun M(list: List<*>): Any? = list.last()

    @JvmStatic
    fun D(list: List<*>): List<*> = list.dropLast(1)

    @JvmStatic
    fun <T> asIterable(sequence: Sequence<T>): Iterable<T> = sequence.asIterable()
}

/** The Kotlin text functions the file calls through their JVM facade. */
object StringsKt {
    /** lastIndexOf(char) with the default start and case. */
    @JvmStatic
    fun G(text: CharSequence, char: Char, startIndex: Int, defaults: Int): Int = text.lastIndexOf(char)

    /** substringAfterLast(delimiter, missing). */
    @JvmStatic
    fun P(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}

// kotlin-reflect: scopes, names and the class header reader.

object cw4 {
    @JvmField
    val i = MemberScope.Companion.ALL_NAME_FILTER
}

fun MemberScope.b(kindFilter: DescriptorKindFilter?, nameFilter: (kotlin.reflect.jvm.internal.impl.name.Name) -> Boolean) =
    getContributedDescriptors(kindFilter ?: DescriptorKindFilter.ALL, nameFilter)

fun Annotations.a(fqName: FqName): Boolean = hasAnnotation(fqName)

/** Adds the annotation of that name, if any. */
fun Annotations.b(fqName: FqName, out: ArrayList<Any?>) {
    findAnnotation(fqName)?.let { out.add(it) }
}

fun ClassId.a(): FqName = asSingleFqName()

object tr5 {
    @JvmStatic
    fun x(annotation: Annotation): KClass<out Annotation> = annotation.annotationClass

    @JvmStatic
    fun z(kClass: KClass<*>): Class<*> = kClass.java
}

object s57 {
    @JvmStatic
    fun a(type: Class<*>): ClassId = ReflectClassUtilKt.getClassId(type)
}

/** The names of the metadata annotations: a Kotlin's Metadata, o the serialized IR. */
object ux3 {
    @JvmField
    val a: FqName = JvmAnnotationNames.METADATA_FQ_NAME

    @JvmField
    val o: FqName = JvmAnnotationNames.SERIALIZED_IR_FQ_NAME
}

/** A metadata version (and whether it is strict); g the current one. */
object da5 {
    @JvmField
    val g: MetadataVersion = MetadataVersion.INSTANCE

    operator fun invoke(versionArray: IntArray, strict: Boolean): MetadataVersion = MetadataVersion(versionArray, strict)
}

fun MetadataVersion.b(current: MetadataVersion): Boolean = isCompatible(current)

/** A class header: its kind, metadata version, data, incompatible data, strings and extras. */
fun d64(
    kind: KotlinClassHeader.Kind?, version: MetadataVersion, data: Array<String>?, incompatibleData: Array<String>?,
    strings: Array<String>?, extraString: String?, extraInt: Int
): KotlinClassHeader = KotlinClassHeader(kind!!, version, data, incompatibleData, strings, extraString, extraInt, null, null)

/** The serialized IR's fields, decoded. */
object rh0 {
    @JvmStatic
    fun a(strings: Array<String>): ByteArray = BitEncoding.decodeBytes(strings)
}

/**
 * What the class header reader gathers from a class's annotations: a the metadata version, b the
 * extra string, c the extra int, d the data, e the strings, f the incompatible data, g the
 * header's kind, h the serialized IR. i says whether the old metadata annotations are ignored, j
 * maps those annotations to the kind they give.
 */
class n17 {
    @JvmField var a: IntArray? = null
    @JvmField var b: String? = null
    @JvmField var c: Int = 0
    @JvmField var d: Array<String>? = null
    @JvmField var e: Array<String>? = null
    @JvmField var f: Array<String>? = null
    @JvmField var g: KotlinClassHeader.Kind? = null
    @JvmField var h: Array<String>? = null

    companion object {
        @JvmField
        val i: Boolean = "true" == System.getProperty("kotlin.ignore.old.metadata")

        @JvmField
        val j: Map<ClassId, KotlinClassHeader.Kind> = mapOf(
            ClassId.topLevel(FqName("kotlin.jvm.internal.KotlinClass")) to KotlinClassHeader.Kind.CLASS,
            ClassId.topLevel(FqName("kotlin.jvm.internal.KotlinFileFacade")) to KotlinClassHeader.Kind.FILE_FACADE,
            ClassId.topLevel(FqName("kotlin.jvm.internal.KotlinMultifileClass")) to KotlinClassHeader.Kind.MULTIFILE_CLASS,
            ClassId.topLevel(FqName("kotlin.jvm.internal.KotlinMultifileClassPart")) to KotlinClassHeader.Kind.MULTIFILE_CLASS_PART,
            ClassId.topLevel(FqName("kotlin.jvm.internal.KotlinSyntheticClass")) to KotlinClassHeader.Kind.SYNTHETIC_CLASS,
        )
    }
}

/** Writes one annotation's arguments into reader: kind 0 Metadata's, 1 the serialized IR's, 2 an old annotation's. */
class l17(private val reader: n17, private val kind: Int) {
    fun visit(name: String, value: Any?) {
        when (kind) {
            0 -> when (name) {
                "k" -> reader.g = KotlinClassHeader.Kind.getById(value as Int)
                "mv" -> reader.a = value as IntArray
                "xs" -> reader.b = (value as String).ifEmpty { null }
                "xi" -> reader.c = value as Int
                "d1" -> reader.d = value as Array<String>
                "d2" -> reader.e = value as Array<String>
            }
            1 -> if (name == "b") reader.h = value as Array<String>
            else -> when (name) {
                "version" -> reader.a = value as IntArray
                "data", "filePartClassNames" -> reader.d = value as Array<String>
                "strings" -> reader.e = value as Array<String>
            }
        }
    }
}

/** Hands each argument of annotation (of annotationType) to visitor. */
fun ye4.v(visitor: l17, annotation: Annotation, annotationType: Class<*>) {
    for (method in annotationType.declaredMethods) {
        visitor.visit(method.name, method.invoke(annotation))
    }
}

/** A class with the Kotlin header read from it. */
class w67(@JvmField val klass: Class<*>, @JvmField val classHeader: KotlinClassHeader)

/** An empty instance of the kind given. */
class kc8(@JvmField val kind: Int)

// kotlinx.serialization: descriptors, their kinds, the module's contextual serializers, Json.

fun SerialDescriptor.h(index: Int): SerialDescriptor = getElementDescriptor(index)

object pv7 {
    @JvmField
    val b: SerialKind = SerialKind.CONTEXTUAL
}

object qv7 {
    @JvmField
    val b: SerialKind = SerialKind.ENUM
}

object bl8 {
    @JvmField
    val c: SerialKind = StructureKind.LIST

    @JvmField
    val d: SerialKind = StructureKind.MAP
}

object r36 {
    @JvmStatic
    fun B(descriptor: SerialDescriptor): KClass<*>? = descriptor.capturedKClass
}

/** The module's contextual serializers by class. */
val SerializersModule.b: Map<*, *> get() = (this as? SerialModuleImpl)?.class2ContextualFactory ?: emptyMap<Any, Any>()

val Json.a: JsonConfiguration get() = configuration
val Json.b: SerializersModule get() = serializersModule
val JsonConfiguration.d: Boolean get() = allowStructuredMapKeys

fun be1.o(keyDescriptor: SerialDescriptor): Throwable = InvalidKeyKindException(keyDescriptor)

/** A branch that must not be reached. */
object xn5 {
    @JvmStatic
    fun d(): Nothing = Unreachable.fail()
}

// okhttp's status line.
typealias vl = StatusLine

// The navigation scenes (navigation3-ui's: stubs/navigation3-ui).
typealias no = Function0<Unit>

val NavEntry<*>.b: Any get() = contentKey
val NavEntry<*>.c: Map<String, Any> get() = metadata

/** The metadata keys: q the dialog scene's, u the bottom sheet scene's. */
val cy7.q: Any get() = DialogSceneStrategy.DIALOG_KEY
val cy7.u: Any get() = BottomSheetScene.KEY

/** A scene strategy: kind 0 the dialog's, any other the bottom sheet's. */
class uj0(@JvmField val a: Int)

/** What the strategies are given: b the back action. */
class mg6(@JvmField val b: Any)

/** A dialog entry's metadata: a the scene's key, with the dialog's properties. */
class sj0(@JvmField val a: Any, @JvmField val properties: DialogProperties = DialogProperties())

fun tj0(key: Any, previousEntries: List<*>, overlaidEntries: List<*>, entry: NavEntry<Any>, properties: sj0, onBack: no): Scene<Any> =
    DialogScene(key, entry, previousEntries as List<NavEntry<Any>>, overlaidEntries as List<NavEntry<Any>>, properties.properties, DialogCallbacks(onBack))

// The first commit's DialogScene (its copy of navigation3-ui's) under the scene types' names.
typealias RegistryEntry = NavEntry<Any>
typealias SceneDialogProperties = DialogProperties
typealias DialogSceneSpec = OverlayScene<Any>

/** The dialog scene's window: the entry in a dialog whose dismissal calls the callbacks. */
@androidx.compose.runtime.Composable
fun Dialogs(entry: RegistryEntry, callbacks: DialogCallbacks, dialogProperties: SceneDialogProperties) =
    androidx.compose.ui.window.Dialog(callbacks.onDismiss, dialogProperties) { entry.Content() }

fun k98(key: Any, entry: NavEntry<Any>, previousEntries: List<*>): Scene<Any> = SinglePaneScene(key, entry, previousEntries as List<NavEntry<Any>>)

/** A bottom sheet entry's metadata. */
class mz1

/** The entry drawn at the bottom of the screen over the entries below it. */
class BottomSheetScene(
    override val key: Any,
    val entry: NavEntry<Any>,
    override val previousEntries: List<NavEntry<Any>>,
    override val overlaidEntries: List<NavEntry<Any>>,
    val properties: mz1,
    val onBack: no,
) : OverlayScene<Any> {
    override val entries: List<NavEntry<Any>> = listOf(entry)
    override val content: @androidx.compose.runtime.Composable () -> Unit = { entry.Content() }

    companion object {
        const val KEY: String = "bottomSheet"
    }
}

fun oz1(key: Any, entry: NavEntry<Any>, previousEntries: List<*>, overlaidEntries: List<*>, properties: mz1, onBack: no): Scene<Any> =
    BottomSheetScene(key, entry, previousEntries as List<NavEntry<Any>>, overlaidEntries as List<NavEntry<Any>>, properties, onBack)
