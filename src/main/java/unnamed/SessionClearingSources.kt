package unnamed

import android.content.SharedPreferences
import org.koin.core.context.GlobalContext

// The logout's session clearing (SuspendTask2) reaches each store through a data source; the
// stores are the build's own: the session storage's preferences (AuthStorage), the listings'
// cache that holds the report filters' values (CatalogCache), the app's preferences (ApiSettings).

/** The session's tokens: those in the session storage's preferences and those held in memory. */
class AuthPrefs(val tokenDataSource: TokenDataSource, val sessionDataSource: SessionDataSource)

/** The stored tokens: the session storage (AUTH_TOKEN, REFRESH_TOKEN and their expiry keys). */
class TokenDataSource(val prefs: AuthStorage)

/** The session storage's preferences, under the name the logout reads them by. */
val AuthStorage.storage: SecurePreferences get() = preferences

/** The tokens of the signed-in session held in memory. */
class SessionDataSource(val session: SessionTokens)

class SessionTokens {
    var accessToken: String? = null
    var refreshToken: String? = null
}

/** The user's stores: its data source hands the cleaner of outdated user data. */
class UserRepository(val dataSource: UserDataSource)

class UserDataSource(val cleaner: UserDataCleaner)

/** Clears the user data that is out of date (only SuspendTask2 calls it; the tree shows no body). */
interface UserDataCleaner {
    suspend fun clearOutdated(): Any?
}

/** The app's preferences (the test section's flags) behind the settings' data source. */
class SettingsRepository(val dataSource: SettingsDataSource)

class SettingsDataSource(val prefs: ApiSettings)

val ApiSettings.sharedPreferences: SharedPreferences get() = preferences

/** The report filters' values: the listings' twelve lists (CatalogResult). */
typealias FilterValues = CatalogResult

/** The filter values the logout empties: the app's one listings cache. */
class ProfileDataSource(val filterValues: CatalogCache)

val ProfileRepository.dataSource: ProfileDataSource
    get() = ProfileDataSource(GlobalContext.get().get())

/** When the filter values were fetched (0 when none are). */
var CatalogCache.updatedAt: Long
    get() = lastFetchedAt
    set(value) {
        lastFetchedAt = value
    }

var CatalogCache.values: FilterValues?
    get() = cachedResult
    set(value) {
        cachedResult = value
    }
