@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import kotlin.reflect.KClass
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.melvorix.uikit.core.CellCornersType

/*
 * The gaps of MultiCaseFunction.kt's app cases: Koin under the names its module
 * bodies (cases 0, 7, 22, 24) use, the definitions those bodies name by kind, and the members and
 * types its filter sheet (1, 2), full report (6, 8, 9) and language (21, 23, 25-27) cases read.
 */

// ---- Koin (cases 0, 7, 22, 24; ConfigBuilder, FactoryBinding and CoreQualifiers are ModuleConfiguratorParts.kt's, for Java: MultiCaseFunction imports Koin's Module and FactoryInstanceFactory under the first two names)

/** The root scope's qualifier, the scope every module-level definition belongs to. */
val ScopeRegistry.Companion.root: Qualifier get() = rootScopeQualifier

/**
 * Koin's BeanDefinition; the module bodies hand the secondary types over as a List<Any> (always
 * empty there).
 */
fun <T> BeanDefinition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: Definition<T>,
    kind: Kind,
    secondaryTypes: List<Any>,
): org.koin.core.definition.BeanDefinition<T> = org.koin.core.definition.BeanDefinition(
    scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes.map { it as KClass<*> }
)

/** Registers a definition's instance factory under its primary type (what Koin's factory { } does). */
fun Module.register(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** Registers a definition as a factory in module. */
fun CommonUtils.registerFactory(definition: org.koin.core.definition.BeanDefinition<*>, module: Module) =
    CommonUtils.subscribeWith(definition, module)

/*
 * The definitions the module bodies name by kind; their bodies are lost (as Continuation2's), so
 * each builds the class its registration names with its constructor, as the built modules do
 * (FilterModule, FullReportModule, ListingModules).
 */

/** Case 0's filter sheet view model (28) and case 7's full report repository (29). */
class DefinitionLambdas(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (kind) {
            // The sheet's route is the view model's parameter.
            28 -> FilterBottomSheetViewModel(get(), get(), get(), get(), get(), get(), get(), parameters.get(), get())
            // Over the full report's api, as ReportsModule builds it.
            29 -> FullReportRepository(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson()))
            else -> throw IllegalArgumentException("DefinitionLambdas kind $kind")
        }
    }
}

/** Case 7's other full report definitions: 0 ResourcePair, 1 DetailInfo, 2 the view model. */
class QueryHolder(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (kind) {
            0 -> ResourcePair(get(), get())
            // (a guess: DetailInfo is an immutable list, registered empty)
            1 -> persistentListOf<Any>()
            2 -> FullReportViewModel(get(), get(), get(), DispatcherProvider(), get(), get(), get(), get(), get(), get(), get(), get(), get())
            else -> throw IllegalArgumentException("QueryHolder kind $kind")
        }
    }
}

/** 17 case 7's FullReportInteractor, 19 case 22's language sheet view model, 20 case 24's ScrollSyncController. */
class FactoryLambdas(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (kind) {
            17 -> FullReportInteractor()
            // The sheet's route is the view model's parameter.
            19 -> LanguageBottomSheetViewModel(get(), getOrNull() ?: SavedStateHandle(), get(), parameters.get(), get(), get(), get())
            20 -> ScrollSyncController()
            else -> throw IllegalArgumentException("FactoryLambdas kind $kind")
        }
    }
}

/** Known only from case 7's registration: the type and its constructor. */
class FullReportInteractor

/** Known only from case 24's registration: the type and its constructor. */
class ScrollSyncController

// ---- The filter sheet (cases 1, 2)

/** The sub id's text (the ui state's fourth field, subId). */
val FilterBottomSheetDialogState.mediaTypeLabel: String get() = subId

/** The period's first and last day as shown. */
fun FilterOption.startDateText(): String = startText()
fun FilterOption.endDateText(): String = endText()

// ---- The full report (cases 6, 8)

/** (a guess: case 6 reads an entry's value, as of a map's entries) */
typealias ReportEntry = Map.Entry<*, *>

/** The key the full report's rows are kept by: the row's id (as ListFunctions keys them). */
val FullReportDay.key: Int get() = id

// ---- The registration's language chooser (cases 21, 25-27)

/**
 * A language of the registration's language chooser, with only the members read: its id, its name
 * and its name in its own language. (a guess: LanguageItem, whose name case 21 reads, is this
 * model; the first commit builds its "not selected" entry as LanguageItem(-1, "", "", "", "", "", -1))
 */
class LanguageModel(val id: Int, val name: String, val localName: String)

typealias LanguageItem = LanguageModel

/** The chooser's state: the chosen id, the search text, the languages and their flags. */
data class LanguageSelectionState(
    val selectedId: Long,
    val query: String,
    val languages: List<*>,
    val languageFlags: List<*>,
)

/**
 * The state case 26 maps and case 25 builds: the chooser's (MultiCaseFunction reads it as
 * LanguageBottomSheetState, a name the decompiler reused: the build's is the listings' language
 * sheet's, whose languages are LanguageListingModel).
 */
typealias LanguageChooserInput = LanguageSelectionState

/** The chooser as shown: a cell for each language the search finds, and the search text. */
data class LanguageChooserState(val languages: ImmutableList<*>, val query: String)

/** A flag's address (its path). */
val LanguageFlagModel.flagUrl: String get() = path

/**
 * A language's cell from case 26's values in its order: the name is the title, the name in its own
 * language the caption, the flag the left section.
 */
fun LanguageRegistrationCellUiModel(
    id: Long,
    image: UrlImageData,
    name: String,
    localName: String,
    corners: CellCornersType,
    selected: Boolean,
): LanguageRegistrationCellUiModel = LanguageRegistrationCellUiModel(
    title = name, caption = localName, id = id, selected = selected, cornersType = corners, leftSection = image,
)

/** The immutable list case 26 hands the chooser (MultiCaseFunction's SharedUtils). */
object ChooserImmutableLists {
    fun toImmutableList(list: List<*>): ImmutableList<*> = list.toImmutableList()
}

// ---- Case 12

/** (a guess: case 12's argument, of which only reset(null) is called) */
interface Resettable {
    fun reset(value: Any?)
}

// ---- The last case

/** (a guess: two ints read from a list's first two elements) */
data class JvmMetadataHolder(val first: Int, val second: Int)
