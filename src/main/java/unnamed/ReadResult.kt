/*
 * Wraps an optional read response; equality and hash use only the response, and a null response
 * hashes to 0.
 */
package unnamed

public class ReadResult(
    public val response: ReadResponse?,
) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is ReadResult) && response == other.response

    override fun hashCode(): Int = response.hashCode()

    override fun toString(): String = "ReadResult(request=null, response=$response)"
}
