package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.TranslationsResponse.TranslationKVResponse
import unnamed.TranslationsResponse.TranslationKVResponse.TranslationValueResponse

// The gaps of the translations loaders (DictionaryFetchLambda, AppStringsLoader,
// LocalizationLoader): the partner server's translations in the stored dictionary's shape
// (TranslationsResponse), stored where DictionaryStorage reads them.

/**
 * The partner server's dictionary: the texts of one language changed after lastDate (ms, 0 for
 * all), as plain JSON. (a guess: the path and the query names; 178 and 47859 are the callers' own)
 */
interface TranslationsApi {
    @GET("/mobile/Dictionary/GetTranslations")
    suspend fun fetchTranslations(
        @Query("projectId") projectId: Int,
        @Query("dictionaryId") dictionaryId: Int,
        @Query("language") language: String,
        @Query("lastDate") lastDate: Long,
    ): Response<TranslationsResponse>
}

/**
 * The translations API: DictionaryRepository's fetcher (DictionaryFetchLambda calls its api) and
 * what LocalizationLoader looks texts up in (a guess: one remote source for both).
 */
class LookupOwner(val api: TranslationsApi) {
    /** Every text of language by key; a key it lacks has fallback's text (a guess). */
    suspend fun lookup(language: String, fallback: String): Map<String, String> {
        val texts = texts(language)
        return if (language == fallback) texts else texts(fallback) + texts
    }

    private suspend fun texts(language: String): Map<String, String> {
        val response = api.fetchTranslations(178, 47859, language, 0L)
        if (!response.isSuccessful) throw HttpException(response)
        return response.body().items().orEmpty()
            .associate { it.key().orEmpty() to it.translations()?.firstOrNull()?.text().orEmpty() }
            .filter { it.key.isNotEmpty() && it.value.isNotEmpty() }
    }
}

// The fetched dictionary under the names DictionaryFetchLambda reads.
fun TranslationsResponse?.updateTime(): Long? = this?.lastUpdate
fun TranslationsResponse?.items(): List<TranslationKVResponse>? = this?.keys
fun TranslationKVResponse.key(): String? = keyText
fun TranslationKVResponse.translations(): List<TranslationValueResponse>? = translations
fun TranslationValueResponse.text(): String? = text

// The dictionary cache's secure preferences under the names DictionaryFetchLambda calls.
fun SecurePreferences.getString(key: String, def: String): String = getString2(key, def)
fun SecurePreferences.sharedPreferences() = getPrefs()
fun SecurePreferences.putString(key: String, value: String) = putString2(key, value)
fun SecurePreferences.putBoolean(key: String, value: Boolean) = putBoolean2(key, value)

/** DictionaryFetchLambda in its callers' (repository, continuation) form. */
@Suppress("UNUSED_PARAMETER")
fun DictionaryFetchLambda(host: DictionaryRepository, completion: Any?) = DictionaryFetchLambda(host)

/** withContext with the fetch as its block, as AppStringsLoader and ReportExportTask pass it. */
suspend fun withContext(context: CoroutineContext, block: DictionaryFetchLambda): List<AppStringModel> =
    kotlinx.coroutines.withContext(context) { block(this) }

/**
 * A failed fetch's fallback: the stored dictionary's texts in the app's language, as
 * ApplicationLoader.loadTranslations picks them (a guess).
 */
@Suppress("UNUSED_PARAMETER")
class DictionaryFallbackLambda(private val host: DictionaryRepository, completion: Any?) :
    suspend (CoroutineScope) -> List<AppStringModel> {
    override suspend fun invoke(scope: CoroutineScope): List<AppStringModel> {
        val locale = if (LocaleUtils.currentLanguage() == "ru") "ru_RU" else "en_GB"
        return host.strings.buildTranslations().filter { it.locale == locale }
    }
}

/**
 * The end of AppStringsLoader: the loaded texts are stored in the dictionary (DictionaryStorage),
 * each over the stored text of its key and language.
 */
class ResultHandler(private val strings: AppStringsRepository) {
    fun handle(result: Any?) {
        val models = (result as? List<*>).orEmpty().filterIsInstance<AppStringModel>()
        if (models.isEmpty()) return
        val stored = strings.dataSource.load()
        val texts = LinkedHashMap<String, LinkedHashMap<Int?, String?>>()
        stored.keys.orEmpty().forEach { item ->
            val byLanguage = texts.getOrPut(item.keyText.orEmpty()) { LinkedHashMap() }
            item.translations.orEmpty().forEach { byLanguage[it.language] = it.text }
        }
        // 3 is the stored dictionary's Russian; (a guess: 1 for English, which it reads as any id but 3)
        models.forEach { texts.getOrPut(it.key) { LinkedHashMap() }[if (it.locale.startsWith("ru")) 3 else 1] = it.value }
        strings.dataSource.save(TranslationsResponse(stored.lastUpdate, texts.map { (key, byLanguage) ->
            TranslationKVResponse(key, byLanguage.map { TranslationValueResponse(it.value, it.key) })
        }))
    }
}

/** ReportExportTask in its (target, continuation, kind) form: the task as a block. */
@Suppress("UNUSED_PARAMETER")
fun ReportExportTask(target: Any, completion: Any?, kind: Int): suspend () -> Any? = { ReportExportTask(target, kind).invoke() }

// ReportExportTask kind 2 is AppStringsLoader's retried fetch: the loader, its repository and the
// fetch on IO.
typealias RepositoryRequest = AppStringsLoader
val AppStringsLoader.repository: DictionaryRepository get() = dictionaryRepository
@Suppress("UNUSED_PARAMETER")
fun LocalRepositoryIoBlock(repository: DictionaryRepository, completion: Any?) = DictionaryFetchLambda(repository)

/** LocalizationLoader's names: the Gson holder it is handed and the app language. */
typealias NetworkConfig = GsonContextHolder
fun LocaleUtils.currentLanguageCode(): String = LocaleUtils.currentLanguage()

/** TranslationMapLoader.populateMap for LocalizationLoader's list of pairs (it takes an ArrayList). */
object TranslationPairs {
    fun populateMap(pairs: List<Pair<String, String>>, map: Map<*, *>) = TranslationMapLoader.populateMap(ArrayList(pairs), map)
}
