/*
 * Measures, places and reports intrinsic sizes for its wrapped child through one layout modifier.
 * When the modifier node's kind set has bit 0x200, these calls go through an ApproachNode that
 * weighs the current pass against the lookahead result. Otherwise the modifier's own measure and
 * intrinsic methods are used. measure records in the ApproachNode whether approach measurement is
 * required. placeAt then runs updateLookaheadState, which uses that flag to tell the child whether
 * to sit at its lookahead offset.
 */
package unnamed

internal class ModifierLayoutNode(
    layoutNode: LayoutNode,
    modifier: LayoutModifier
) : LayoutNodeWrapper(layoutNode) {
    /**
     * The setter reuses an existing ApproachNode by swapping its modifier, creates one when none
     * exists, or clears it when the bit is unset. Each value must be a ModifierBase, and also an
     * IntermediateLayoutModifier when the bit is set, or the casts throw.
     */
    var modifier: LayoutModifier = modifier
        set(value) {
            if (value != field) {
                // Bit 0x200 of the kind set marks a node that takes part in approach measurement
                if (((value as ModifierBase).node.kindSet and 0x200) != 0) {
                    val approachModifier = value as IntermediateLayoutModifier
                    val current = approachNode
                    approachNode = if (current != null) {
                        current.approachModifier = approachModifier
                        current
                    } else {
                        ApproachNode(this, approachModifier)
                    }
                } else {
                    approachNode = null
                }
            }
            field = value
        }

    /**
     * measure requires this to be set while isLookingAhead is true; otherwise it throws.
     */
    var lookaheadConstraints: Constraints? = null

    /**
     * This is created at construction only when the layout node has a lookahead root.
     * ensureLookaheadDelegateCreated adds it later otherwise.
     */
    var lookaheadDelegate: ModifierLookaheadDelegate? =
        if (layoutNode.lookaheadRoot != null) ModifierLookaheadDelegate(this) else null

    /**
     * This follows the same bit test as the modifier setter, so a node built with an
     * approach-capable modifier starts with its ApproachNode.
     */
    var approachNode: ApproachNode? =
        if (((modifier as ModifierBase).node.kindSet and 0x200) != 0) {
            ApproachNode(this, modifier as IntermediateLayoutModifier)
        } else {
            null
        }

    override val layoutModifier: ModifierBase
        get() = (modifier as ModifierBase).node

    /**
     * The child is drawn first, so the debug outline lies on top of it.
     */
    override fun drawContent(canvas: Canvas, graphicsLayer: GraphicsLayerWrapper?) {
        wrapped!!.draw(canvas, graphicsLayer)

        // Draw rectangle for layout bounds
        if ((requireOwner(layoutNode) as AndroidOwner).showLayoutBounds) {
            wrapped?.let { wrapped ->
                if (measuredSize != wrapped.measuredSize ||
                    wrapped.position != IntOffset.Zero
                ) {
                    // The rectangle is inset by half a pixel so the 1px stroke stays inside the
                    // bounds. A 100x50 node outlines from 0.5,0.5 to 99.5,49.5.
                    val size = measuredSize
                    canvas.drawRect(
                        0.5F,
                        0.5F,
                        size.width - 0.5f,
                        size.height - 0.5f,
                        debugPaint
                    )
                }
            }
        }
    }

    override fun measure(constraints: Constraints): Placeable {
        var resolvedConstraints = constraints
        // In a lookahead pass the incoming constraints are ignored and the stored lookahead
        // constraints are used in their place.
        if (isLookingAhead) {
            resolvedConstraints = lookaheadConstraints ?: error(
                "Lookahead constraints cannot be null in approach pass."
            )
        }
        measurementConstraints = resolvedConstraints
        val approach = approachNode
        var result: MeasureResult
        if (approach != null) {
            val approachModifier = approach.approachModifier
            val lookaheadResult = approach.wrapper.lookaheadDelegate!!.measureResult
            lookaheadResult.width
            lookaheadResult.height
            val stateActive = approachModifier.approachState.isActive()
            val lookahead = lookaheadConstraints
            // Approach measurement may be skipped when the approach state has settled
            // and the constraints equal the lookahead constraints
            approach.measureRequired = !(
                (!stateActive || !approachModifier.approachState.current().isActive() ||
                    !approachModifier.approachState.current().next.isActive()) &&
                    lookahead != null && resolvedConstraints == lookahead
                )
            if (!approach.measureRequired) {
                // The child is measured in lookahead mode only for this one call. The flag is
                // reset right after approachMeasure returns.
                wrapped!!.isLookingAhead = true
            }
            result = with(approachModifier) {
                approach.approachMeasure(wrapped!!, resolvedConstraints)
            }
            wrapped!!.isLookingAhead = false
            val hasSameContentSize = result.width == lookaheadDelegate!!.width &&
                result.height == lookaheadDelegate!!.height
            // The result is wrapped only when measurement was skipped, the child kept its
            // lookahead size, and this node's result differs from its own lookahead delegate's
            // size.
            if (!approach.measureRequired &&
                wrapped!!.measuredSize == wrapped!!.lookaheadDelegate()?.lookaheadSize &&
                !hasSameContentSize
            ) {
                result = LookaheadSizeMeasureResult(result, this)
            }
        } else {
            result = modifier.run {
                measure(wrapped!!, resolvedConstraints)
            }
        }
        // The result is stored and onMeasured runs before this wrapper is returned as the
        // Placeable.
        measureResult = result
        onMeasured()
        return this
    }

    /**
     * Runs after every placeAt and is skipped during shallow placing. It sets the child's
     * lookahead-offset flag when measurement was skipped and both this node and the child kept
     * their lookahead sizes. It then places the children and clears both child flags, so they
     * affect only this placement.
     */
    fun updateLookaheadState() {
        if (isShallowPlacing) return
        updateMeasuredSize()

        val from = wrapped!!
        val approach = approachNode
        if (approach != null) {
            // This asserts that a lookahead delegate exists whenever an approach node does, and
            // throws otherwise.
            lookaheadDelegate!!
            from.placeWithLookaheadOffset = !approach.measureRequired &&
                measuredSize == lookaheadDelegate?.lookaheadSize &&
                from.measuredSize == from.lookaheadDelegate()?.lookaheadSize
        }
        from.isPlacingForAlignment = isPlacingForAlignment
        measureResult.placeChildren()
        from.isPlacingForAlignment = false
        from.placeWithLookaheadOffset = false
    }

    /**
     * With an approach node whose modifier's lookahead delegate is placed, approachMeasure runs on
     * an adapter with only maxHeight bounded, and its width is returned. If that delegate is not
     * placed, the child's intrinsic is returned and the modifier is bypassed. Without an approach
     * node, the modifier's own intrinsic is used.
     */
    override fun minIntrinsicWidth(height: Int): Int {
        val approach = approachNode
        if (approach != null) {
            val approachModifier = approach.approachModifier
            val measurable = wrapped!!
            if (approachModifier.node.coordinator!!.lookaheadDelegate()!!.isPlaced) {
                val intrinsicMeasurable = IntrinsicMeasurableAdapter(
                    measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 2
                )
                val intrinsicConstraints = Constraints(maxHeight = height)
                return with(approachModifier) {
                    ApproachIntrinsicScope(approach, approach.layoutDirection)
                        .approachMeasure(intrinsicMeasurable, intrinsicConstraints)
                }.width
            }
            return measurable.minIntrinsicWidth(height)
        }
        return modifier.run {
            minIntrinsicWidth(wrapped!!, height)
        }
    }

    /**
     * Same routing as minIntrinsicWidth, with a Max adapter.
     */
    override fun maxIntrinsicWidth(height: Int): Int {
        val approach = approachNode
        if (approach != null) {
            val approachModifier = approach.approachModifier
            val measurable = wrapped!!
            if (approachModifier.node.coordinator!!.lookaheadDelegate()!!.isPlaced) {
                val intrinsicMeasurable = IntrinsicMeasurableAdapter(
                    measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 2
                )
                val intrinsicConstraints = Constraints(maxHeight = height)
                return with(approachModifier) {
                    ApproachIntrinsicScope(approach, approach.layoutDirection)
                        .approachMeasure(intrinsicMeasurable, intrinsicConstraints)
                }.width
            }
            return measurable.maxIntrinsicWidth(height)
        }
        return modifier.run {
            maxIntrinsicWidth(wrapped!!, height)
        }
    }

    /**
     * Same routing as minIntrinsicWidth, but only maxWidth is bounded and the height of the
     * approach result is returned.
     */
    override fun minIntrinsicHeight(width: Int): Int {
        val approach = approachNode
        if (approach != null) {
            val approachModifier = approach.approachModifier
            val measurable = wrapped!!
            if (approachModifier.node.coordinator!!.lookaheadDelegate()!!.isPlaced) {
                val intrinsicMeasurable = IntrinsicMeasurableAdapter(
                    measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 2
                )
                val intrinsicConstraints = Constraints(maxWidth = width)
                return with(approachModifier) {
                    ApproachIntrinsicScope(approach, approach.layoutDirection)
                        .approachMeasure(intrinsicMeasurable, intrinsicConstraints)
                }.height
            }
            return measurable.minIntrinsicHeight(width)
        }
        return modifier.run {
            minIntrinsicHeight(wrapped!!, width)
        }
    }

    /**
     * Same as minIntrinsicHeight, with a Max adapter.
     */
    override fun maxIntrinsicHeight(width: Int): Int {
        val approach = approachNode
        if (approach != null) {
            val approachModifier = approach.approachModifier
            val measurable = wrapped!!
            if (approachModifier.node.coordinator!!.lookaheadDelegate()!!.isPlaced) {
                val intrinsicMeasurable = IntrinsicMeasurableAdapter(
                    measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 2
                )
                val intrinsicConstraints = Constraints(maxWidth = width)
                return with(approachModifier) {
                    ApproachIntrinsicScope(approach, approach.layoutDirection)
                        .approachMeasure(intrinsicMeasurable, intrinsicConstraints)
                }.height
            }
            return measurable.maxIntrinsicHeight(width)
        }
        return modifier.run {
            maxIntrinsicHeight(wrapped!!, width)
        }
    }

    override fun placeAt(
        position: IntOffset,
        zIndex: Float,
        layer: GraphicsLayerWrapper?
    ) {
        // A parent's updateLookaheadState sets this flag, and the given position is then replaced
        // by the lookahead delegate's position.
        if (placeWithLookaheadOffset) {
            placeAtFrame(lookaheadDelegate()!!.position, zIndex, null, layer)
        } else {
            placeAtFrame(position, zIndex, null, layer)
        }
        updateLookaheadState()
    }

    /**
     * This is the layer-block counterpart of the placeAt above, with the same lookahead-offset
     * choice and follow-up.
     */
    override fun placeAt(
        position: IntOffset,
        zIndex: Float,
        layerBlock: (GraphicsLayerScope.() -> Unit)?
    ) {
        if (placeWithLookaheadOffset) {
            placeAtFrame(lookaheadDelegate()!!.position, zIndex, layerBlock, null)
        } else {
            placeAtFrame(position, zIndex, layerBlock, null)
        }
        updateLookaheadState()
    }

    /**
     * Calling this more than once keeps the existing delegate.
     */
    override fun ensureLookaheadDelegateCreated() {
        if (lookaheadDelegate == null) {
            lookaheadDelegate = ModifierLookaheadDelegate(this)
        }
    }

    override fun lookaheadDelegate(): LookaheadDelegate? {
        return lookaheadDelegate
    }

    /**
     * With a lookahead delegate, the position comes only from the delegate's stored map. Without
     * one, it is computed through alignmentLinePosition.
     */
    override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
        val delegate = lookaheadDelegate
        if (delegate != null) {
            val lines = delegate.alignmentLinesMap
            val index = lines.findKeyIndex(alignmentLine)
            if (index >= 0) {
                return lines.values[index]
            }
            // No position stored for this line
            return Int.MIN_VALUE
        }
        return alignmentLinePosition(this, alignmentLine)
    }

    companion object {
        /**
         * A single blue 1px stroke paint is shared by every instance to draw the layout-bounds
         * outline.
         */
        private val debugPaint = Paint().apply {
            color = Color.Blue
            strokeWidth = 1f
            style = PaintingStyle.Stroke
        }
    }
}
