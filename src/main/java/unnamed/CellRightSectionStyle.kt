package unnamed

/** The right section of a ui kit list cell (a selection mark, a switch, a button or a chevron). */
interface CellRightSectionStyle
