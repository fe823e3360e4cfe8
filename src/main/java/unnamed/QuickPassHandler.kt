package unnamed

import android.content.SharedPreferences

/**
 * The quick password (PIN code) as login sees it: whether one is set, and how many more times
 * login offers to create one (SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER, 3 at first).
 */
class QuickPassHandler(@JvmField val preferences: SecurePreferences) {
    @JvmField
    val localDataSource = QuickPassLocalDataSource(CounterPreferences(preferences))

    fun hasQuickPass(): Boolean =
        localDataSource.counterPreferences.sharedPreferences.getBoolean("SP_QUICK_PASSWORD_ENABLE", false)

    /** Sign-in by fingerprint instead of the PIN code (SP_USE_FINGERPRINT_PASSWORD). */
    fun isBiometryEnabled(): Boolean =
        localDataSource.counterPreferences.sharedPreferences.getBoolean("SP_USE_FINGERPRINT_PASSWORD", false)

    fun setBiometryEnabled(enabled: Boolean) {
        preferences.putBoolean2("SP_USE_FINGERPRINT_PASSWORD", enabled)
    }
}

class QuickPassLocalDataSource(@JvmField val counterPreferences: CounterPreferences)

/**
 * The counters kept beside the secure values, in the same preferences file.
 */
class CounterPreferences(private val preferences: SecurePreferences) {
    val sharedPreferences: SharedPreferences
        get() = preferences.getPrefs()

    fun putInt(value: Int, key: String) {
        sharedPreferences.edit().putInt(key, value).apply()
    }
}
