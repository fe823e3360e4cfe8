package unnamed

class ValueFetcher(
    val keyProvider: AuthSession,
    val service: ValueService
) {

    /**
     * Reads the authorization header first, then loads the value for id with it.
     */
    suspend fun fetchValue(id: Int): Double {
        val key: String = keyProvider.getAuthorizationHeader()
        val response: ValueResponse = service.loadValue(id, key)
        return response.value
    }
}
