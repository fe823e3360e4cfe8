/*
 * Layout lambda that measures the child with the given constraints and reports its size, but
 * reports a zero size during lookahead when the predicate rejects the state's current value.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.MeasureScope

class ClampedOffsetLambda(val predicate: (Any?) -> Any?, val state: FilterTarget) : Lambda<Any>(3), ComposableFunction3 {
  public override operator fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any {
    val measureScope = scope as MeasureScope
    val placeable = (measurable as StateHolder3).measure((constraints as Constraints).value)
    // While looking ahead the size is zero unless the predicate accepts the current state.
    val offset: Long = if (measureScope.isLookingAhead()) {
      val value = this.state.currentState.value
      if (!(this.predicate.invoke(value) as Boolean)) {
        0L
      } else {
        (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
      }
    }
    else {
      (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
    }
    val width: Int = (offset shr 32).toInt()
    val height: Int = (offset and 0xffffffffL).toInt()
    return MeasureScope.layout(measureScope, width, height, PlaceableLambda(placeable, 1))
  }
}
