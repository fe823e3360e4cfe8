package unnamed

/**
 * The middle section of a ui kit list cell: its title, with an optional second line and caption
 * under it. The cell models of the pickers (sites, companies, periods) hold one.
 */
data class PeriodMiddleSection(
    val text: String,
    val subtitle: String? = null,
    val caption: String? = null,
) {
    /** R8's default-mask form (CellRenderer): bits 1 and 2 leave subtitle and caption null; the last two arguments are always left to their defaults. */
    constructor(text: String, subtitle: String?, caption: String?, fourth: Any?, fifth: Any?, mask: Int) :
        this(text, if (mask and 2 != 0) null else subtitle, if (mask and 4 != 0) null else caption)
}

/** The name SettingsCellComponentParams gives a cell's middle section. */
typealias CellMiddleSection = PeriodMiddleSection
