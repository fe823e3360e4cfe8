package unnamed

/**
 * Text cells of the exported reports (columns separated by ';'): a value holding the separator, a
 * quote or a line break is quoted, its quotes doubled.
 */
object CsvFormatter {
    fun escape(value: String): String =
        if (value.any { it == ';' || it == '"' || it == '\n' || it == '\r' }) {
            "\"" + value.replace("\"", "\"\"") + "\""
        } else {
            value
        }
}
