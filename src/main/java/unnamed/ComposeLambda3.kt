/*
 * One Function2 class acts as several composable bodies and one predicate, choosing the body by
 * caseIndex and reading its two captured values from argument and block. In the composable cases
 * p1 is the composer and p2 a changed bitmask, and unchanged input skips to the group end so the
 * previous output stays. Cases 0 and 2 emit a layout node by hand in a fixed order: start a
 * reusable node, create or reuse it, set measure policy, locals, key hash and modifier, run the
 * content, then end the node. Case 1 returns a Boolean rather than Unit.
 */
package unnamed

import unnamed.CapturedValue as ContentItem
import unnamed.CapturedValue as DecorationScope
import unnamed.CapturedValue as LayoutScope
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as MemberRef
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as ReflectedMember
import unnamed.RowClickAction as ClickHandler
import unnamed.ScopedContentLambda as ContentLambda
import unnamed.ScopedContentLambda as TextFieldDecorationBox

// Each case index is a separate lambda body sharing this class.
class ComposeLambda3(
    private val caseIndex: Int,
    private val argument: Any?,
    private val block: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The arguments come in a different order here (block, argument, index) and are reordered into
     * the primary constructor.
     */
    constructor(block: ContentLambda, argument: Any?, caseIndex: Int) : this(caseIndex, argument, block)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val composer = p1 as ComposerApi
                val changed = (p2 as Number).toInt()
                // Bit 0 of changed, and whether its low two bits differ from 2, are handed to
                // shouldExecute; when it says no, skipToGroupEnd reuses what was composed before.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Padding from RowDimens is applied first and the click handler captured in
                    // argument is wrapped around it.
                    val modifier = ClickModifiers.onClick(
                        SpacingModifiers.padding(EmptyModifier, RowDimens.horizontal, RowDimens.vertical),
                        argument as ClickHandler
                    )
                    val alignment = Alignments.centerVertically
                    val content = block as ContentLambda
                    val measurePolicy = RowPolicies.create(Arrangements.horizontal, alignment, composer, 54)
                    val keyHash = CompositeKeys.currentHash(composer)
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = NodeSetters.constructor
                    // The reusable node must be started before createNode or useNode. On first
                    // insertion a new node is built; on later passes the existing one is kept.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged node gets no extra write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeSetters.setModifier)
                    // The content runs inside this node, with the row scope singleton as receiver,
                    // before end(true) closes it.
                    content.invoke(RowScopeSingleton, composer, 6)
                    composer.end(true)
                } else composer.skipToGroupEnd()
                Unit
            }
            // True only when p1 equals argument and p2 equals block; a mismatch in either pair
            // gives false.
            1 -> (p1 as ReflectedMember) == (argument as MemberRef) && (p2 as ReflectedMember) == (block as MemberRef)
            2 -> {
                val composer = p1 as ComposerApi
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val content = block as ContentLambda
                    val scope = argument as LayoutScope
                    // A box policy aligned to top start; the scope captured in argument is later
                    // passed to the content as its receiver.
                    val measurePolicy = BoxPolicies.create(Alignments.topStart, false)
                    val keyHash = CompositeKeys.currentHash(composer)
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, EmptyModifier)
                    val constructor = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeSetters.setModifier)
                    content.invoke(scope, composer, 6)
                    composer.end(true)
                } else composer.skipToGroupEnd()
                Unit
            }
            // The body only forwards the captured item to the content lambda, with changed 0. No
            // node is emitted.
            3 -> {
                val composer = p1 as ComposerApi
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val content = block as ContentLambda
                    val item = argument as ContentItem
                    content.invoke(item, composer, 0)
                } else composer.skipToGroupEnd()
                Unit
            }
            // Like case 3, but the captured argument is passed as an ArrayList.
            4 -> {
                val composer = p1 as ComposerApi
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (block as ContentLambda).invoke(argument as ArrayList<*>, composer, 0)
                } else composer.skipToGroupEnd()
                Unit
            }
            else -> {
                // For any other index the roles swap: argument is the lambda to run and block is
                // its receiver.
                val composer = p1 as ComposerApi
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (argument as TextFieldDecorationBox)
                        .invoke(block as DecorationScope, composer, 6)
                } else composer.skipToGroupEnd()
                Unit
            }
        }
}
