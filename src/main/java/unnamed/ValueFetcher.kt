/*
 * Loads the hold sum for an id from the payment history repository, sending the session's
 * authorization header fetched on each call.
 */
package unnamed

class ValueFetcher(
    val keyProvider: AuthSession,
    val service: PaymentHistoryRepository
) {

    suspend fun fetchValue(id: Int): Double {
        val key: String = keyProvider.getAuthorizationHeader()
        return service.loadHoldSum(key, id)
    }
}
