package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.startup.Initializer

/**
 * Starts the androidx.startup components that the manifest names in InitializationProvider's
 * meta-data (KoinInitializer, which starts Koin with ApplicationLoader.onKoinStartup), as that
 * provider does. A component already initialized is not run again.
 */
class StartupInitializer(private val context: Context) {
    val component get() = this
    val starter get() = this

    fun start() {
        val provider = ComponentName(context, InitializationProvider::class.java)
        val metadata = runCatching {
            context.packageManager.getProviderInfo(provider, PackageManager.GET_META_DATA).metaData
        }.getOrNull() ?: return
        val initializer = AppInitializer.getInstance(context)
        for (name in metadata.keySet()) {
            if (metadata.getString(name) == "androidx.startup") {
                @Suppress("UNCHECKED_CAST")
                initializer.initializeComponent(Class.forName(name) as Class<out Initializer<Any>>)
            }
        }
    }
}
