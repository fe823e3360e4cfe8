package unnamed

/**
 * The throw helper of the protobuf copy's argument checks (Utf8Helper); it never returns.
 */
object Preconditions3 {
    /** An argument outside what the caller handles. */
    @JvmStatic
    fun fail(): Nothing = throw IllegalArgumentException()
}
