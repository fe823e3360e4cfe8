package unnamed

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's translations (dictionary), stored on the device.
 */
class LanguageRepository(context: Context) {
    val loader = TranslationsLoader(context)

    /** Reads the stored dictionary off the main thread, so the first reader finds it ready. */
    suspend fun initialize() {
        withContext(Dispatchers.IO) { loader.storage.load() }
    }
}

class TranslationsLoader(val context: Context) {
    val storage = DictionaryStorage(context)
}

/**
 * The dictionary as stored: groups of one key each, with a text for each language id (3 is
 * Russian, any other English).
 */
class StoredDictionary(val groups: List<Group>? = null) {
    class Group(val key: String? = null, val entries: List<Entry>? = null)
    class Entry(val languageId: Int? = null, val text: String? = null)
}

/**
 * Keeps the dictionary JSON under "app_strings" in the "dictionary" preferences. Nothing stored
 * reads as an empty dictionary.
 */
class DictionaryStorage(private val context: Context) {
    private val gson = Gson()

    fun load(): StoredDictionary {
        val json = context.getSharedPreferences("dictionary", Context.MODE_PRIVATE).getString("app_strings", null)
        return json?.let { runCatching { gson.fromJson(it, StoredDictionary::class.java) }.getOrNull() }
            ?: StoredDictionary()
    }
}
