/*
 * Loading variant of ListScreenState that carries the shimmerList entries to render.
 */
package unnamed

data class Loading(val shimmerList: List<*>) : ListScreenState
