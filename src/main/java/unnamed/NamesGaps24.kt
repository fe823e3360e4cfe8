package unnamed

/** The base that StateHolder5 marks (LazyStateHolder's class base of that name is another thing). */
interface StateHolderBase

/**
 * The timings and radius a FixedConfig gives (duration, exit duration, start offset, radius); the
 * view configuration that PressGestureNode reads under this name is another thing.
 */
interface SpringConfig {
    val duration: Long
    val exitDuration: Long
    val startOffset: Long
    val radius: Float
}

/**
 * A screen's result that its dispatcher matches case by case (ShowErrorSnack carries an error
 * snack's message); the biometric prompt's recognised finger is BiometricAuthResult.
 */
interface AuthResult
