package unnamed

/**
 * The id and name of a site AddSite created.
 */
data class RecordModel(
    val id: Int,
    val name: String,
)
