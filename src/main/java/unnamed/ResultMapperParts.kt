package unnamed

/** A listing item as ResultMapper.toModel maps it: its numeric id and its name. */
class ListingEntry(val id: Int, val name: String)

/** The first commit's name for the missing-field report that the data sources call ErrorReporter. */
object ErrorReporter3 {
    @JvmStatic
    fun report() = ErrorReporter.report()
}
