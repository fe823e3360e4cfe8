/*
 * Holds one request's url, method, headers and extras as an immutable value. Equality compares all
 * four fields, and the hash and text forms also account for a body that is always null.
 */
package unnamed

class NetworkRequest(
    @JvmField val url: String,
    @JvmField val method: String,
    @JvmField val headers: RequestHeaders,
    @JvmField val extras: Extras
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkRequest) return false
        return url == other.url && method == other.method && headers == other.headers && extras == other.extras
    }

    // The body slot is always null, so it adds nothing but the extra factor of 31.
    override fun hashCode(): Int {
        // Fields are mixed in the same order that equals compares them, so equal requests hash
        // alike, provided header and extras entries hash consistently with their own equals.
        val withMethod = HashMixer.mixString(url.hashCode() * 31, 31, method)
        val withHeaders = HashMixer.mixValue(headers.entries, withMethod, 961)
        return extras.entries.hashCode() + withHeaders
    }

    override fun toString(): String {
        return "NetworkRequest(url=" + url + ", method=" + method + ", headers=" + headers + ", body=null, extras=" + extras + ")"
    }
}
