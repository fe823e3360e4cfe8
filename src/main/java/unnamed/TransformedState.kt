/*
 * Holds a value in Compose snapshot state and exposes a derived view of it through transform.
 * uiValue recomputes only when that value changes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

open class TransformedState<T, U>(t: T, transform: (T) -> U) {
    val transform: (T) -> U
    /**
     * The MutableState is created on the first read of valueState.
     */
    private val lazyState: Lazy<MutableState<T>> = lazy { lambda@ mutableStateOf(t) }
    val valueState: MutableState<T>
        get() = (lazyState.value)
    private val lazyUiValue: State<U> = derivedStateOf { ->
        transform(valueState.value)
    }
    // StateActions (Java) sets it as a field.
    @JvmField
    var stateHolder: State<T>? = null
    val uiValue: U?
        get() = lazyUiValue.value
    val value: T?
        get() = valueState.value

    init {
        this.transform = transform
    }

    /**
     * Reads then writes valueState, so the new value is built from the current one, e.g. { it + 1
     * } on 4 stores 5.
     */
    fun update(transform: (T) -> T) {
        valueState.value = transform(valueState.value)
    }

    // StateActions (case 0) reaches the class through its companion.
    companion object
}
