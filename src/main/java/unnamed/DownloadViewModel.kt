package unnamed

import androidx.lifecycle.ViewModel
import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.ui_common.exception.ExternalSpaceIsFullException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.module.Module
import org.koin.core.context.GlobalContext
import java.io.File
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * DownloadService's download: the update listed for the given type, fetched from the update base
 * into UpdateDownloader's file, whose state the app update screen follows.
 */
class DownloadViewModel(val downloader: AppUpdateDownloader) : ViewModel() {
    /** The download running, cancelled when the service ends. */
    var downloadJob: Job? = null

    /** The strings of the download's notification. */
    val strings: ResourceProvider3 get() = GlobalContext.get().get()

    /** The download's notification: its progress, removed when the file is written. */
    val notifier: Lazy<NotificationChannelHelper> = lazy { GlobalContext.get().get<NotificationChannelHelper>() }

    /** Where the download's state goes (AppUpdateCoroutine kinds 28 and the last). */
    val repository: AppUpdateDownloader get() = downloader

    companion object {
        /**
         * A cancelled or corrupted download stops; a corrupted one's file is deleted, a cancelled
         * one's kept to resume from (a guess: what the flag tells apart).
         */
        fun resetDownload(controller: DownloadViewModel, corrupted: Boolean) {
            controller.downloadJob?.cancel()
            val storage = controller.downloader.storage
            storage.cancelled = true
            if (corrupted) {
                File(storage.getUpdateDir(), storage.getFullUpdateFileName()).delete()
                controller.downloader.apiSettings.putBoolean("APK_FILE_EXISTS", false)
            }
        }
    }

    suspend fun download(model: AppUpdateUiModel?) = withContext(Dispatchers.IO) {
        downloader.storage.cancelled = false
        downloader.downloadUpdate(true, model?.type ?: AppUpdateType.MINOR)
    }

    /** A failed download: an unreachable host, no space for the file, or any other failure, for the screen's dialog. */
    fun handleDownloadError(error: Throwable) {
        // AppUpdateCoroutine's last kind; the state flow's emit never suspends.
        runBlocking { AppUpdateCoroutine(error, this@DownloadViewModel, null, 29).invoke(null) }
    }
}

/**
 * DownloadService's Koin: its scope (linked to the settings feature scope) and the module it loads
 * for each service, with the download's view model; AppUpdateDownloader comes from AppUpdateModule,
 * which the app update screen that starts the service has loaded.
 */
object DownloadKoinDefinitions {
    @JvmField
    val scopeKey = named("DownloadServiceScope")

    @JvmField
    val settingsFeatureScope = named("settings_feature_scope")

    @JvmField
    val config: Module = module {
        scope(scopeKey) {
            scoped { DownloadViewModel(get()) }
        }
    }
}
