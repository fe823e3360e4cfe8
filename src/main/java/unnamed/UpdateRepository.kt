package unnamed

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.domain.model.UpdateStatus
import com.google.gson.Gson

/**
 * The app update check: reads the update listing, compares it with this app's version and keeps
 * the result (the version, its file and whether it is mandatory) in the downloader's storage.
 * SP_FORCE_UPDATE (the test section) makes an update mandatory.
 */
class UpdateRepository(
    val remoteSource: UrlService,
    val fileStore: UpdateDownloader,
    val preferences: ApiSettings,
    val json: Gson,
) {
    /** EMPTY without an update, FORCE for a mandatory one, else AVAILABLE. */
    suspend fun fetchUpdateStatus(type: AppUpdateType): UpdateStatus {
        val info = getUpdateData(UpdateCheckParams(type, "", preferences.preferences.getBoolean("SP_FORCE_UPDATE", false)))
        return when {
            info.updateUrl.isEmpty() -> UpdateStatus.EMPTY
            info.force -> UpdateStatus.FORCE
            else -> UpdateStatus.AVAILABLE
        }
    }

    suspend fun getUpdateData(params: UpdateCheckParams): ResolveVersionModel {
        val downloaded = remoteSource.fetch("https://updates.example/release/app/ABCDEFGHIJKLMNOPQRSTUVWXYZ").string()
        val configOverride = params.configOverride
        // A non-empty stored override replaces the downloaded config entirely.
        val response: UpdateConfigResponse = json.fromJson(if (configOverride.length != 0) configOverride else downloaded, UpdateConfigResponse::class.java)
        val dto = response.config
        // Missing fields default to "0.0.0" or an empty link, so a missing config yields no
        // download URL.
        val minVersion = AppVersion.parse(dto?.minVersion ?: "0.0.0")
        val latest = AppVersion.parse(dto?.latestVersion ?: "0.0.0")
        val blockedVersions = (dto?.blockedVersions ?: emptyList()).map { AppVersion.parse(it ?: "0.0.0") }
        val downloadUrl = dto?.downloadUrl ?: ""

        val forceUpdate = params.forceUpdate
        // Only the major value 33 drives the comparisons below; the full 33.0.5 is used only
        // for the blocked-versions match.
        val currentVersion = AppVersion(33, 0, 5)
        val currentMajor = 33
        val updateType = params.type
        val isBlocked = blockedVersions.contains(currentVersion)
        val latestMinor = latest.minor
        val latestMajor = latest.major
        val isMinorUpdate = latestMinor > 0 && currentMajor == latestMajor && updateType == AppUpdateType.MINOR
        // With the current major fixed at 33, a newer major (34) is always an update. For
        // latest 33.2 the update counts only when the type is MINOR. For latest 33.0 there is
        // none unless the type is FOR_TEST, which always reports one.
        val hasUpdate = !(currentMajor >= latestMajor && !isMinorUpdate && updateType != AppUpdateType.FOR_TEST)
        // A forced update reports the latest version with the patch bumped by one (34.1.2
        // becomes "34.1.3") and is mandatory.
        val info = if (forceUpdate) {
            ResolveVersionModel("$latestMajor.$latestMinor.${latest.patch + 1}", downloadUrl, true)
        } else if (!isBlocked && currentMajor >= minVersion.major) {
            if (!hasUpdate) {
                // "0.0.0" with an empty link means no update, and the APK cleanup below then
                // runs.
                ResolveVersionModel("0.0.0", "", false)
            } else {
                ResolveVersionModel(latest.toString(), downloadUrl, false)
            }
        } else {
            ResolveVersionModel(latest.toString(), downloadUrl, true)
        }
        fileStore.updateInfo = info
        // Without a download link a previously downloaded APK is no longer needed.
        if (info.updateUrl.isEmpty() && preferences.preferences.getBoolean("APK_FILE_EXISTS", false)) {
            fileStore.getUpdateDir().deleteRecursively()
            preferences.putBoolean("APK_FILE_EXISTS", false)
        }
        return info
    }
}

/** What an update check asks: the kind of update, a stored listing to use instead, forcing. */
data class UpdateCheckParams(val type: AppUpdateType, val configOverride: String, val forceUpdate: Boolean)

/** A "major.minor.patch" version; missing or bad parts read as 0. */
data class AppVersion(val major: Int, val minor: Int, val patch: Int) {
    override fun toString() = "$major.$minor.$patch"

    companion object {
        fun parse(text: String): AppVersion {
            val parts = text.split('.').map { it.trim().toIntOrNull() ?: 0 }
            return AppVersion(parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 }, parts.getOrElse(2) { 0 })
        }
    }
}
