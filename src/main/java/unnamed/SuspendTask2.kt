/*
 * Ends a session across four stores. It removes the stored auth tokens and expiry times, nulls the
 * in-memory session tokens, and empties the cached filter values. It then turns off the debug
 * settings and clears the fake letters, and finally returns what the user data cleaner's
 * clearOutdated returns.
 */
package unnamed

class SuspendTask2(
    private val authPrefs: AuthPrefs,
    private val userRepository: UserRepository,
    private val profileRepository: ProfileRepository,
    private val settingsRepository: SettingsRepository
) {
    // Drops stored tokens, cached filter values and debug settings, then clears outdated user data.
    public suspend fun clearSession(): Any? {
        val authPrefs = this.authPrefs
        // Removes both tokens and their expiry keys so that no token or expiry is left in storage.
        val tokenStorage = authPrefs.tokenDataSource.prefs.storage
        tokenStorage.remove("AUTH_TOKEN")
        tokenStorage.remove("AUTH_EXPIRES_TIME")
        tokenStorage.remove("REFRESH_TOKEN")
        tokenStorage.remove("REFRESH_TOKEN_EXPIRATION_KEY")
        // The in-memory session keeps its own copies of the tokens, so these are nulled as well.
        val session = authPrefs.sessionDataSource.session
        session.accessToken = null
        session.refreshToken = null

        val filterValuesDataStore = this.profileRepository.dataSource.filterValues
        // Resets updatedAt to 0 and puts twelve empty lists in place of the filter values.
        filterValuesDataStore.updatedAt = 0L
        filterValuesDataStore.values = FilterValues(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList()
        )

        val settingsPrefs = this.settingsRepository.dataSource.prefs
        settingsPrefs.putBoolean("SP_TEST_SERVER", false)
        val sharedPreferences = settingsPrefs.sharedPreferences
        // apply() writes in the background, so the empty value may not be on disk when this method
        // returns.
        sharedPreferences.edit().putString("SP_FAKE_LETTERS", "").apply()
        settingsPrefs.putBoolean("SP_FORCE_UPDATE", false)
        settingsPrefs.putBoolean("SP_USE_TEST_LETTERS", false)

        // The cast throws ClassCastException if the cleaner is not a UserDataCleaner.
        val cleaner = this.userRepository.dataSource.cleaner as UserDataCleaner
        return cleaner.clearOutdated()
    }
}
