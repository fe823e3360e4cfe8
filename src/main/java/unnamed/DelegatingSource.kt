/*
 * Forwards load and flow to delegate: a type of 0 selects PrimarySource, and any other type
 * selects SecondarySource.
 */
package unnamed

/**
 * A delegate that does not match its type fails with a ClassCastException on its first call.
 */
class DelegatingSource(
    val delegate: Any,
    val type: Int,
) : LoadableSource,
    FlowHandleSource {
    override suspend fun load(key: String, block: Function1<*, *>): Any? =
        when (type) {
            0 -> (delegate as PrimarySource).load(key, block)
            else -> (delegate as SecondarySource).load(key, block)
        }

    override fun flow(): FlowHandle =
        when (type) {
            0 -> (delegate as PrimarySource).state
            else -> (delegate as SecondarySource).state
        }
}
