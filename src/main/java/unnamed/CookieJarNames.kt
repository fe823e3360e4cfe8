package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.builtins.ListSerializer

/*
 * The library names SecureCookieJar calls by short names: okhttp's cookie and the URL it is sent
 * to, and kotlinx.serialization's string format with the list serializer.
 */

typealias HttpCookieRecord = okhttp3.Cookie

typealias CookieRequest = okhttp3.HttpUrl

typealias CookieSerializer = StringFormat

/** ListSerializer(element): a list of element's type. */
fun <T> ListStrategy(element: KSerializer<T>): KSerializer<List<T>> = ListSerializer(element)

/** decodeFromString under the name the cookie store calls. */
fun <T> StringFormat.deserialize(strategy: DeserializationStrategy<T>, string: String): T = decodeFromString(strategy, string)

/** encodeToString under the name the cookie store calls. */
fun <T> StringFormat.serialize(strategy: SerializationStrategy<T>, value: T): String = encodeToString(strategy, value)
