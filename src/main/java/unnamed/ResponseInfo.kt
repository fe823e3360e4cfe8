package unnamed

import java.io.InputStream

/**
 * The body of the update download: its stream and its length in bytes.
 */
class ResponseInfo(val inputStream: InputStream, val contentLength: Long)
