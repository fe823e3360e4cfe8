package com.dordenex.reports

import android.content.Context
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.SavedStateHandle
import com.dordenex.marketing.MarketingKoin
import com.dordenex.marketing.StubPartnerServer
import com.google.gson.Gson
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.AuthSession
import unnamed.BaseViewModel
import unnamed.AuthStorage
import unnamed.AuthTokenModel
import unnamed.DeviceInfoProvider
import unnamed.DeviceInfoRepository
import unnamed.ReportsModule
import unnamed.ResourceProvider3
import unnamed.SecurePreferences
import unnamed.Urls
import unnamed.createApi

/**
 * Koin for a report test: ReportsModule and the given screen modules over the stub server (see
 * MarketingKoin), with the reports' preferences and a fresh saved state for each view model.
 */
fun reportsKoin(vararg screens: Module) = MarketingKoin(ReportsModule.module, *screens, module {
    factory { SavedStateHandle() }
    single { SecurePreferences(get(), "reports") }
})

/**
 * What the report job tests share: the partner signed in on the stub server (its access token
 * stored as the app stores it), the app's strings, and waiting while the view model works.
 */
class ReportJobs(val server: StubPartnerServer) {
    val context: Context = ApplicationProvider.getApplicationContext()
    val session = AuthSession(AuthStorage(SecurePreferences(context, context.packageName)))
    val resources = ResourceProvider3(DeviceInfoProvider(context), DeviceInfoRepository())

    init {
        val access = server.bearer().removePrefix("Bearer ")
        session.saveTokens(AuthTokenModel("1001", access, 3600L, "", 0L, "", 0L))
    }

    inline fun <reified T> api(): T = createApi(Urls.getBaseUrl(), Gson())

    fun savedFile(n: Int): String = savedFile(context, n)

    fun <E : Any> awaitEffect(viewModel: BaseViewModel<*, *, E>, matches: (E) -> Boolean): E = Companion.awaitEffect(viewModel, matches)

    /** Runs the main looper until condition holds; a report takes a few seconds of polling. */
    fun waitFor(seconds: Int = 30, condition: () -> Boolean) {
        repeat(seconds * 50) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
        error("condition not met")
    }

    companion object {
        /**
         * The text of the n-th file saved to Downloads (the resolver numbers its rows from 1).
         */
        fun savedFile(context: Context, n: Int): String =
            context.contentResolver.openInputStream(MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon().appendPath("$n").build())!!
                .use { it.readBytes().decodeToString() }

        /**
         * The first effect the view model posts that matches, each effect before it taken and handled
         * as the screen does.
         */
        fun <E : Any> awaitEffect(viewModel: BaseViewModel<*, *, E>, matches: (E) -> Boolean): E = runBlocking {
            withTimeout(15_000) {
                var found: E? = null
                while (found == null) {
                    val effect = viewModel.sideEffectFlow().first()
                    viewModel.handleSideEffect()
                    if (matches(effect)) found = effect
                }
                found
            }
        }
    }
}
