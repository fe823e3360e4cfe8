/*
 * Fetches the app string dictionary on the IO dispatcher and passes the response to the result
 * handler.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppStringsLoader(
	val dictionaryRepository: DictionaryRepository,
	val resultHandler: ResultHandler
) {
	suspend fun loadAppStrings(): Any? {
		val yes = withContext(Dispatchers.IO, SuspendTaskLambda2(dictionaryRepository, null, 1)) as Boolean
		// When the repository check returns false, the fetch goes through the retry helper and
		// getOrThrow rethrows its final failure; when it returns true, one fetch is tried and any
		// failure falls back once.
		val dictionaryResponse = if (!yes) {
			CoreUtils.retryWithBackoffDefault("getAppStrings", 5L, 0L, ReportExportTask(this, null, 2)).getOrThrow()
		} else {
			runCatching {
				withContext(Dispatchers.IO, DictionaryFetchLambda(this@AppStringsLoader.dictionaryRepository, null))
			}.getOrElse {
				withContext(Dispatchers.IO, DictionaryFallbackLambda(dictionaryRepository, null))
			}
		}
		return resultHandler.handle(dictionaryResponse)
	}
}
