package unnamed

/**
 * A route that names the scope it opens in by key.
 */
interface NavigableRoute {
    fun key(): String
}
