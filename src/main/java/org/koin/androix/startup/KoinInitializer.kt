package org.koin.androix.startup

import android.content.Context
import com.dordenex.app.ApplicationLoader
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.error.KoinApplicationAlreadyStartedException
import unnamed.Errors
import unnamed.KoinAppBuilder
import unnamed.KoinHolder
import unnamed.StartupInitializer

@KoinExperimentalAPI
public class KoinInitializer : StartupInitializer {
    override fun create(
        context: Context,
    ): Any? =
        if (context is ApplicationLoader) {
            // Use a Context sensitive function to provide proper Context entry
            val appDeclaration: (KoinAppBuilder) -> Unit = { context.onKoinStartup().invoke(it) }

            // Only one Koin application may be registered globally
            val builder = synchronized(KoinHolder.lock) {
                val app = KoinAppBuilder()
                // The check and the assignment share the lock, so a second create call, even a
                // concurrent one, throws instead of replacing the registered instance.
                if (KoinHolder.koin != null) {
                    throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
                }
                KoinHolder.koin = app.koin
                appDeclaration(app)
                // Starting happens after the declaration has configured the builder.
                app.koin.start()
                app
            }
            builder.koin
        } else {
            Errors.fail(
                "Can't start Koin configuration on current Context. " +
                    "Please use KoinStartup interface to define your Koin configuration with.",
            )
            // Reached only if Errors.fail returns rather than throws.
            null
        }

    override fun dependencies(): List<Any?> = listOf()
}
