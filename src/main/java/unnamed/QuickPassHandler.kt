package unnamed

import android.content.SharedPreferences

/**
 * The quick password (PIN code) as login sees it: whether one is set, and how many more times
 * login offers to create one (SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER, 3 at first).
 */
class QuickPassHandler(@JvmField val preferences: SecurePreferences, counters: ApiSettings) {
    @JvmField
    val localDataSource = QuickPassLocalDataSource(CounterPreferences(counters))

    fun hasQuickPass(): Boolean =
        preferences.getPrefs().getBoolean("SP_QUICK_PASSWORD_ENABLE", false)

    /** Sign-in by fingerprint instead of the PIN code (SP_USE_FINGERPRINT_PASSWORD). */
    fun isBiometryEnabled(): Boolean =
        preferences.getPrefs().getBoolean("SP_USE_FINGERPRINT_PASSWORD", false)

    fun setBiometryEnabled(enabled: Boolean) {
        preferences.putBoolean2("SP_USE_FINGERPRINT_PASSWORD", enabled)
    }
}

class QuickPassLocalDataSource(@JvmField val counterPreferences: CounterPreferences)

/**
 * The offer counters, in the app's preferences, where the preference migration moves them.
 */
class CounterPreferences(private val settings: ApiSettings) {
    val sharedPreferences: SharedPreferences
        get() = settings.preferences

    fun putInt(value: Int, key: String) = settings.putInt(value, key)
}
