@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/*
 * The gaps of ModuleConfigurator.java's app cases: Koin under the names its module
 * bodies (cases 3, 4, 6, 9, 10, 11, 20, 26) use, as classes Java sees, the definitions those
 * bodies name by kind, and the members and types of its other app cases.
 */

// ---- Koin (Java sees no typealias: ConfigBuilder, FactoryBinding and CoreQualifiers are classes here)

/** A module body's receiver: Koin's Module, whose definitions it indexes (what factory { } and single { } do). */
class ConfigBuilder(@JvmField val module: Module) {
    /** A fresh module, as Koin's module { } starts one (the holders' new ConfigBuilder()). */
    constructor() : this(Module())

    /** The modules this one includes (Koin's includes()). */
    @JvmField
    val includedModules: MutableList<Module> = module.includedModules

    fun register(binding: FactoryBinding) = module.indexPrimaryType(FactoryInstanceFactory(binding.definition))

    fun register(binding: SingletonBinding) = module.indexPrimaryType(SingleInstanceFactory(binding.definition))

    /** A scope's definitions, as Koin's scope(qualifier) { } declares them (DashboardModule's SwitchFunction1(7)). */
    fun scope(qualifier: Qualifier, body: (Any?) -> Any?) = module.scope(qualifier) { body(this) }
}

/** A definition registered as a factory: a new instance on each get. */
class FactoryBinding(definition: BeanDefinition<*>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val definition: BeanDefinition<Any?> = definition as BeanDefinition<Any?>
}

/** A definition registered as a singleton: one instance for the module's lifetime. */
class SingletonBinding(definition: BeanDefinition<*>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val definition: BeanDefinition<Any?> = definition as BeanDefinition<Any?>
}

/** The root scope's qualifier, the scope every module-level definition belongs to (Koin's ScopeRegistry). */
object CoreQualifiers {
    @JvmField
    val rootScope: Qualifier = ScopeRegistry.rootScopeQualifier

    val root: Qualifier get() = rootScope
}

/** Registers a definition as a factory in the module (Koin's factory { }, as CommonUtils.subscribeWith). */
object ModuleHelpers {
    @JvmStatic
    fun registerFactory(definition: BeanDefinition<*>, builder: ConfigBuilder) =
        CommonUtils.subscribeWith(definition, builder.module)
}

/** The interceptors' list's qualifier (NetworkModule's named("list")). */
object NamedQualifiers {
    @JvmField
    val list: Qualifier = named("list")
}

object CollectionHelpers {
    @JvmStatic
    fun addAll(collection: MutableCollection<Module>, items: Array<Module>): Boolean = collection.addAll(items)
}

/**
 * The definitions case 6 and cases 9, 10, 20, 26 name as CollectionSizeHelperDispatcher:
 * DefinitionDispatcher's cases (0 AuthSession, 1 AuthRepository2, 2 the interceptors' list, 3 the
 * push's image loader, ... 16 PasswordRestoreInteractor, 19 ServiceUseCase, 20 RecordsInteractor);
 * the registrations name what those cases build (ServiceUseCase, RecordsInteractor, PasswordRestoreApi for the first commit's PaymentHistoryMapper,
 * PaymentSource, PasswordRestoreRepository).
 */
@Suppress("UNCHECKED_CAST")
class CollectionSizeHelperDispatcher(kind: Int) :
    (Scope, ParametersHolder) -> Any? by (DefinitionDispatcher(kind) as (Scope, ParametersHolder) -> Any?)

/** The definitions cases 9 and 10 name as FactoryBlock (26 to 29): ServiceFactory3's cases (ProviderHolder, NotificationChannelFactory, ErrorViewModel, LoadViewModel). */
@Suppress("UNCHECKED_CAST")
class FactoryBlock(kind: Int) :
    (Scope, ParametersHolder) -> Any? by (ServiceFactory3(kind) as (Scope, ParametersHolder) -> Any?)

/**
 * The definitions cases 11, 20 and 26 name as ProviderBlock; their bodies are lost (as
 * Continuation2's), so each builds the class its registration names with its constructor, as the
 * built modules do (AuthModule, PaymentHistoryDi, RestorePasswordDi, NotificationsModule).
 */
