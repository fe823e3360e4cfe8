/*
 * Starts Koin from androidx startup, only when the given context is ApplicationLoader, whose
 * onKoinStartup supplies the Koin configuration. The check and the registration share one lock on
 * GlobalContext, so a second start throws instead of replacing the running instance.
 */
package org.koin.androix.startup

import android.content.Context
import com.dordenex.app.ApplicationLoader
import androidx.startup.Initializer
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinApplicationAlreadyStartedException

@KoinExperimentalAPI
public class KoinInitializer : Initializer<Any> {
    override fun create(
        context: Context,
    ): Any =
        if (context is ApplicationLoader) {
            // Use a Context sensitive function to provide proper Context entry
            val appDeclaration: (KoinApplication) -> Unit = { context.onKoinStartup().invoke(it) }

            // Only one Koin application may be registered globally
            val builder = synchronized(GlobalContext) {
                val app = KoinApplication.init()
                if (GlobalContext.getOrNull() != null) {
                    throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
                }
                GlobalContext.startKoin(app)
                appDeclaration(app)
                // Runs after appDeclaration, since the modules it loads declare the eager
                // instances.
                app.createEagerInstances()
                app
            }
            builder.koin
        } else {
            // Any other Context type throws IllegalStateException.
            error(
                "Can't start Koin configuration on current Context. " +
                    "Please use KoinStartup interface to define your Koin configuration with.",
            )
        }

    /**
     * An empty list means no other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf()
}
