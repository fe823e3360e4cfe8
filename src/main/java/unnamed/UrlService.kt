/*
 * Retrofit interface whose single GET call takes its target from the url argument and returns the
 * raw response body.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlService {
    @GET
    suspend fun fetch(@Url url: String): ResponseBody
}
