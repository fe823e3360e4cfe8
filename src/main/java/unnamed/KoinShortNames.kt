@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.ScopeDSL

/*
 * Koin's members under the short names KoinModuleRegistrar's module bodies use.
 */

/** The root scope's qualifier. */
val ScopeRegistry.Companion.f: Qualifier get() = rootScopeQualifier

/** Registers a definition's instance factory under its primary type. */
fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** The modules this one includes. */
val Module.e: MutableList<Module> get() = includedModules

/** A scope block's qualifier. */
val ScopeDSL.a: Qualifier get() = scopeQualifier

/** The module a scope block registers in. */
val ScopeDSL.b: Module get() = module
