package unnamed

/**
 * Values written into the report exports: a text cell as the CSV needs it (CsvFormatter.escape).
 */
object MoneyFormatter {
    fun format(value: String): String = CsvFormatter.escape(value)
}

/** A sum with two decimals and its currency ("12.50 USD"). */
fun MoneyFormatter.formatMoney(currencySymbol: String, amount: Double): String =
    String.format(java.util.Locale.US, "%.2f", amount) + if (currencySymbol.isEmpty()) "" else " $currencySymbol"

/** A figure with two decimals. */
fun MoneyFormatter.formatNumber(value: Double): String = String.format(java.util.Locale.US, "%.2f", value)
