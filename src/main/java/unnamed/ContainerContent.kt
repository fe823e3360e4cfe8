/*
 * Composable body that emits one layout node tagged "Container" and then composes the supplied
 * content inside it. The modifier places the element using lazyHolder's value, the metrics and the
 * unwrapped position. The node's measure policy, composition locals, composite key hash and
 * modifier are set before content runs, and the node is closed after it.
 */
package unnamed

internal class ContainerContent(
    private val lazyHolder: LazyHolder,
    private val position: AttachedPosition,
    private val metrics: ElementMetrics,
    private val content: ComposableLambda3,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flag: Int) {
        // (flag and 3) != 2 binds as written, because infix and ranks above !=; flag 2 gives
        // false, flag 3 gives true, and a false result from shouldRecompose skips the whole group.
        val shouldRecompose = (flag and 3 != 2)
        if (composer.shouldRecompose(
                flag and 1,
                shouldRecompose
            )
        ) {
            val containerValue = lazyHolder::value
            val unwrapPosition = unwrapPosition(position)
            val modifier = applyElementMetrics(CloseUtil.testTag(ModifierCompanion, "Container")) {
                placeElement(containerValue, metrics, unwrapPosition)
            }
            val maybeCache = PlatformDefaults.getSpec(DefaultColors.Default, true)
            val updateEffect = CloseUtil.currentCompositeKeyHash(composer)
            val colorAdapterFactory = composer.currentCompositionLocalMap()
            val materializeModifier = materialize(composer, modifier)
            // Emits the container layout node
            composer.startNode()
            // A new node is built only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor)
            } else {
                composer.useNode()
            }
            set(composer, maybeCache, ComposeNodeFactory.SetMeasurePolicy)
            set(composer, colorAdapterFactory, ComposeNodeFactory.SetDensity)
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != updateEffect) {
                updateCompositeKeyHash(updateEffect, composer, updateEffect, ComposeNodeFactory.SetCompositeKeyHash)
            }
            set(composer, materializeModifier, ComposeNodeFactory.SetModifier)
            // Children run between startNode and endNode, so they attach to this node.
            content(composer, 0)
            composer.endNode(true)
        } else {
            composer.skipCurrentGroup()
        }
    }
}
