package unnamed

/** A row of a list; HeaderUiModel is a row with only a title. */
interface ListUiModel
