package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The suspend lambda R8 gathered from the bodies of several owners: its kind is runSuspendTask's
 * taskId (SuspendTaskLambda2.kt), its caller the owner that built it (IoWorker.runOnIo builds kind
 * 4, AppStringsLoader kind 1). Kinds 2 and 3 are coil's own cleanup lambdas
 * (DiskCacheCleanupLambda.kt), which coil builds and runs itself.
 */
@Suppress("UNUSED_PARAMETER")
class SuspendTaskLambda2(
    private val caller: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = runSuspendTask(kind, caller)
}

/**
 * The translations repository (declared nowhere): its cache is the dictionary cache, whose secure
 * storage holds LNG_CACHE_KEY (DictionaryFetchLambda writes it through the same preferences), its
 * fetcher the partner server's translations (TranslationsLoaderParts.kt) and strings the stored dictionary.
 */
class DictionaryRepository(val cache: DictionaryCache, val fetcher: LookupOwner, val strings: AppStringsRepository)

val DictionaryCache.secureStorage: SecurePreferences
    get() = preferences

fun SecurePreferences.getEncryptedPreferences(): SharedPreferences = getPrefs()

/** PlayersReportViewModel's resources under the name SuspendTaskLambda2's kind 9 calls. */
internal val PlayersReportViewModel.resourceManager: ResourceProvider3
    get() = resources

/**
 * The marketing defaults' reset request (SuspendTaskLambda2's launchSafely): the first commit's
 * launchWithContext, the context at its default.
 */
fun CoroutineLauncher.Companion.launchSafely(
    scope: CoroutineScope,
    onError: (Throwable) -> Unit,
    onFinish: () -> Unit,
    block: suspend () -> Unit,
): Job = launchWithContext(scope, onError, onFinish) { block() }

/**
 * SuspendTaskLambda2's kind 8 owner (declared nowhere; ConfigHolder is another class's name in the
 * tree): two configs and the merge of them it caches. Written from that one caller, which nothing
 * in the build constructs; the configs as key/value maps is a guess from the names alone.
 */
class MergedConfigHolder(val primary: Map<String, Any?>, val secondary: Map<String, Any?>) {
    var merged: Map<String, Any?>? = null
}

/** Merges two configs: the secondary's entries win over the primary's (a guess, see above). */
object ConfigMaps {
    fun merge(primary: Map<String, Any?>, secondary: Map<String, Any?>): Map<String, Any?> =
        primary + secondary
}

/**
 * The request SuspendTaskLambda2's kind 11 launches after it has removed the stored defaults and
 * before it reports the reset itself: SuspendTask of that kind (25), the defaults loaded again and
 * the first empty one reported.
 */
@Suppress("UNUSED_PARAMETER")
fun marketingDefaultsReload(viewModel: MarketingSettingsViewModel, context: Any?, kind: Int): suspend () -> Unit =
    { SuspendTask(kind, viewModel).run(null) }
