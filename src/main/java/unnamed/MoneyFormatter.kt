package unnamed

/**
 * Values written into the report exports: a text cell as the CSV needs it (CsvFormatter.escape).
 */
object MoneyFormatter {
    fun format(value: String): String = CsvFormatter.escape(value)
}
