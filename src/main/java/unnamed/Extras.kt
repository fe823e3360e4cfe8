/*
 * Wraps a map of arbitrary values and offers a shared, immutable empty instance.
 */
package unnamed

data class Extras(val data: Map<String, Any?>) {
    companion object {
        val EMPTY = Extras(data = MapUtils.toImmutableMap(LinkedHashMap<String, Any?>()))
    }
}
