/*
 * Runs an app update download as an unbound Android service whose dependencies come from a Koin
 * scope of its own. Construction opens the download scope and the settings feature scope, loads
 * the download module under the GlobalContext lock, links the two scopes and sets up a lazily
 * resolved view model. Each start command reads an AppUpdateUiModel from the intent and launches
 * the view model's download in the view model's coroutine scope, keeping the job. Destruction
 * cancels that job, flags the downloader's storage as cancelled, removes the foreground
 * notification, closes the scope and then unloads the module.
 */
package com.dordenex.settings.settings_update.presentation.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import unnamed.AppUpdateUiModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import org.koin.core.scope.Scope as DependencyScope
import unnamed.DownloadKoinDefinitions
import unnamed.DownloadViewModel
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.launch
import unnamed.ListFactory
import unnamed.SwitchingSupplier

class DownloadService : Service() {

    /**
     * Created in init and closed in onDestroy, after which it must not be used.
     */
    private val koinScope: DependencyScope

    /** The service scope, as SwitchingSupplier case 10 resolves the view model from it. */
    internal val scope: DependencyScope
        get() = koinScope

    /**
     * Resolved on first read, which happens in onStartCommand or onDestroy; each use casts it to
     * DownloadViewModel.
     */
    private val downloadViewModel: Lazy<Any?>

    init {
        // Throws IllegalStateException if Koin was not started before the service is constructed.
        val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
        val downloadQualifier = DownloadKoinDefinitions.scopeKey
        // The qualifier's value is the scope id, so getOrCreateScope returns the open scope with
        // that id if there is one.
        koinScope = koin.getOrCreateScope(downloadQualifier.value, downloadQualifier)

        val settingsKoin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
        val settingsQualifier = DownloadKoinDefinitions.settingsFeatureScope
        // Obtained the same way as the download scope; this class never closes it.
        val settingsScope: DependencyScope =
            settingsKoin.getOrCreateScope(settingsQualifier.value, settingsQualifier)

        // Registers the download module (overrides allowed, no eager instances).
        val module = DownloadKoinDefinitions.config
        // Module loads and unloads share GlobalContext's lock so they never interleave with other
        // changes to the container.
        synchronized(GlobalContext) {
            val container = GlobalContext.getOrNull()
                ?: throw IllegalStateException("KoinApplication has not been started")
            // Loaded in init before the lazy view model can be read, so the module's definitions
            // exist when it is first resolved.
            container.loadModules(ListFactory.singletonList(module) as List<org.koin.core.module.Module>, true, false)
        }

        // The service scope resolves shared dependencies through the settings scope.
        koinScope.linkTo(settingsScope)
        // Nothing is resolved here; the supplier runs on the first access of value.
        downloadViewModel = lazy(SwitchingSupplier(this, 10))
    }

    /**
     * Returning null means clients cannot bind, so the service is driven only by start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        // Reading value here may resolve the view model for the first time, which needs the scope
        // still open, so this runs before the close below.
        val viewModel = downloadViewModel.value as DownloadViewModel
        // Null when no download was launched, and the safe call then skips cancellation.
        viewModel.downloadJob?.cancel()
        // Setting the storage flag as well lets code that reads the flag see the stop, not only
        // code that observes coroutine cancellation.
        viewModel.downloader.storage.cancelled = true
        stopForeground(STOP_FOREGROUND_REMOVE)

        // Closes the service scope.
        val scope = koinScope
        synchronized(scope) {
            scope.close()
        }

        val module = DownloadKoinDefinitions.config
        synchronized(GlobalContext) {
            val container = GlobalContext.getOrNull()
                ?: throw IllegalStateException("KoinApplication has not been started")
            // Unloaded only after the scope closes, under the same lock as the load in init.
            container.unloadModules(ListFactory.singletonList(module) as List<org.koin.core.module.Module>)
        }
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra gives null data, which is still passed to download.
        val data: AppUpdateUiModel? = when {
            // API 33 and later use the typed overload; older versions use the untyped one, hence
            // the deprecation suppression.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                intent?.getParcelableExtra(
                    "APP_UPDATE_UI_MODEL_SERVICE",
                    AppUpdateUiModel::class.java
                )
            }

            else -> intent?.getParcelableExtra(
                "APP_UPDATE_UI_MODEL_SERVICE"
            )
        }
        val viewModel = downloadViewModel.value as DownloadViewModel
        // Starts the download; failures go to the view model's error handler.
        viewModel.downloadJob = viewModel.viewModelScope.launch(
            CoroutineExceptionHandler { _, error -> viewModel.handleDownloadError(error) },
        ) {
            viewModel.download(data)
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
