package unnamed

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's translations (dictionary), stored on the device.
 */
class LanguageRepository(context: Context) {
    val loader = AppStringsRepository(context)

    /** Reads the stored dictionary off the main thread, so the first reader finds it ready. */
    suspend fun initialize() {
        withContext(Dispatchers.IO) { loader.dataSource.load() }
    }
}

/** The app's strings: the stored dictionary, which buildTranslations (TranslationsBuilder.kt) turns into models. */
class AppStringsRepository(val context: Context) {
    val dataSource = DictionaryStorage(context)
}

/**
 * Keeps the dictionary JSON (the shape of TranslationsResponse: keys, each with its keyText and a
 * text for each language id, 3 being Russian) under "app_strings" in the "dictionary" preferences.
 * Nothing stored reads as an empty dictionary.
 */
class DictionaryStorage(private val context: Context) {
    private val gson = Gson()

    fun load(): TranslationsResponse {
        val json = context.getSharedPreferences("dictionary", Context.MODE_PRIVATE).getString("app_strings", null)
        return json?.let { runCatching { gson.fromJson(it, TranslationsResponse::class.java) }.getOrNull() }
            ?: TranslationsResponse(null, null)
    }

    /** Stores the dictionary where load reads it (ResultHandler, with the fetched texts). */
    fun save(dictionary: TranslationsResponse) {
        context.getSharedPreferences("dictionary", Context.MODE_PRIVATE).edit().putString("app_strings", gson.toJson(dictionary)).apply()
    }
}
