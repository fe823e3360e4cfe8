/*
 * Builds and refreshes a size-animated thumb node from an interaction source, a checked flag and
 * an animation spec. create gives a fresh node NaN start values, and update copies settings over
 * and creates each animatable only once its start value is known.
 */
package unnamed

private data class ThumbElement(
   private val interactionSource: FocusInteraction,
   private val checked: Boolean,
   private val animationSpec: FloatKeyedSpec,
) : NodeElement() {

   override fun create(): ModifierNode {
      val node = SizeAnimatedNode()
      node.interactionSource = interactionSource
      node.checked = checked
      node.animationSpec = animationSpec
      // NaN marks the start offset and size as unknown, and update tests for it before creating an
      // animatable.
      node.initialOffset = Float.NaN
      node.initialSize = Float.NaN
      return node
   }

   override fun update(node: ModifierNode) {
      val thumbNode = node as SizeAnimatedNode
      thumbNode.interactionSource = interactionSource
      // The old flag is compared before it is overwritten, so the node is invalidated only when
      // checked actually flips.
      if (thumbNode.checked != checked) {
         CookieMappers.invalidateNode(thumbNode)
      }
      thumbNode.checked = checked
      thumbNode.animationSpec = animationSpec
      // Animations are created lazily once a start value is known.
      if (thumbNode.sizeAnimatable == null && !thumbNode.initialSize.isNaN()) {
         // Each animatable is created only once: after it exists, later updates leave it and its
         // running value alone.
         thumbNode.sizeAnimatable = AnimatableFactory.create(thumbNode.initialSize)
      }
      if (thumbNode.offsetAnimatable == null && !thumbNode.initialOffset.isNaN()) {
         thumbNode.offsetAnimatable = AnimatableFactory.create(thumbNode.initialOffset)
      }
   }
}
