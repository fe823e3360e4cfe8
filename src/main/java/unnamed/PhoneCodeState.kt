package unnamed

/**
 * The phone code sheet: a code per country, the search text and the code chosen before
 * (selectedId, -1 for none).
 */
data class PhoneCodeState(
    val selectedId: Long = -1L,
    val items: List<PhoneCodeItem> = emptyList(),
    val query: String = "",
    val loading: Boolean = true,
) {
    /** The codes whose text ("+49 Germany") contains the search text, ignoring case. */
    val filteredItems: List<PhoneCodeItem>
        get() = items.filter { it.countryName.contains(query.trim(), ignoreCase = true) }
}

/** A country's phone code ("+49"), its line in the list ("+49 Germany") and its flag's path. */
data class PhoneCodeItem(val id: Long, val codeText: String, val countryName: String, val code: String)

/** What the phone code sheet does. */
sealed interface PhoneCodeAction
data class ActionSelected(val id: Long) : PhoneCodeAction
/** The search text changed. */
data class ActionOther(val text: String) : PhoneCodeAction
object ActionBack : PhoneCodeAction
object ActionClose : PhoneCodeAction
