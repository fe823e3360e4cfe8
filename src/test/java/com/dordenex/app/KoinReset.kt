package com.dordenex.app

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.startup.AppInitializer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test gets a new ApplicationLoader, whose start registers Koin globally (KoinInitializer
 * refuses a second start) through androidx.startup, which keeps the components it has started in
 * one instance per process: before each test's application is set up, Koin is stopped and that
 * instance dropped, as if the process were new.
 */
class KoinReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Robolectric also drops the main looper's messages after a test. Compose's main-thread
        // dispatcher, one per process, posts its run only when it has none pending, so with that
        // message dropped it would wait for ever and no later test's effects (LaunchedEffect) would
        // start: it is told that nothing is pending.
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (main.isInitialized()) {
            val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor]!!
            for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
            }
        }
    }
}
