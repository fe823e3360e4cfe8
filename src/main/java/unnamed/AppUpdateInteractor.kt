package unnamed

import com.dordenex.settings.api.domain.model.UpdateStatus
import com.google.gson.Gson

/**
 * The starter's update check: the update server's config (the partner server, at the update
 * path that AppUpdateCoroutine asks) against this app's version 33.0.5. A blocked version or one
 * below the minimum must update (FORCE); a newer major version is offered (AVAILABLE).
 */
class AppUpdateInteractor(private val gson: Gson) {

    suspend fun checkUpdate(): UpdateStatus {
        val api = createApi<UrlService>(Urls.getBaseUrl(), gson)
        val body = api.fetch(Urls.getBaseUrl() + "release/app/ABCDEFGHIJKLMNOPQRSTUVWXYZ").string()
        val config = gson.fromJson(body, UpdateConfigResponse::class.java).config ?: return UpdateStatus.EMPTY
        val blocked = config.blockedVersions.orEmpty().any { it == CURRENT_VERSION }
        val minMajor = major(config.minVersion)
        val latestMajor = major(config.latestVersion)
        return when {
            blocked || CURRENT_MAJOR < minMajor -> UpdateStatus.FORCE
            latestMajor > CURRENT_MAJOR -> UpdateStatus.AVAILABLE
            else -> UpdateStatus.EMPTY
        }
    }

    private fun major(version: String?): Int = version?.substringBefore('.')?.toIntOrNull() ?: 0

    private companion object {
        const val CURRENT_VERSION = "33.0.5"
        const val CURRENT_MAJOR = 33
    }
}
