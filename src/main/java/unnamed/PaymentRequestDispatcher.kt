/*
 * Forwards UI events to the event bus's handler. It also sends payment requests through the
 * service held by the service locator, then unwraps each response with extractValue and maps it to
 * a PaymentResultEntity.
 */
package unnamed

class PaymentRequestDispatcher(
    private val sink: EventBus,
    private val gateway: ServiceLocatorHolder
) {
    fun dispatchEvent(event: UiEvent) {
        sink.eventHandler.handle(event)
    }

    suspend fun requestWithParams(sellerId: String, amount: String, details: String): PaymentResultEntity {

        val response = gateway.service.sendWithParams(

            "12.0",
            RequestBody(sellerId, amount, details)
        )
        return response.extractValue().toEntity()
    }

    /**
     * Same flow as requestWithParams, except that id is its own argument and only value goes into
     * the body.
     */
    suspend fun requestWithId(id: String, value: String): PaymentResultEntity {
        val body = IdRequestBody(value)
        return gateway.service.sendWithId(id, "12.0", body)
            .extractValue()
            .toEntity()
    }
}
