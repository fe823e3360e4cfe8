package unnamed

// Names DefinitionFactory (the first commit's Koin definitions and state reducers of the support,
// reports, pickers and test section parts) builds or casts to and that are declared nowhere else.
// Each is written from its use there, with only what that use calls.

/**
 * A registration form field's state: its style (RegistrationActionLambda reads it) and a flag
 * that DefinitionFactory kinds 1 and 2 clear; nothing reads the flag.
 */
data class TextFieldState2(val style: Any?, val isError: Boolean) {
    companion object {
        /** The copy RegistrationActionLambda case 12 calls: bit 0 of mask keeps the style, bit 1 the flag. */
        @JvmStatic
        fun copy(state: TextFieldState2, style: Any?, isError: Boolean, mask: Int): TextFieldState2 =
            TextFieldState2(if (mask and 1 != 0) state.style else style, if (mask and 2 != 0) state.isError else isError)
    }
}

/** A state whose reload counter DefinitionFactory kind 7 raises by one. */
data class ReloadState(val reloadCount: Int)

/** What DefinitionFactory kind 15 asks the scope for; nothing registers or builds one. */
interface LocalizedDataSource

/** Built over the localized data source and the locale resolver (DefinitionFactory kind 15). */
class LocalizedRepository(val dataSource: LocalizedDataSource, val localeResolver: LocaleResolver)

/** Built over the app's settings store (DefinitionFactory kind 24, registered as PreferencesReader). */
class PreferencesService(val settings: SettingsStore)

/** Built over the app's settings store (DefinitionFactory kind 25, registered as SettingsInteractor). */
class ProfileService(val settings: SettingsStore)

/**
 * What DefinitionFactory kinds 27 to 29 hand an Integer index to (each calls one of these members);
 * nothing in the tree implements it, so only the three calls are known.
 */
interface IndexedItemProvider {
    fun itemAt(index: Int?): Any?
    fun keyAt(index: Int?): Any?
    fun contentTypeAt(index: Int?): Any?
}
