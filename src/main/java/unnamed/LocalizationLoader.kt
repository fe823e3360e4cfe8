/*
 * Fetches translations for the current language code, passing "en" as the second language, and
 * turns them into key/value pairs. It then passes them, with the app's cached language entries, to
 * TranslationPairs.populateMap.
 */
package unnamed

import android.content.Context

import com.dordenex.app.ApplicationLoader
import unnamed.TranslationPairs as TranslationMapLoader

internal class LocalizationLoader(
    private val context: Context,
    private val languageProvider: LocaleUtils,
    private val translationApi: LookupOwner,
    private val networkConfig: NetworkConfig,
) {
    suspend fun loadTranslations() {
        val lang = languageProvider.currentLanguageCode()

        val translations = translationApi.lookup(lang, "en")
            .map { it.key to it.value }

        // The application context must be an ApplicationLoader; otherwise this cast throws
        // ClassCastException.
        val appLoader = context.applicationContext as ApplicationLoader
        val cachedTranslations = appLoader.languageManager.value

        TranslationMapLoader.populateMap(translations, cachedTranslations.entries)
    }
}
