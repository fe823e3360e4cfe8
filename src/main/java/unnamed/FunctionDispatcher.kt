/*
 * Implements a family of one-argument functions as a single class: the typeId chosen at
 * construction picks a branch of invoke, so each instance behaves as one fixed lambda. Some
 * branches return constants, unwrap or pass through their argument, or print a throwable; others
 * fill a Koin module or scope DSL with definitions. Case 10 registers two root singletons and then
 * opens a scope whose body is a FunctionDispatcher(11), so case 11 runs against that ScopeDsl and
 * binds its factories to the scope's qualifier. Each definition gets a
 * FunctionDispatcherDefinitions instance as the provider Koin calls to build it.
 */
package unnamed

import org.koin.core.definition.Kind
import kotlin.NotImplementedError
import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition as Definition
import org.koin.core.instance.FactoryInstanceFactory as FactoryEntry
import org.koin.core.instance.ScopedInstanceFactory as ScopedEntry
import org.koin.core.instance.SingleInstanceFactory as SingletonEntry
import org.koin.core.module.Module as DiModule
import org.koin.core.parameter.ParametersHolder as ParamsBox
import org.koin.core.parameter.ParametersHolder as ScopeParams
import org.koin.core.registry.ScopeRegistry as ScopeRoots
import org.koin.dsl.ScopeDSL as ScopeDsl
import unnamed.CommonUtils as ModuleSupport
import unnamed.FunctionDispatcherDefinitions as Providers
import unnamed.FunctionDispatcherDefinitions as ScopedProviders
import unnamed.FunctionDispatcherDefinitions as SingletonProviders
import unnamed.blockQualifier as qualifier
import unnamed.register as add
import unnamed.registerFactory as addFactory
import unnamed.root as ROOT
import unnamed.scopeWith as scope

// One function object per typeId; each branch expects its own argument type.
public class FunctionDispatcher(@JvmField public val typeId: Int) : Function1<Any?, Any?> {

    /**
     * Does not keep host and behaves exactly like FunctionDispatcher(20), whose branch ends by
     * throwing NotImplementedError.
     */
    public constructor(host: FeatureHost) : this(20)

