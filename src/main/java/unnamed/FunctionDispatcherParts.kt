package unnamed

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

/*
 * The gaps of FunctionDispatcher.kt's app cases. Koin's own types stand in its
 * import aliases (DiModule Module, Definition BeanDefinition, SingletonEntry/FactoryEntry/
 * ScopedEntry the instance factories, ScopeDsl ScopeDSL, ScopeRoots ScopeRegistry, ModuleSupport
 * CommonUtils; add, ROOT and addFactory MultiCaseFunctionParts's register, root and registerFactory; ParamsBox
 * Koin's ParametersHolder, whose values case 18 rebuilds with parametersOf, and ScopeParams too (a
 * guess: case 16 hands its argument back unchanged)). Of the
 * cases, only 10 (the registration module) is constructed in the first commit
 * (RegistrationKoinModule); the other cases' lambdas have no constructor call left, so their types
 * are written with only what the cases use.
 */

// ---- Koin module bodies (cases 10, 11, 13, 17, 19)

/** A scope block (case 10's FunctionDispatcher(11)) run as Koin's ScopeDSL over the module. */
fun Module.scopeWith(qualifier: Qualifier, block: (Any?) -> Any?) = scope(qualifier) { block(this) }

/** A scope block's qualifier. */
val ScopeDSL.blockQualifier: Qualifier get() = scopeQualifier

/** Case 10's screen scope. */
object ScreenScopeId {
    /**
     * (a guess: the registration screen's scope; RegistrationKoinModule, which built its module with
     * case 10, names this qualifier beside it.)
     */
    @JvmStatic
    val QUALIFIER: Qualifier get() = RegistrationKoinModule.registrationScreenQualifier
}

/*
 * The definitions the module bodies name by index; their bodies are lost (as Continuation2's), so
 * each builds the class its registration names with its constructor, as AppDefinitionFactory does.
 * A class known only from its registration takes no arguments.
 */

/** ScopedProviders(index), SingletonProviders(index) and Providers(0, index) of the module bodies. */
class FunctionDispatcherDefinitions(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any? {

    /** (a guess: the byte is a merged class's discriminator; every call passes 0.) */
    constructor(kind: Byte, index: Int) : this(index)

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (index) {
            0 -> SortRepository()
            1 -> TagRepository()
            2 -> SettingsReader()
            3 -> ContentLoader()
            4 -> ItemListLoader()
            5 -> ItemDetailsLoader()
            6 -> ItemFormatter()
            7 -> ItemValidator()
            8 -> ItemMapper()
            9 -> QueryRepository()
            10 -> QueryMapper()
            11 -> QueryValidator()
            12 -> SettingsWriter()
            // SettingsViewModel as the view model module registers it.
            13 -> AppDefinitionFactory(12).invoke(scope, parameters)
            14 -> FilterFormatter()
            15 -> FilterRepository(get())
            16 -> ScreenPresenter()
            17 -> FilterSession()
            18 -> ConfigReader()
            21 -> FilterLoader()
            22 -> FilterValidator()
            23 -> FilterViewModel()
            25 -> EventLogger()
            26 -> ClockProvider()
            27 -> ConfigWriter()
            28 -> SessionStore()
            29 -> SessionSettings()
            else -> throw IllegalArgumentException("FunctionDispatcherDefinitions index $index")
        }
    }
}

/* The classes known only from their registrations. */

class ScreenPresenter
class ContentLoader
class ItemListLoader
class ItemDetailsLoader
class ItemFormatter
class ItemValidator
class ItemMapper
class QueryRepository
class QueryMapper
class QueryValidator
class SortRepository
class TagRepository
class SettingsReader
class SettingsWriter
class FilterSession
class FilterLoader
class FilterFormatter
class FilterMapper
class FilterValidator
class FilterViewModel
class ConfigReader
class EventLogger
class ClockProvider
class ConfigWriter

// ---- Case 18: parameters rebuilt

/** Koin's parametersOf over a list of values, as case 18 hands them on. */
object ParamsFactory {
    @JvmStatic
    fun of(values: List<Any?>): ParametersHolder = parametersOf(*values.toTypedArray())
}

// ---- The cases no constructor call is left for (1-3, 7, 14, 15, 20): only what they use

/** What case 1 returns for an Int. (a guess: a marker object, as the case returns no value of its own.) */
class IntHandledResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE = IntHandledResult()
    }
}

/** Case 2 reads its value; case 3 takes it. (a guess: one held value.) */
class ResultHolder(@JvmField val value: Any?)

/** What case 3 returns for a ResultHolder. (a guess: a marker object.) */
class HolderHandledResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE = HolderHandledResult()
    }
}

/** Case 7's argument, which it does not read. */
class LinkRequest

/** Case 7's answer: off with an empty label. (a guess: a flag and its text.) */
class ToggleLabel(@JvmField val enabled: Boolean, @JvmField val label: String)

/** Cases 14 and 15's argument, which they do not read. */
class SourceScope

/** Cases 14 and 15's answer: the default main and fallback sources. (a guess: a pair of both.) */
class SourcePair(@JvmField val main: MainSource, @JvmField val fallback: FallbackSource)

class MainSource private constructor() {
    companion object {
        @JvmField
        val DEFAULT = MainSource()
    }
}

class FallbackSource private constructor() {
    companion object {
        @JvmField
        val DEFAULT = FallbackSource()
    }
}

/** The host FunctionDispatcher's second constructor takes and never reads (it builds case 20). */
class FeatureHost
