package unnamed

/**
 * A server error as ServerException keeps it: its message, error code and HTTP status.
 */
data class ServerError(
    val message: String?,
    val errorCode: ErrorCode? = null,
    val statusCode: Int? = null,
)
