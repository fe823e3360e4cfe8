/*
 * Composes popup content as a group lambda with two variants chosen by an integer. Any variant
 * other than 0 provides true for a composition local around a nested copy of this lambda, built
 * with variant 0. Variant 0 builds a modifier from a remembered block and a position callback tied
 * to viewState, and sets its alpha from whether the position can be calculated. It then emits one
 * node whose measure policy, locals, key hash and modifier are set before the lazily held content
 * runs inside it. Either variant skips to its group end when shouldExecute returns false.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * viewState and contentLambdaLazy are shared by both variants, and the outer variant passes them
 * unchanged to the inner one it creates.
 */
class ComposeContentLambda2(
    val viewState: StarterViewState,
    val contentLambdaLazy: ValueHolder,
    val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as ComposeContextImpl
                val changed = (p2 as Number).toInt()
                // Bit 0 of changed and whether its low two bits differ from 2 decide whether to
                // run. For changed = 2 the second argument is false; for 0, 1 or 3 it is true.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    var modifierBlock = composer.rememberedValue()
                    // ComposerDefaults.empty means this slot holds nothing yet, so the default
                    // block is stored once and the stored value is reused after that.
                    if (modifierBlock === ComposerDefaults.empty) {
                        modifierBlock = LayoutLambdas.modifierBlock
                        composer.updateRememberedValue(modifierBlock)
                    }
                    val baseModifier = ModifierBlocks.applyBlock(
                        BaseModifier.instance,
                        modifierBlock as Function1<Any?, Any?>
                    )
                    val stateChanged = composer.changed(viewState)
                    var positionCallback = composer.rememberedValue()
                    // The callback is rebuilt whenever viewState changed or nothing is stored yet,
                    // so it never keeps an older state object.
                    if (stateChanged || positionCallback === ComposerDefaults.empty) {
                        positionCallback = PopupLayoutCallback(viewState, 1)
                        composer.updateRememberedValue(positionCallback)
                    }
                    // Alpha is 1.0f only while viewState.canCalculatePosition is true, otherwise
                    // 0.0f; the node is emitted either way.
                    val modifier = ModifierOps.withAlpha(
                        ModifierOps.withCallback(baseModifier, positionCallback as Function1<Any?, Any?>),
                        if (viewState.canCalculatePosition) 1.0f else 0.0f
                    )
                    val staticLocal = PopupLocals.staticLocal
                    // The lazy value must be a two-argument function; anything else makes this
                    // cast throw ClassCastException.
                    val contentLambda = contentLambdaLazy.value as Function2<Any?, Any?, Any?>
                    var measurePolicy = composer.rememberedValue()
                    if (measurePolicy === ComposerDefaults.empty) {
                        measurePolicy = PopupContentPolicy.instance
                        composer.updateRememberedValue(measurePolicy)
                    }
                    val policy = measurePolicy as MeasurePolicyApi
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materializedModifier = ComposedModifiers.materialize(composer, modifier)
                    val factory = UiNodeOps.factory
                    composer.startReusableNode()
                    // While inserting, a new node is made from the factory; otherwise the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, locals and key hash are set, the node callback is applied,
                    // and the modifier is set last, all before any child content is composed.
                    NodeUpdater.set(composer, policy, UiNodeOps.measurePolicySetter)
                    NodeUpdater.set(composer, localMap, UiNodeOps.localMapSetter)
                    NodeUpdater.set(composer, keyHash, UiNodeOps.keyHashSetter)
                    NodeUpdater.apply(composer, UiNodeOps.nodeCallback)
                    NodeUpdater.set(composer, materializedModifier, UiNodeOps.modifierSetter)
                    // The content becomes the node's children and gets changed flags of 0.
                    contentLambda.invoke(composer, 0)
                    // Closes the node opened by startReusableNode, so each start is matched by one
                    // end.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as ComposeContextImpl
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The local is provided as true for everything the nested variant-0 lambda
                    // composes; 56 is passed as the changed flags.
                    LocalProviders.provide(
                        PopupLocals.providedLocal.provides(true),
                        LambdaFactory.rememberLambda(
                            1022273628,
                            ComposeContentLambda2(viewState, contentLambdaLazy, 0),
                            composer
                        ),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
