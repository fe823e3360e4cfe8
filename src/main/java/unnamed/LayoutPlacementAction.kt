/*
 * Each run places the children of a measured layout node, applies its placement data, or positions
 * its outer coordinator. Case 0 gives every child an unset place order and lets the measure result
 * place the children. It then compares old and new orders to invalidate drawing and to mark
 * children that were left unplaced. The other cases read the position, z-index and layer data from
 * the owner.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode.UsageByParent

/**
 * Runs one of three layout steps for [owner], selected by [operationKey]:
 * - 0: places the children of the layout node and updates their place order.
 * - 1: applies the pending placement data to the outer coordinator.
 * - other: places the outer coordinator with its graphics layer or layer block.
 */
internal class LayoutPlacementAction(
    val owner: NodeMeasureDelegate,
    val operationKey: Int
) : () -> Unit {
    override fun invoke() {
        when (operationKey) {
            0 -> {
                val passState = owner.layoutDelegate

                // The counter restarts at 0 and every child's order is set to Integer.MAX_VALUE
                // before placement, so a child that placeChildren skips still holds MAX_VALUE
                // afterwards and is treated as unplaced below.
                passState.nextChildPlaceOrder = 0
                val layoutNodes = passState.layoutNode.childVector()
                val nodesArray = layoutNodes.content
                val nodeCount = layoutNodes.size
                for (index in 0 until nodeCount) {
                    val childDelegate = (nodesArray[index] as OwnerNode).layoutDelegate.measureDelegate
                    childDelegate.previousPlaceOrder = childDelegate.placeOrder
                    childDelegate.placeOrder = Integer.MAX_VALUE
                    childDelegate.isPlacedByParent = false
                    if (childDelegate.usageByParent == UsageByParent.InLayoutBlock) {
                        childDelegate.usageByParent = UsageByParent.NotUsed
                    }
                }
                owner.forEachChildDelegate(ChildDelegateActions.BEFORE_PLACEMENT)
                // While the inner coordinator is placing for alignment, the flag is copied to
                // every child's inner coordinator for the length of placeChildren and cleared on
                // each one afterwards.
                if (owner.innerCoordinator().isPlacingForAlignment) {
                    val children = passState.layoutNode.childList()
                    for (index in 0 until children.size) {
                        ((children as NodeList).get(index) as OwnerNode)
                            .nodeChain
                            .innerCoordinator
                            .isPlacingForAlignment = true
                    }
                }
                owner.innerCoordinator().measureResult().placeChildren()
                if (owner.innerCoordinator().isPlacingForAlignment) {
                    val children = passState.layoutNode.childList()
                    for (index in 0 until children.size) {
                        ((children as NodeList).get(index) as OwnerNode)
                            .nodeChain
                            .innerCoordinator
                            .isPlacingForAlignment = false
                    }
                }

                // Children whose place order changed invalidate the parent; unplaced ones are marked so.
                val parentLayoutNode = passState.layoutNode
                val layoutNodes1 = parentLayoutNode.childVector()
                val nodesArray1 = layoutNodes1.content
                val count = layoutNodes1.size
                for (i in 0 until count) {
                    val layoutNode = nodesArray1[i] as OwnerNode
                    val layoutDelegate = layoutNode.layoutDelegate
                    // Example: a child placed third last time has previousPlaceOrder 2. If it is
                    // not placed this time, its order stays MAX_VALUE, which differs. The parent's
                    // draw order and layer are then invalidated, and the child is marked not
                    // placed, together with its lookahead delegate when lookahead applies.
                    if (layoutDelegate.measureDelegate.previousPlaceOrder != layoutNode.placeOrder()) {
                        parentLayoutNode.invalidateDrawOrder()
                        parentLayoutNode.invalidateParentLayer()
                        if (layoutNode.placeOrder() == Integer.MAX_VALUE) {
                            if (layoutDelegate.hasLookahead || MeasureUtils.isInLookaheadScope(layoutNode)) {
                                val delegate = layoutDelegate.lookaheadDelegate
                                // Assumes the lookahead delegate exists whenever the node has
                                // lookahead or sits in a lookahead scope; a null here throws.
                                delegate!!.setPlaced(false)
                            }
                            layoutDelegate.measureDelegate.markNotPlaced()
                        }
                    }
                }
                owner.forEachChildDelegate(ChildDelegateActions.AFTER_PLACEMENT)
                return
            }
            1 -> {
                owner.layoutDelegate.outerCoordinator().applyPlacement(owner.placementData)
                return
            }
            else -> {
                val passState = owner.layoutDelegate
                // Uses the coordinator's own placement scope when it has one, else the placement
                // scope of the owning view found from the layout node.
                val measurePassDelegate = passState.outerCoordinator().placementScopeHolder
                val scope = measurePassDelegate?.placementScope
                    ?: (ValueHolder.requireOwner(passState.layoutNode) as OwnerView).getPlacementScope()
                val childMatrixProvider = owner.layerBlock

                val childLayerBlock = owner.graphicsLayer
                // A graphics layer takes priority over a layer block, and with neither the
                // coordinator is placed with a null block. Each branch starts placing in the scope
                // and shifts the owner's position by the coordinator's positionOffset.
                if (childLayerBlock != null) {
                    val parent = passState.outerCoordinator()
                    val position = owner.position
                    val zIndex = owner.zIndex
                    PlacingScope.beginPlacing(scope, parent)
                    parent.placeWithLayer(IntOffsets.plus(position, parent.positionOffset), zIndex, childLayerBlock)
                    return
                }
                if (childMatrixProvider == null) {
                    val gg = passState.outerCoordinator()
                    val l1 = owner.position
                    val f1 = owner.zIndex
                    PlacingScope.beginPlacing(scope, gg)
                    gg.placeWithBlock(IntOffsets.plus(l1, gg.positionOffset), f1, null)
                    return
                }
                val gg = passState.outerCoordinator()
                val l1 = owner.position
                val f1 = owner.zIndex
                PlacingScope.beginPlacing(
                    scope,
                    gg
                )
                gg.placeWithBlock(IntOffsets.plus(l1, gg.positionOffset), f1, childMatrixProvider)
                return
            }
        }
    }
}
