/*
 * Runs one of several short tasks chosen by an integer id, casting the untyped caller to the type
 * that id expects. It returns Unit or that case's result. The tasks trigger view-model actions and
 * snackbar events, read or clear stored settings and cookies, merge configs and fetch a push
 * token. Ids without a case, including 2 and 3, treat the caller as a function, and a caller of
 * the wrong type throws ClassCastException.
 */
package unnamed

import com.huawei.hms.aaid.HmsInstanceId
import java.io.IOException
import kotlinx.coroutines.flow.update
import com.huawei.agconnect.config.impl.AGConnectOptionsImpl as HmsConfigReader
import unnamed.IoWorker as AppContextHolder
import unnamed.MarketingMenuViewModel as DetailRepository
import unnamed.MergedConfigHolder as ConfigHolder
import unnamed.ConfigMaps as ConfigMerger
import unnamed.PlayersReportViewModel as ErrorReportViewModel
import unnamed.SummaryReportViewModel as ErrorReportDialogViewModel
import unnamed.ShowErrorEvent as ReportSnackbarEvent
import unnamed.marketingSettingsRequestError as MarketingSettingsAction
import unnamed.marketingSettingsRequestFinish as MarketingSettingsCallback
import unnamed.marketingDefaultsReload as ViewModelSuspendTask
import unnamed.R.string as StringRes
import unnamed.TaggedLogger as Logger

suspend fun runSuspendTask(taskId: Int, caller: Any): Any {
    when (taskId) {
        0 -> {
            val dashboardViewModel = (caller as DashboardViewModel)
            // The built dashboard has no Init action: its first load is the refresh (a guess).
            dashboardViewModel.handleAction(DashboardRefreshAction)
            return Unit
        }
        1 -> {
            val dictionaryRepository = caller as DictionaryRepository
            val secureStorage = dictionaryRepository.cache.secureStorage
            // Reads the flag from encrypted preferences and yields false when it was never
            // written.
            return secureStorage.getEncryptedPreferences()
                .getBoolean("LNG_CACHE_KEY", false)
        }
        4 -> {
            val holder = caller as AppContextHolder
            val context = holder.appContext
            return try {
                // Reads the app id from the HMS config and requests a token for it; any exception
                // is swallowed and the task returns an empty string instead of failing.
                val configReader = HmsConfigReader(context, null, HashMap(), ArrayList())
                val appId = configReader.getString("client/app_id")
                HmsInstanceId.getInstance(context)
                    .getToken(appId, "HCM")
            } catch (unused3: Exception) {
                ""
            }
        }
        5 -> {
            val affiliateLinksViewModel2 = caller as AffiliateLinksViewModel
            affiliateLinksViewModel2.startCollecting()
            return Unit
        }
        6 -> {
            val detailRepository = caller as DetailRepository
            val noteDataProvider = ListenerCallback(detailRepository)
            detailRepository.updateState(noteDataProvider)
            return Unit
        }
        7 -> {
            val myPlatformsViewModel = caller as MyPlatformsViewModel
            myPlatformsViewModel.startLoading()
            return Unit
        }
        8 -> {
            val holder = caller as ConfigHolder
            // The merged result is stored on the holder and also returned, so later reads of
            // merged match this call's result.
            val mergePayload = ConfigMerger.merge(holder.primary, holder.secondary)
            holder.merged = mergePayload
            return mergePayload
        }
        9 -> {
            val errorReportViewModel = caller as ErrorReportViewModel
            val text = errorReportViewModel.resourceManager.getString(StringRes.error_report_in_progress_snack_text)
            errorReportViewModel.sendEvent(ErrorSnackbarEvent(text))
            return Unit
        }
        10 -> {
            val secureCookieJar = caller as SecureCookieJar
            // The in-memory list is cleared under its own lock, and then the persisted copy is
            // removed; the returned Boolean is whether tryEmit accepted the change signal without
            // suspending.
            synchronized(secureCookieJar.cookies) {
                secureCookieJar.cookies.clear()
            }
            secureCookieJar.storage.remove("SECURE_PERSISTENT_COOKIES_JSON")
            return secureCookieJar.changes.tryEmit(Unit)
        }
        11 -> {
            val marketingSettingsViewModel = caller as MarketingSettingsViewModel
            val viewModelState = marketingSettingsViewModel.stateHolder.state
            // Sets the loading flag before the stored defaults are removed and the reload is
            // launched.
            viewModelState.update { it.copy(isLoading = true) }
            val reportsSettings = marketingSettingsViewModel.settingsStorage
            reportsSettings.remove("SP_MARKETING_DEFAULT_MERCHANT")
            reportsSettings.remove("SP_MARKETING_DEFAULT_CAMPAIGN")
            reportsSettings.remove("SP_MARKETING_DEFAULT_AFFILATE_SITE")
            reportsSettings.remove("SP_PROMO_MATERIAL_DEFAULT_LANGUAGE")
            reportsSettings.remove("SP_PROMO_MATERIAL_DEFAULT_CAMPAIGN")
            reportsSettings.remove("SP_DEFAULT_LANGUAGE")
            reportsSettings.remove("SP_DEFAULT_SITE_CATEGORY")
            // Launches the defaults reload in the view-model scope with separate error and finish
            // handlers; the snackbar below is sent right after the launch, not when the reload
            // ends.
            CoroutineLauncher.launchSafely(
                CookieMappers.getViewModelScope(marketingSettingsViewModel),
                MarketingSettingsAction(marketingSettingsViewModel, 2),
                MarketingSettingsCallback(marketingSettingsViewModel, 1),
                block = ViewModelSuspendTask(marketingSettingsViewModel, null, 25)
            )

            val text = marketingSettingsViewModel.resourceProvider.getString(StringRes.reports_settings_reset)
            marketingSettingsViewModel.sendEvent(ResetSnackbarEvent(text))
            return Unit
        }
        12 -> {
            val settingsResetViewModel = caller as SettingsResetViewModel
            settingsResetViewModel.updateState { it.copy(clickCount = 0) }
            return Unit
        }
        13 -> {
            val effectQueue = caller as EffectQueue
            // Returns early when nothing is pending; otherwise it warns with the pending effect
            // names and dispatches the next effect.
            if ((effectQueue.pendingEffects.value as Collection<*>).isEmpty()) {
                return Unit
            }
            Logger.warn(effectQueue.name, "getSideEffectStream",
                "⚠️ При подписке, доступен список необработанных эффектов ${effectQueue.pendingEffectNames()}!")
            effectQueue.dispatchNext()
            return Unit
        }
        14 -> {
            val starterViewModel = caller as StarterViewModel
            starterViewModel.onEvent(StarterScreenEvent.ScreenStarted)
            return Unit
        }
        15 -> {
            val errorReportDialogViewModel = caller as ErrorReportDialogViewModel
            // Uses the same in-progress text as id 9 but sends it through a different event type.
            val text = errorReportDialogViewModel.resourceManager.getString(StringRes.error_report_in_progress_snack_text)
            errorReportDialogViewModel.sendEvent(ReportSnackbarEvent(text))
            return Unit
        }
        else -> {
            // The caller must be a function with no arguments; its result is discarded and Unit is
            // returned.
            val function0 = caller as Function0<*>
            function0.invoke()
            return Unit
        }
    }
}
