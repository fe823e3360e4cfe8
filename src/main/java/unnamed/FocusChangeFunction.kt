/*
 * Acts as one function-reference object whose invoke picks one of six two-argument behaviours by
 * caseId, casting receiver and arguments to that case's types, so mismatched types fail with
 * ClassCastException. The one-argument constructor binds TypeEqualityChecker.equalTypes and sets
 * caseId 5, which falls into the else branch; the full constructor takes caseId from the caller.
 * Case 0 handles a focus-state change on an AutofillState node, cases 2 and 3 both launch a block
 * in a ChannelContext, and the rest answer questions about descriptors and types.
 */
package unnamed

import androidx.compose.ui.focus.FocusStateImpl
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class FocusChangeFunction : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 4 select a case; any other value, such as the 5 set by the one-argument
     * constructor, runs equalTypes.
     */
    val caseId: Int

    constructor(receiver: Any?) : super(
        2,
        receiver,
        TypeEqualityChecker::class.java,
        "equalTypes",
        "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z",
        0
    ) {
        caseId = 5
    }

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseId: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseId = caseId
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val oldState = p1 as FocusStateImpl
                val newState = p2 as FocusStateImpl
                val node = receiver as AutofillState
                // Nothing happens unless the node is attached and the focused flag really changed,
                // so a repeat of the same state is ignored.
                if (node.isAttached) {
                    val gainedFocus = newState.isFocused
                    if (gainedFocus != oldState.isFocused) {
                        val onFocusChange = node.onFocusChanged
                        if (onFocusChange != null) {
                            onFocusChange.invoke(gainedFocus)
                        }
                        val spec = FocusDefaults.animationSpec
                        if (gainedFocus) {
                            node.scope().launch(block = DispatchingSuspendLambda2(node, null, 6))
                            // The RefCallback fills pinnedRef during attach; the element found
                            // there is pinned and kept on the node so that losing focus can
                            // release it.
                            val pinnedRef = Ref.ObjectRef<FocusRestorer2x>()
                            ContextHolder2.attach(node, RefCallback(16, pinnedRef, node))
                            val element: FocusRestorer2x? = pinnedRef.element
                            element?.pin()
                            node.pinned = element
                            val layoutState = node.layoutState
                            // Layout state is re-applied only when it is set and the node is still
                            // attached after the launch and attach above.
                            if (layoutState != null && layoutState.isSet && node.isAttached) {
                                AnnotationUtils.applyState(node, spec)
                            }
                        } else {
                            // Losing focus releases the element pinned earlier and forgets it,
                            // then re-applies state only while the node is still attached.
                            node.pinned?.release()
                            node.pinned = null
                            if (node.isAttached) {
                                AnnotationUtils.applyState(node, spec)
                            }
                        }

                        ChangedFlags.markChanged(node)
                        val previousHelper = node.interactionSource
                        if (previousHelper != null) {
                            val oldFixture = node.focusedInteraction
                            if (gainedFocus) {
                                // Any earlier interaction is sent wrapped in FocusRestorer and
                                // cleared before a new FocusRestorerHolder is sent and stored, so
                                // focusedInteraction keeps only the latest holder.
                                if (oldFixture != null) {
                                    val target = oldFixture
                                    node.performRequest(previousHelper, FocusRestorer(target))
                                    node.focusedInteraction = null
                                }

                                val holder = FocusRestorerHolder()
                                node.performRequest(previousHelper, holder)
                                node.focusedInteraction = holder
                            } else if (oldFixture != null) {
                                val target = oldFixture
                                node.performRequest(previousHelper, FocusRestorer(target))
                                node.focusedInteraction = null
                            }
                        }
                    }
                }
                return Unit
            }

            1 -> {
                val descriptor = p1 as StructureDescriptor
                val index = (p2 as Number).toInt()
                val tracker = receiver as FocusTracker
                val wasAllowed = descriptor.isEnabled(index)
                // The flag is true only for an index that is not enabled and whose element
                // descriptor is optional; it is stored on the tracker and also returned.
                tracker.unmarkedNull = !wasAllowed && descriptor.elementDescriptor(index).isOptional
                return tracker.unmarkedNull
            }

            2 -> {
                val blockHolder = p1 as Function1<*, *>
                val continuation = p2 as Continuation2
                val extensionReceiver = receiver as ChannelContext
                return ActionDispatcher.launchWith(continuation, extensionReceiver, blockHolder)
            }

            3 -> {
                val blockHolder = p1 as Function1<*, *>
                val continuation = p2 as Continuation2
                val extensionReceiver = receiver as ChannelContext
                return ActionDispatcher.launchWith(continuation, extensionReceiver, blockHolder)
            }

            4 -> {
                val subType = p1 as TypeModel
                val superType = p2 as TypeModel
                val checker = TypeEqualityCheckers.strict

                // True only for a strict subtype: with equal types both checks hold, so the result
                // is false.
                val forward = checker.isSubtype(subType, superType)
                return forward && !checker.isSubtype(superType, subType)
            }

            else -> {
                val leftType = p1 as TypeModel
                val rightType = p2 as TypeModel
                val equality = receiver as TypeEqualityChecker
                return equality.equalTypes(leftType, rightType)
            }
        }
    }

}
