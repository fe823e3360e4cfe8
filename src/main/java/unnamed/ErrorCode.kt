package unnamed

/**
 * A server error code (ErrorsCode's constants, or UnknownErrorCode).
 */
interface ErrorCode {
    val errorCode: Int
}
