package unnamed

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.domain.model.UpdateStatus

/**
 * The starter's update check: the app's own check (AppUpdateDownloader.fetchUpdateStatus, as the
 * settings menu asks it) for a minor update, the type the start offers in its sheet. So the start
 * follows the same rules as the update screen: the update listing (or the test section's letters
 * in its place), this app's version 33.0.5, and the test section's forced update; it also clears a
 * downloaded file that no update needs any more (APK_FILE_EXISTS, which the preference migration
 * sets).
 */
class AppUpdateInteractor(private val updates: AppUpdateDownloader) {

    suspend fun checkUpdate(): UpdateStatus = updates.fetchUpdateStatus(AppUpdateType.MINOR)
}
