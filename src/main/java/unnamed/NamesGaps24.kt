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

/** What an EnabledLambda switches on or off (the screen state named ViewState elsewhere is another thing). */
interface EnabledTarget {
    fun setEnabled(enabled: Boolean)
}

/** Where a DeltaEmitter hands each negated, scaled change of the sampled float. */
fun interface DeltaSink {
    fun accept(delta: Float)
}

/** A sampled float that a DeltaEmitter collects. */
interface FloatValueSample {
    val value: Float
}

/** The float state a FloatValueConsumer hands its first value to. */
fun interface FloatUpdater {
    fun update(value: Float)
}

/** What a FloatValueConsumer writes through (the registration's RenderParams is another thing). */
class FloatStateOwner(@JvmField val state: FloatUpdater)
