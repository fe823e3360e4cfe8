package unnamed

import androidx.lifecycle.ViewModel
import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.ui_common.exception.ExternalSpaceIsFullException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * DownloadService's download: the update listed for the given type, fetched from the update base
 * into UpdateDownloader's file, whose state the app update screen follows.
 */
class DownloadViewModel(val downloader: AppUpdateDownloader) : ViewModel() {
    /** The download running, cancelled when the service ends. */
    var downloadJob: Job? = null

    suspend fun download(model: AppUpdateUiModel?) = withContext(Dispatchers.IO) {
        downloader.storage.cancelled = false
        downloader.downloadUpdate(true, model?.type ?: AppUpdateType.MINOR)
    }

    /** A failed download: an unreachable host, no space for the file, or any other failure, for the screen's dialog. */
    fun handleDownloadError(error: Throwable) {
        error.printStackTrace()
        downloader.storage.downloadState.value = if (error is UnknownHostException) DownloadHostUnreachable else if (error is ExternalSpaceIsFullException) DownloadNoSpace else DownloadFailed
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
