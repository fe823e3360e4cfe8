package unnamed

import okhttp3.Request
import okhttp3.Response

/**
 * The request that failed with 401, sent again with the given access token.
 */
fun Response.withAuthorization(token: String): Request =
    request.newBuilder().header("Authorization", "Bearer $token").build()
