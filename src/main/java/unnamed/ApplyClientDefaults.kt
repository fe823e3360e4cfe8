package unnamed

import okhttp3.OkHttpClient

/**
 * Gives a client the partner client's interceptors, so its requests also go to the host the
 * partner.url setting names and fail the same way.
 */
fun applyClientDefaults(builder: OkHttpClient.Builder) {
    HttpClientProvider.default.client.interceptors.forEach { builder.addInterceptor(it) }
}
