package unnamed

/**
 * The datastore-preferences coroutine body R8 gathered with the app's biometric retry as
 * PreferencesMigration, moved out of it as it stood, with the constructor that built only kind 1
 * (checked with javap against the class path's libraries; see its line in excluded-sources.txt).
 * The library constructs it.
 */
class PreferencesMigrationLibrary private constructor(
    private val classId: Int,
    private val target: Any?
) : suspend (Any?, Any?) -> Any? {

    constructor() : this(1, null)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (classId) {
            else -> {
                val snapshot = first as ReportSnapshot
                val current = second as AccountPreferences
                // Existing entries are matched by key name and are never overwritten by the
                // snapshot.
                val existingKeys = current.asMap().keys.map { it.name }
                val all = snapshot.preferences.all
                val selected = all.filter { (key, _) ->
                    val keys = snapshot.keys
                    // A null key list selects every stored preference.
                    keys == null || keys.contains(key)
                }
                val values = selected.mapValues { (_, value) ->
                    if (value is Set<*>) value.k0() else value
                }
                val newEntries = values.filterKeys { !existingKeys.contains(it) }
                val editor = WritablePreferences(LinkedHashMap(current.asMap()), false)
                for ((key, value) in newEntries) {
                    // Values of any other type, including null, are skipped without error.
                    when (value) {
                        is Boolean -> editor.set(PreferenceKey(key), value)
                        is Float -> editor.set(PreferenceKey(key), value)
                        is Int -> editor.set(PreferenceKey(key), value)
                        is Long -> editor.set(PreferenceKey(key), value)
                        is String -> editor.set(PreferenceKey(key), value)
                        is Set<*> -> editor.set(PreferenceKey(key), value)
                    }
                }
                // The result wraps a copy of the editor's map. current is only read, never
                // written.
                return WritablePreferences(LinkedHashMap(editor.asMap()), true)
            }
        }
    }
}
