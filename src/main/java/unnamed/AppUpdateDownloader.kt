package unnamed

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.domain.model.UpdateStatus
import com.google.gson.Gson
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds a Range-aware OkHttp client and Retrofit instance on each call, so resumed and full
 * downloads use separate clients.
 */
class AppUpdateDownloader(
    val storage: UpdateDownloader,
    private val state: UpdateState,
    private val config: UpdateConfig,
    val apiSettings: ApiSettings,
    private val logger: AesCipherHelper,
    private val gson: Gson,
) {

    /** What the update check (AppUpdateCoroutine kind 7) reads and keeps, by its names. */
    val preferences: ApiSettings get() = apiSettings

    val fileStore: UpdateDownloader get() = storage

    val remoteSource: UpdateState get() = state

    val decoder: AesCipherHelper get() = logger

    val json: Gson get() = gson

    suspend fun emitEvent(event: UpdateEvent) {
        storage.downloadState.emit(event)
    }

    suspend fun fetchUpdate(isFullDownload: Boolean, lp: UpdateParamsModel): Any? {
        // Reuses the cached update info when present; otherwise it is fetched on the IO
        // dispatcher.
        val result = storage.updateInfo ?: withContext(Dispatchers.IO) {
            getUpdateData(lp)
        }

        val url = result.updateUrl

        val existingBytes = if (isFullDownload) 0L else getExistingFileBytes()

        val retrofitRemote = Retrofit.Builder()
            .baseUrl("https://updates.example")
            .client(buildOkHttpClient(existingBytes))
            .build()

        val updateApi = retrofitRemote.create(UpdateApi::class.java)
        val remoteResp = updateApi.getUpdate(url)
        val responseInfo = ResponseInfo(remoteResp.byteStream(), remoteResp.contentLength())

        return storage.download(responseInfo, isFullDownload)
    }

    // Size of the stored APK minus a 64 KiB margin that is fetched again
    private fun getExistingFileBytes(): Long {
        val file = File(storage.getUpdateDir(), "update_${storage.updateInfo?.version ?: "0.0.0"}_.apk")
        // A missing or shorter file gives a negative value, which sends no Range header. Example:
        // a 1,000,000-byte file resumes at 934,464.
        return file.length() - 65536L
    }

    private fun buildOkHttpClient(existingBytes: Long): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // Only a positive offset adds a Range header; zero or negative fetches the whole file.
            if (existingBytes > 0) {
                addNetworkInterceptor(RangeHeaderInterceptor(existingBytes))
            }
        }.build().newBuilder().apply {
            applyClientDefaults(this)
            // These are set after the shared defaults, so they replace any timeouts the defaults
            // set.
            callTimeout(0L, TimeUnit.SECONDS)
            readTimeout(90L, TimeUnit.SECONDS)
            connectTimeout(120L, TimeUnit.SECONDS)
        }.build()
    }

    suspend fun fetchUpdateUrl(lp: UpdateParamsModel): Boolean {
        return (storage.updateInfo ?: withContext(Dispatchers.IO) {
            getUpdateData(lp)
        }).force
    }

    /** EMPTY without an update, FORCE for a mandatory one, else AVAILABLE; the test section's letters, when it uses them, stand for the listing. */
    suspend fun fetchUpdateStatus(type: AppUpdateType): UpdateStatus {
        val info = getUpdateData(UpdateParamsModel(type, CashierLimits(SettingsStore(apiSettings)).fakeLetters, apiSettings.preferences.getBoolean("SP_FORCE_UPDATE", false)))
        return when {
            info.updateUrl.isEmpty() -> UpdateStatus.EMPTY
            info.force -> UpdateStatus.FORCE
            else -> UpdateStatus.AVAILABLE
        }
    }

    /**
     * The update check (AppUpdateCoroutine kind 7): reads the update listing (or the stored
     * listing lp names instead), compares it with this app's version and keeps the result (the
     * version, its file and whether it is mandatory) in the storage; SP_FORCE_UPDATE (the test
     * section) makes an update mandatory.
     */
    suspend fun getUpdateData(lp: UpdateParamsModel): ResolveVersionModel =
        AppUpdateCoroutine(this, lp, null, 7).invoke(null) as ResolveVersionModel
}
