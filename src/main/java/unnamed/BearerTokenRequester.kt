/*
 * Requests by id using a Bearer string from the stored access token, saves the returned tokens,
 * then dispatches HeaderKeys.
 */
package unnamed

class BearerTokenRequester(val api: PaymentRequestDispatcher, val session: AuthSession) {

    suspend fun fetchWithBearer(id: String): AuthTokenModel {
        val bearer = "Bearer ${session.storage.accessToken}"
        val response = api.requestWithId(bearer, id)
        session.saveTokens(response)
        api.dispatchEvent(HeaderKeys)
        return response
    }
}
