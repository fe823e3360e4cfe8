package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the partner API's version header (api-version: 12.0) to a request that has none.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("api-version") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("api-version", "12.0").build())
    }
}
