package unnamed

/**
 * A predictive back handler entry.
 *
 * @property owner The owner of the handler.
 * @property compositeKey The composite key the handler is stored under.
 */
public data class PredictiveBackHandlerInfo(
    val owner: Any,
    val compositeKey: Long,
) : ViewOwner()
