package unnamed

/**
 * The error code of a server error that carries none of the known codes.
 */
object UnknownErrorCode : ErrorCode {
    override val errorCode: Int = Int.MIN_VALUE
}
