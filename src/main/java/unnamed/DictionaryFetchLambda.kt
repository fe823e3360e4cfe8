/*
 * Fetches app-string translations for the current language and turns them into key/value models,
 * storing the server's update time so the next call sends it back as lastDate. Entries whose key
 * or first translation text is missing or empty are dropped, and a missing item list gives an
 * empty list.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import kotlinx.coroutines.CoroutineScope

class DictionaryFetchLambda(private val host: DictionaryRepository) {

    suspend operator fun invoke(scope: CoroutineScope): List<AppStringModel> {
        val cache = host.cache
        val language = LocaleUtils.currentLanguage()
        val fetcher = host.fetcher
        val updateCache = cache.preferences
        // Switching language sends 0 instead of the stored time. With no stored language the
        // default equals the current one, so the stored time (default 0) is used.
        val lastDate = if (!TextUtils.equals(language, updateCache.getString("dictionaries_last_lng_update", language))) {
            0L
        } else {
            updateCache.sharedPreferences().getLong("dictionary_update_time_app_strings", 0)
        }
        val response = fetcher.api.fetchTranslations(178, 47859, language, lastDate)

        val body = response.body()
        val timeMillis = body.updateTime()?.toLong()
        if (timeMillis != null) {
            Log.d("###", "ALARM1 DICTIONARY Translations time $timeMillis")
            updateCache.putString("dictionaries_last_lng_update", language)
            updateCache.putLong("dictionary_update_time_app_strings", timeMillis)
            if (timeMillis != 0L) {
                updateCache.putBoolean("LNG_CACHE_KEY", true)
            }
        }
        val translations = body.items()
        return translations
            ?.map { value -> AppStringModel(language, value.key() ?: "", value.translations()?.firstOrNull()?.text() ?: "") }
            ?.filter { it.value.isNotEmpty() && it.key.isNotEmpty() }
            ?: emptyList()
    }
}
