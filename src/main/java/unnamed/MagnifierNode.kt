/*
 * Compose modifier node that shows the platform magnifier for a text field, reporting an illegal
 * state below API 28. Init packs a zero offset into offsetState, seeds offsetAnimation from
 * MagnifierPositions.calculateCenter, and builds a MessengerViewModel from two MagnifierLambda
 * callbacks plus an API-specific factory. That delegate is registered with addDelegate and
 * receives every draw, measure and semantics call. onAttach and any input change made through
 * update restart a single coroutine job in nodeScope.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.internal.TextLayoutState

class MagnifierNode(
    @JvmField var position: TextFieldState,
    @JvmField var density: OwnerHolder,
    @JvmField var style: TextLayoutState,
    @JvmField var enabled: Boolean,
) : MagnifierBaseNode(), MagnifierNodeCallbacks {
    @JvmField
    var job: Job? = null

    @JvmField
    val offsetState: MutableState<LongEquality>

    @JvmField
    val offsetAnimation: SpinnerViewModel

    @JvmField
    val delegateNode: MessengerViewModel

    init {
        this.offsetState = PointerUtils.createState(LongEquality(0L))
        // The animation starts from the center computed for the current inputs and the zero offset
        // just stored, so offsetState must be created before this line.
        val longValueHolder = LongValueHolder(MagnifierPositions.calculateCenter(this.position, this.density, this.style, this.offsetState.value.packedValue))
        val converter = MagnifierDefaults.offsetConverter
        val longValueHolder3 = LongValueHolder(MagnifierDefaults.visibilityThreshold)
        this.offsetAnimation = SpinnerViewModel(longValueHolder, converter, longValueHolder3, 8)
        val firstLambda = MagnifierLambda(this, 0)
        val secondLambda = MagnifierLambda(this, 1)
        if (!MagnifierSupport.isSupported()) {
            Logger2.throwIllegalState("Magnifier is only supported on API level 28 and higher.")
        }
        // Exactly API 28 takes IconDrawer.instance; every later level takes
        // DefaultMagnifierFactory.instance.
        val factory = if (Build.VERSION.SDK_INT == 28) IconDrawer.instance else DefaultMagnifierFactory.instance
        val messengerViewModel = MessengerViewModel(firstLambda, secondLambda, factory)
        addDelegate(messengerViewModel)
        this.delegateNode = messengerViewModel
    }

    override fun draw(scope: NodeDrawScope) {
        // Content is drawn first, so the delegate's drawing lands on top of it.
        scope.drawContent()
        this.delegateNode.draw(scope)
    }

    override fun measure(signal: Signal) {
        this.delegateNode.measure(signal)
    }

    override fun applySemantics(receiver: SemanticsReceiver) {
        this.delegateNode.applySemantics(receiver)
    }

    override fun onAttach() {
        restartAnimation()
    }

    override fun update(newPosition: TextFieldState, newDensity: OwnerHolder, newStyle: TextLayoutState, newEnabled: Boolean) {
        val oldPosition = this.position
        val oldDensity = this.density
        val oldStyle = this.style
        val oldEnabled = this.enabled
        this.position = newPosition
        this.density = newDensity
        this.style = newStyle
        this.enabled = newEnabled
        // All four inputs are compared with ==; when none changed the running job is kept.
        if (newPosition == oldPosition && newDensity == oldDensity && newStyle == oldStyle && newEnabled == oldEnabled) {
            return
        }
        restartAnimation()
    }

    fun restartAnimation() {
        // The old job is cancelled before a new one is launched, so at most one job is active; on
        // unsupported devices job stays null.
        val job = this.job
        if (job != null) {
            job.cancel()
        }
        this.job = null
        if (!MagnifierSupport.isSupported()) {
            return
        }
        this.job = nodeScope().launch(block = CoroutineTaskLambda(this, null, 18))
    }
}