class ProviderBlock(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (kind) {
            // Case 11, the notification settings' scope.
            0 -> SettingsRepository2()
            1 -> ResultChannel()
            2 -> CoroutineScopeHolder()
            3 -> AnalyticsTracker()
            4 -> NotificationsSettingsViewModel(get(), get(), get(), get(), get(), get(), inject(), get(), get(), get(), get(), get())
            // Case 20, the password restore: the api over the unauthorized base URL, as AuthModule builds it.
            5 -> PasswordRestoreApi(createApi(Urls.getChampUnauthorizeBaseUrl(), getOrNull<Gson>() ?: Gson()))
            6 -> PasswordRestoreSource()
            7 -> Holder(get())
            8 -> LostPasswordViewModel(get(), get(), get(), get())
            // Case 26, the payment history.
            9 -> ServiceHolder(this)
            10 -> PaymentRepository()
            11 -> PeriodFormatter
            12 -> ReportRepository()
            13 -> ValueFetcher(get(), get())
            // The first commit's constructor; its error handler (DispatcherProvider, AppComponent)
            // is made for it, as no module registers one.
            14 -> PaymentHistoryViewModel(get(), get(), get(), get(), get(), get(), get(), get(), AppComponent(), get(), get(), get(), get())
            else -> throw IllegalArgumentException("ProviderBlock kind $kind")
        }
    }
}

/** Known only from case 6's registration (ModuleFactory 23): the type and its constructor. */
class ConnectivityMonitor

/** Known only from case 6's registration (ModuleFactory 29): the type and its constructor. */
class SessionStorage

/** Known only from case 11's registrations (ProviderBlock 0 to 2): the types and their constructors. */
class SettingsRepository2

class ResultChannel

class CoroutineScopeHolder

/** Known only from case 20's registration (ProviderBlock 6): the type and its constructor. */
class PasswordRestoreSource

/**
 * Case 26's repository (ProviderBlock 10): what DefinitionDispatcher 20's RecordsInteractor takes
 * (a guess: the first commit's RecordsRepository, registered under this name).
 */
class PaymentRepository : RecordsRepository

// ---- Case 0

/** (a guess: a range of ints, its end excluded, shown as "[start, end)") */
class HalfOpenRange(@JvmField val start: Int, @JvmField val end: Int)

object StringBuilders {
    /** Appends value and suffix, and gives the text. */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Int, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}

// ---- Case 22

/** A graphics layer drawn offscreen (CompositingStrategy.Offscreen, 1), set only on a change. */
object GraphicsLayers {
    @JvmStatic
    fun isOffscreen(scope: GraphicsLayerScope): Boolean = scope.compositingStrategy == CompositingStrategy.Offscreen

    @JvmStatic
    fun setOffscreen(scope: GraphicsLayerScope) {
        scope.compositingStrategy = CompositingStrategy.Offscreen
    }
}

// ---- Case 23

/** Case 23's receiver: a draw-with-content scope, handing on to compose's ContentDrawScope. */
class ContentDrawer(@JvmField val scope: ContentDrawScope) {
    @JvmField
    val canvasScope: CanvasDrawer = CanvasDrawer(scope)

    fun drawContent() = scope.drawContent()

    /** dp to px. */
    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }
}

/** The draw scope's size, packed as Compose packs it (width in the high 32 bits, height in the low). */
class CanvasDrawer(private val scope: ContentDrawScope) {
    fun getSize(): Long {
        val size = scope.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    companion object {
        /** DrawScope.drawRoundRect with the packed topLeft, size and corner radius; the mask's defaults (alpha 1, no colour filter, src-over). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun drawRoundRectDefault(drawer: ContentDrawer, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
            drawer.scope.drawRoundRect(
                color = Color(color.toULong()),
                topLeft = Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
                size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
                cornerRadius = CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())),
                style = style ?: Fill,
            )
    }
}

object FillStyles {
    @JvmField
    val fill: DrawStyle = Fill
}

// ---- Case 24

/** (a guess, as the reason line had it: a ContentTransform of the default fadeIn() and fadeOut()) */
object TransitionDefaults {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun enter(spec: Any?, mask: Int): EnterTransition = fadeIn()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun exit(spec: Any?, mask: Int): ExitTransition = fadeOut()
}

// ---- The default case

/** (a guess: a wrapper whose value the last case unwraps) */
class ResultWrapper(@JvmField val value: Any?)

// ---- Case 7

/** (a guess: ActionHolder's optional callback, which case 7 runs when set) */
fun interface Action {
    fun invoke()
}
