package unnamed

import androidx.compose.runtime.Composable
import org.koin.compose.module.rememberKoinModules
import org.koin.compose.scope.KoinScope
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

/**
 * A feature's screen in the feature's scope, as the route renderers open it: the feature's module
 * is loaded while the screen is composed (none for NoModule, when the caller has loaded it), and the
 * content runs with the scope under the qualifier (its value is the scope id) as the current Koin
 * scope, created on first use and closed when the screen leaves the composition. The content is
 * any composable lambda (the renderers pass a ComposableLambda, whose result is Object to Java).
 */
object ScopedScreens {
    @OptIn(KoinExperimentalAPI::class)
    @JvmStatic
    @Composable
    fun scopedScreen(qualifier: Qualifier, module: Any, content: @Composable () -> Any?) {
        if (module is Module) {
            rememberKoinModules { listOf(module) }
        }
        KoinScope(qualifier.value, qualifier) { content() }
    }
}

/** No module for scopedScreen to load. */
object NoModule
