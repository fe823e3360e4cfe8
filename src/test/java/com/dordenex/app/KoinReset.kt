package com.dordenex.app

import androidx.startup.AppInitializer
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
    }
}
