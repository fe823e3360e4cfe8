package unnamed

/**
 * Two coroutine bodies sharing one class: [classId] 0 prints a failure and retries the biometric
 * prompt, 1 copies the selected shared preferences that are not stored yet into a new preference map.
 */
class PreferencesMigration private constructor(
    private val classId: Int,
    private val target: Any?
) : suspend (Any?, Any?) -> Any? {

    constructor(viewModel: BiometricViewModel) : this(0, viewModel)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (classId) {
            0 -> {
                (second as Throwable).printStackTrace()
                (target as BiometricViewModel).retryBiometrics()
                return Unit
            }
            // Kind 1 (datastore-preferences' getMigrationFunction body) stands in PreferencesMigrationLibrary.kt.
            else -> throw IllegalArgumentException("PreferencesMigration kind $classId")
        }
    }
}
