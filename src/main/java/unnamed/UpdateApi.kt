package unnamed

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface UpdateApi {
    /**
     * Streams the update file at the given URL; the body is read as it arrives.
     */
    @Streaming
    @GET
    suspend fun getUpdate(@Url url: String): ResponseBody
}
