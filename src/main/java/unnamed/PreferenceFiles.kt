package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the private preferences file of the given name.
 */
object PreferenceFiles {
    @JvmStatic
    fun open(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
