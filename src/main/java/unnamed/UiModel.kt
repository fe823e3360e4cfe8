package unnamed

/**
 * A row of a settings list, drawn by CellRenderer.
 */
interface UiModel
