package unnamed

import com.google.gson.Gson
import com.dordenex.onexservice.exeptions.UnauthorizedException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AuthRepository2(private val storage: AuthSession, private val gson: Gson, settings: SessionSettings) : Authenticator {
    val lazyAuthApi = lazyFast { createApi<AuthApi>(Urls.getChampUnauthorizeBaseUrl(), gson) }
    val lazyTokenApi = lazyFast { createApi<TwoFactorApi>(Urls.getChampUnauthorizeBaseUrl(), gson) }
    // The refresh goes out on a client of its own (no authenticator, its own dispatcher): on the
    // partner client, calls blocked here in authenticate hold the dispatcher's five calls a host,
    // and the refresh they wait for could never start.
    private val lazyRefreshApi = lazyFast { createApi<RefreshTokenApi>(Urls.getChampUnauthorizeBaseUrl(), gson, HttpClientProvider.default.client) }
    private val refreshMutex = Mutex()
    private var lastRefreshTime = 0L

    override fun authenticate(request: Route?, params: Response): Request? =
        runBlocking(SupervisorJob() + Dispatchers.IO) {
            params.withAuthorization(getAuthToken())
        }

    /** Reuses the stored token within two seconds of the last refresh, otherwise refreshes it. */
    suspend fun getAuthToken(): String {
        // One refresh at a time: calls that fail with 401 together wait here, and those after the
        // first reuse the token it stored (the two-second window below).
        refreshMutex.withLock {
            val now = System.currentTimeMillis()
            // Within two seconds of the last refresh the stored token is reused, e.g. a refresh at
            // 10,000 ms is reused through 11,999 ms.
            if (now < lastRefreshTime + 2L.toDuration(DurationUnit.SECONDS).inWholeMilliseconds) {
                val token = storage.storage.preferences.getString2("AUTH_TOKEN", "")
                if (token.isEmpty()) throw UnauthorizedException()
                return token
            }
            val newTokens = refreshToken()
            storage.saveTokens(newTokens)
            return newTokens.accessToken
        }
    }

    suspend fun refreshToken(): AuthTokenModel {
        val refreshApi = lazyRefreshApi.value
        val refreshTokenValue = storage.storage.preferences.getString2("REFRESH_TOKEN", "")
        // An empty stored refresh token fails with UnauthorizedException before any network call
        // is made.
        if (refreshTokenValue.isEmpty()) throw UnauthorizedException()
        val authorization = "Bearer $refreshTokenValue"
        val response = refreshApi.refreshToken(authorization, "12.0")
        val newToken = response.extractValue().toEntity()
        // Set only after the response is converted, so a failed refresh never opens the reuse
        // window.
        lastRefreshTime = System.currentTimeMillis()
        return newToken
    }
}
