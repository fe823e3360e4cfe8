/*
 * Presents one registry entry as a dialog scene whose composable content passes that entry, the
 * callbacks and the dialog properties to Dialogs. Equality and hashing use the key, both entry
 * lists, the entry and the dialog properties but leave out the callbacks, so two scenes that
 * differ only in callbacks compare equal.
 */
package unnamed

import androidx.compose.runtime.Composable

class DialogScene(
    override val key: Any,
    val entry: RegistryEntry,
    override val previousEntries: List<RegistryEntry>,
    override val overlaidEntries: List<RegistryEntry>,
    val dialogProperties: SceneDialogProperties,
    val callbacks: DialogCallbacks,
) : DialogSceneSpec {

    /**
     * entries always holds exactly this one entry; the previous and overlaid lists are kept apart
     * and are not merged in.
     */
    override val entries: List<RegistryEntry> = listOf(entry)

    override val content: @Composable () -> Unit = {
        Dialogs(
            entry = entry,
            callbacks = callbacks,
            dialogProperties = dialogProperties
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as DialogScene
        return key == other.key &&
            previousEntries == other.previousEntries &&
            overlaidEntries == other.overlaidEntries &&
            entry == other.entry &&
            dialogProperties == other.dialogProperties
    }

    override fun hashCode(): Int {
        // Each component's hash is multiplied by 31 and the products are summed; callbacks stay
        // out, matching equals.
        var result = key.hashCode() * 31
        result += previousEntries.hashCode() * 31
        result += overlaidEntries.hashCode() * 31
        result += entry.hashCode() * 31
        return dialogProperties.hashCode() * 31 + result
    }

    override fun toString(): String =
        "DialogScene(key=" + key + ", entry=" + entry + ", previousEntries=" + previousEntries +
            ", overlaidEntries=" + overlaidEntries + ", dialogProperties=" + dialogProperties + ")"
}
