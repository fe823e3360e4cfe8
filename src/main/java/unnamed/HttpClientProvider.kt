package unnamed

import com.google.gson.Gson
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext

/**
 * The OkHttp client of the partner API: the interceptors in their order (header, API response,
 * host, token) and, when given, the authenticator that refreshes the token on 401.
 */
class HttpClientProvider(
    private val interceptors: List<Interceptor>,
    private val authenticator: Authenticator? = null,
) {
    val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        interceptors.forEach { builder.addInterceptor(it) }
        authenticator?.let { builder.authenticator(it) }
        builder.build()
    }

    companion object {
        /** A client with the header, API response and host interceptors, for calls made outside Koin. */
        @JvmStatic
        val default: HttpClientProvider by lazy {
            HttpClientProvider(listOf(HeaderInterceptor(), ApiResponseInterceptor(Gson()), HostInterceptor()))
        }

        /**
         * The partner API's client as the app joins it: Koin's (NetworkModule: the token
         * interceptor and the token refresh on 401) once Koin has started, else the default.
         */
        @JvmStatic
        val current: HttpClientProvider
            get() = GlobalContext.getOrNull()?.getOrNull<HttpClientProvider>() ?: default
    }
}
