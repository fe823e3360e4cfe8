package unnamed

// Names the settings, start and auth files call, written from their callers (issue 31).

// ParameterHolder's toString: `values.h0()` is kotlin's toList() (Koin's ParametersHolder prints
// "DefinitionParameters${values.toList()}").
fun <T> List<T>.h0(): List<T> = toList()

// PlatformParagraphStyle's toString: the name of the emoji support match its int holds, as
// compose ui-text's EmojiSupportMatch prints it (toString-impl, which Java can't call). The value
// class keeps its int internal; its hashCode is that int.
object EmojiSupportMatchText {
    @JvmStatic
    fun of(value: Int): String =
        listOf(
            androidx.compose.ui.text.EmojiSupportMatch.Default,
            androidx.compose.ui.text.EmojiSupportMatch.None,
            androidx.compose.ui.text.EmojiSupportMatch.All,
        ).firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid(value=$value)"
}
