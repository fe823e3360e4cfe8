/*
 * One-argument callback chosen by caseIndex: case 0 marks the owner node invalidated and calls its
 * onInvalidate, and any other case draws the node's content scaled by scaleX and scaleY.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class StateChangeLambda(val owner: ScaledDrawNode, val caseIndex: Int) : Lambda<Unit>(1), (Any?) -> Unit {
  public override fun invoke(p1: Any?) {
		when (caseIndex) {
			0 -> {
				val node = this.owner
				node.invalidated = true
				node.onInvalidate.invoke()
			}
			else -> {
				// Draws the content scaled around the origin.
				val scope = p1 as DrawingScope
				val node = this.owner
				val content = node.content
				val scaleX = node.scaleX
				val scaleY = node.scaleY
				val context = scope.drawContext()
				val size = context.currentSize()
				context.canvas().save()
				try {
					(context.transform as MultiRoleAdapter).scale(scaleX, scaleY, 0L)
					content.draw(scope)
				}
				finally {
					// Placed in finally so the canvas is restored even if drawing throws.
					HashUtils.restoreCanvas(context, size)
				}
			}
		}
	}
}
