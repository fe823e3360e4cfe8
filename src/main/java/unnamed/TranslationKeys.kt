package unnamed

import com.dordenex.app.R

/**
 * The app's string resources by name. A translation key names the string resource whose text it
 * replaces.
 */
object TranslationKeys {
    @JvmField
    val keyIds: Map<String, Int> = R.string::class.java.fields.associate { it.name to it.getInt(null) }
}
