package unnamed

/**
 * The left section of a ui kit list cell, drawn before its middle section (a messenger's icon, a
 * country's or a language's flag).
 */
interface LeadingContent

/** The names the cell models and SettingsCellComponentParams give a cell's left section. */
typealias CellLeftSection = LeadingContent
typealias LeftSection = LeadingContent

/** A cell's sections as PhoneCodeRegistrationCellUiModel names them. */
interface CellSection {
    interface Left : CellSection, LeadingContent
}
