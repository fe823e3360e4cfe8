package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own preferences, in the file named after the package.
 */
class ApiSettings(context: Context, name: String) {
    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun putInt(value: Int, key: String) {
        preferences.edit().putInt(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
