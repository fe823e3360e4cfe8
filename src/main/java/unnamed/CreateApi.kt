package unnamed

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Retrofit service of type T at baseUrl, reading JSON with gson, through client (by default the
 * app's partner client, HttpClientProvider.current).
 */
inline fun <reified T> createApi(baseUrl: String, gson: Gson, client: OkHttpClient = HttpClientProvider.current.client): T =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(T::class.java)
