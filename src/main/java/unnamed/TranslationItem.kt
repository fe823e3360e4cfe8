package unnamed

/**
 * A registration snippet as the form shows it.
 */
data class TranslationItem(
    val name: String,
    val id: Long,
    val value: String,
)
