package unnamed

/**
 * The middle section of a ui kit list cell: its title, with an optional second line and caption
 * under it. The cell models of the pickers (sites, companies, periods) hold one.
 */
data class PeriodMiddleSection(
    val text: String,
    val subtitle: String? = null,
    val caption: String? = null,
)

/** The name SettingsCellComponentParams gives a cell's middle section. */
typealias CellMiddleSection = PeriodMiddleSection