    /**
     * Each branch casts p1 to its own type, so the wrong argument type throws ClassCastException.
     * The library cases (5, 6, 21, 23 and above) throw: they stand in FunctionDispatcherLibrary.kt.
     */
    override fun invoke(p1: Any?): Any? {
        // The typeId never changes, so every call on one object takes the same branch; an id with
        // no branch here reaches else and throws IllegalArgumentException naming that id.
        return when (typeId) {
            // Returns the argument itself, typed as Int; a null argument fails the cast.
            0 -> p1 as Int
            1 -> {
                p1 as Int
                // The Int is only checked, then dropped: every call returns the same shared
                // IntHandledResult.INSTANCE.
                IntHandledResult.INSTANCE
            }
            2 -> (p1 as ResultHolder).value
            3 -> {
                p1 as ResultHolder
                // Same pattern as case 1 but for a ResultHolder, returning
                // HolderHandledResult.INSTANCE.
                HolderHandledResult.INSTANCE
            }
            4 -> {
                val state = p1 as FilterUiState
                // Builds the result from the given state through copyDefaults, passing false
                // flags, nulls, a zero and the mask 16383 (2^14 − 1); which parts of state survive
                // is decided by copyDefaults.
                FilterUiState.copyDefaults(
                    state, false, false, false, false, false, false, null, null, null, null, null, null, 0,
                    false, null, 16383
                )
            }
            7 -> {
                p1 as LinkRequest
                // The request is only type-checked; each call returns a new ToggleLabel built from
                // false and an empty text.
                ToggleLabel(false, "")
            }
            8 -> {
                // Cases 8 and 9 both only check that the argument is a String and return Unit, so
                // they act as no-op callbacks.
                p1 as String
                Unit
            }
            9 -> {
                p1 as String
                Unit
            }
            10 -> {
                val module = p1 as DiModule
                // SessionStore and SessionSettings become singletons in the root scope, so Koin
                // builds each once and shares it; providers 28 and 29 build them.
                val storeProvider = SingletonProviders(28)
                val kind = Kind.Singleton
                // One empty secondary-type list serves both definitions, so each resolves only by
                // its own class.
                val secondaryTypes = emptyList<KClass<*>>()
                val root = ScopeRoots.ROOT
                module.add(SingletonEntry(Definition(root, SessionStore::class, null, storeProvider, kind, secondaryTypes)))
                val settingsProvider = SingletonProviders(29)
                module.add(SingletonEntry(Definition(root, SessionSettings::class, null, settingsProvider, kind, secondaryTypes)))
                // Opens the scope named by ScreenScopeId.QUALIFIER and runs FunctionDispatcher(11)
                // as its body, so the screen-level definitions of case 11 exist only inside that
                // scope.
                module.scope(ScreenScopeId.QUALIFIER, FunctionDispatcher(11))
                Unit
            }
            11 -> {
                val dsl = p1 as ScopeDsl
                val presenterProvider = Providers(0.toByte(), 16)
                // Every definition here uses dsl.qualifier, binding it to the enclosing scope
                // rather than root; Kind.Factory means each resolution builds a new instance.
                val module = dsl.module
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                module.add(FactoryEntry(Definition(dsl.qualifier, ScreenPresenter::class, null, presenterProvider, kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, ContentLoader::class, null, ScopedProviders(3), kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, ItemListLoader::class, null, ScopedProviders(4), kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, ItemDetailsLoader::class, null, ScopedProviders(5), kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, ItemFormatter::class, null, ScopedProviders(6), kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, ItemValidator::class, null, ScopedProviders(7), kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, ItemMapper::class, null, ScopedProviders(8), kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, QueryRepository::class, null, ScopedProviders(9), kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, QueryMapper::class, null, ScopedProviders(10), kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, QueryValidator::class, null, ScopedProviders(11), kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, SortRepository::class, null, ScopedProviders(0), kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, TagRepository::class, null, ScopedProviders(1), kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, SettingsReader::class, null, ScopedProviders(2), kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, SettingsWriter::class, null, ScopedProviders(12), kind, secondaryTypes)))
                // The last definition goes through CommonUtils.registerFactory, which takes the
                // definition first and the module second, instead of module.register.
                ModuleSupport.addFactory(
                    Definition(dsl.qualifier, SettingsViewModel::class, null, ScopedProviders(13), kind, secondaryTypes),
                    module
                )
                Unit
            }
            12 -> {
                val error = p1 as Throwable
                // Prints the throwable's stack trace to standard error and returns Unit, fitting a
                // (Throwable) -> Unit error callback.
                error.printStackTrace()
                Unit
            }
            13 -> {
                val dsl = p1 as ScopeDsl
                val sessionProvider = ScopedProviders(17)
                // FilterSession is Kind.Scoped: one instance per open scope, shared by everything
                // resolved in it, unlike the factories that follow.
                val kind = Kind.Scoped
                val secondaryTypes = emptyList<KClass<*>>()
                val scoped = ScopedEntry(Definition(dsl.qualifier, FilterSession::class, null, sessionProvider, kind, secondaryTypes))
                val module = dsl.module
                module.add(scoped)
                val loaderProvider = Providers(0.toByte(), 21)
                // The remaining filter definitions are factories built fresh per request, each by
                // its own provider.
                val factoryKind = Kind.Factory
                module.add(FactoryEntry(Definition(dsl.qualifier, FilterLoader::class, null, loaderProvider, factoryKind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, FilterFormatter::class, null, ScopedProviders(14), factoryKind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, FilterRepository::class, null, ScopedProviders(15), factoryKind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, FilterMapper::class, null, ScopedProviders(16), factoryKind, secondaryTypes)))
                module.add(FactoryEntry(Definition(dsl.qualifier, FilterValidator::class, null, Providers(0.toByte(), 22), factoryKind, secondaryTypes)))
                ModuleSupport.addFactory(
                    Definition(dsl.qualifier, FilterViewModel::class, null, Providers(0.toByte(), 23), factoryKind, secondaryTypes),
                    module
                )
                Unit
            }
            14 -> {
                p1 as SourceScope
                // Cases 14 and 15 ignore the scope and return a new SourcePair of the two default
                // sources on each call.
                SourcePair(MainSource.DEFAULT, FallbackSource.DEFAULT)
            }
            15 -> {
                p1 as SourceScope
                SourcePair(MainSource.DEFAULT, FallbackSource.DEFAULT)
            }
            // Returns the parameters holder unchanged.
            16 -> p1 as ScopeParams
            17 -> {
                val module = p1 as DiModule
                // Registers ConfigReader as a root-scope factory built by provider 18.
                val readerProvider = ScopedProviders(18)
                ModuleSupport.addFactory(
                    Definition(ScopeRoots.ROOT, ConfigReader::class, null, readerProvider, Kind.Factory, emptyList<KClass<*>>()),
                    module
                )
                Unit
            }
            18 -> {
                val params = p1 as ParamsBox
                // Passes only the holder's raw value list, not the holder itself, to
                // ParamsFactory.of.
                ParamsFactory.of(params.values)
            }
            19 -> {
                val module = p1 as DiModule
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val root = ScopeRoots.ROOT
                // EventLogger, ClockProvider and ConfigWriter become root-scope factories, built
                // fresh on each resolution by providers 25, 26 and 27.
                module.add(FactoryEntry(Definition(root, EventLogger::class, null, Providers(0.toByte(), 25), kind, secondaryTypes)))
                module.add(FactoryEntry(Definition(root, ClockProvider::class, null, Providers(0.toByte(), 26), kind, secondaryTypes)))
                ModuleSupport.addFactory(
                    Definition(root, ConfigWriter::class, null, Providers(0.toByte(), 27), kind, secondaryTypes),
                    module
                )
                Unit
            }
            20 -> {
                // The argument is checked as a PendingRequest before NotImplementedError is
                // thrown, so a wrong type fails with a cast error first.
                p1 as PendingRequest
                throw NotImplementedError()
            }
            // Returns the argument as is, null included, with no type check.
            22 -> p1
            // The library lambdas (5, 6, 21, 23-28 and else) stand in FunctionDispatcherLibrary.kt.
            else -> throw IllegalArgumentException("FunctionDispatcher case $typeId")
        }
    }
}
