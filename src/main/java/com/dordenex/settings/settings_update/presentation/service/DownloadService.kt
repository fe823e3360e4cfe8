package com.dordenex.settings.settings_update.presentation.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import unnamed.AppUpdateUiModel
import unnamed.CoroutineHelpers
import unnamed.DependencyContainer
import unnamed.DependencyScope
import unnamed.DownloadKoinDefinitions
import unnamed.DownloadViewModel
import unnamed.KoinHolder
import unnamed.LazyFactory
import unnamed.LazyProvider
import unnamed.ListFactory
import unnamed.ScopeTask
import unnamed.SwitchedSuspendLambda
import unnamed.SwitchingSupplier
import unnamed.UiHelpers
import unnamed.ViewModelScopes

class DownloadService : Service() {

    private val koinScope: DependencyScope

    private val downloadViewModel: LazyProvider

    /**
     * Runs at construction, so Koin must already be started when the system creates this service;
     * otherwise construction throws.
     */
    init {
        val koin = KoinHolder.koin ?: error("KoinApplication has not been started")
        val downloadQualifier = DownloadKoinDefinitions.scopeKey
        koinScope = DependencyContainer.createScope(koin, downloadQualifier.value, downloadQualifier)

        val settingsKoin = KoinHolder.koin ?: error("KoinApplication has not been started")
        val settingsQualifier = UiHelpers.settingsFeatureScope
        val settingsScope: DependencyScope =
            DependencyContainer.createScope(settingsKoin, settingsQualifier.value, settingsQualifier)

        // Registers the download module (overrides allowed, no eager instances).
        val module = DownloadKoinDefinitions.config
        // Module loads and unloads share KoinHolder.lock so they never interleave with other
        // changes to the container.
        synchronized(KoinHolder.lock) {
            val container = KoinHolder.koin
                ?: throw IllegalStateException("KoinApplication has not been started")
            container.loadModules(ListFactory.listOf(module), true, false)
        }

        // The service scope resolves shared dependencies through the settings scope.
        koinScope.linkTo(settingsScope)
        // Lazy, so the view model is resolved only on first use, after the module is loaded and
        // the scopes are linked.
        downloadViewModel = LazyFactory.lazy(SwitchingSupplier(this, 10))
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * The job is cancelled and the downloader flagged before the scope that supplied the view
     * model is closed.
     */
    override fun onDestroy() {
        val viewModel = downloadViewModel.value as DownloadViewModel
        viewModel.downloadJob?.cancel()
        viewModel.downloader.state.cancelled = true
        stopForeground(STOP_FOREGROUND_REMOVE)

        // Closes the service scope.
        val scope = koinScope
        val closeTask = ScopeTask(scope, 2)
        synchronized(scope) {
            closeTask.invoke()
        }

        // The module is unloaded only after the scope is closed, matching the load done for each
        // service instance.
        val module = DownloadKoinDefinitions.config
        synchronized(KoinHolder.lock) {
            val container = KoinHolder.koin
                ?: throw IllegalStateException("KoinApplication has not been started")
            container.unloadModules(ListFactory.listOf(module))
        }
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val data: AppUpdateUiModel? = when {
            // The typed lookup exists from API 33. Either branch yields null when the intent or
            // the extra is missing, and that null is passed on.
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
        CoroutineHelpers.launchCatching(
            ViewModelScopes.viewModelScope(viewModel),
            viewModel::handleDownloadError,
            null,
            null,
            SwitchedSuspendLambda(data, viewModel, null, 0),
            6
        )
        return super.onStartCommand(intent, flags, startId)
    }
}
