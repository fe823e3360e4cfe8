/*
 * Runs one captured lambda chosen by caseIndex: first and second are its captured values, p1 and
 * p2 the call's arguments, each cast to the type that case expects, so a mismatched argument
 * throws ClassCastException. Cases 2 and 20 build a measuring scope and return the policy's
 * measure result, and case 7 returns CombinedContext.b's result. Every other case runs for its
 * effect and ends at the shared return of Unit. Case 2 wraps its content as DispatchLambda case 3,
 * which is how the measure pass and the composable content connect through subcomposition.
 */
package unnamed

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * The library lambdas R8 gathered with the app's two-argument lambdas as DispatchLambda, moved out
 * of it as they stood (checked with javap against the class path's libraries): cases 2 and 3 are
 * compose foundation-layout 1.10.0's BoxWithConstraintsKt.BoxWithConstraints$lambda$0$0 (the
 * SubcomposeLayout measure block: BoxWithConstraintsScopeImpl(this, constraints), the content
 * subcomposed under Unit, then measurePolicy.measure) and BoxWithConstraints$lambda$0$0$0 (the
 * content invoked with that scope; key -431986394 as in the library), 7 kotlin's private
 * CombinedContext.writeReplace$lambda$0, 9 and 13 have the shape of material3 1.4.0's override
 * restart lambdas (override.X(scope, composer, updateChangedFlags(changed or 1)), called with 0:
 * DefaultNavigationBarOverride.NavigationBar$lambda$0, DefaultSingleRowTopAppBarOverride's,
 * DefaultTwoRowsTopAppBarOverride's, DefaultBasicAlertDialogOverride's), which of them can't be told, 14 foundation's
 * DefaultTextContextMenuDropdownProvider_androidKt.OpenContextMenu$lambda$2 (derivedStateOf the
 * provider's data, then DefaultTextContextMenuDropdown(session, data)) and 15
 * DefaultTextContextMenuDropdown$lambda$1 (its restart lambda), 17 compose runtime's
 * ComposerImpl.invokeMovableContentLambda$lambda$0 (ContentSlot is MovableContent), 18
 * ComposerImplKt.deactivateCurrentGroup$lambda$0 (ComposeNodeLifecycleCallback deactivating,
 * ReusableRememberObserverHolder skipped, RememberObserverHolder removeData and forgetting,
 * RecomposeScopeImpl removeData and release), 19 foundation's
 * LazyLayoutItemContentFactory.CachedItemContent.createContentLambda$lambda$0 (group keys
 * -1664741271 and the rest as in the library; ItemLambdaCache is LazyLayoutItemContentFactory), 20
 * LazyLayoutKt.LazyLayout$lambda$1$3$0 (the measure policy run in a LazyLayoutMeasureScopeImpl, the
 * left-out ItemMeasureScope), 21 LazySaveableStateHolderKt.LazySaveableStateHolderProvider$lambda$1
 * (key -412824043, which the library copy in ComposeUtils2 builds), 24
 * PagerStateKt.animateScrollToPage$lambda$2 (delta from the Ref, scrollBy through the pager's
 * LazyLayoutScrollScope, the consumed part added; material3's CarouselStateKt.animateScrollToPage$lambda$3
 * has the same shape). The libraries construct them.
 */
fun invokeDispatchLambdaLibraryCase(caseIndex: Int, first: Any?, second: Any?, p1: Any?, p2: Any?): Any? {
        // This is the composer's marker for an unfilled slot. Cases 14 and 19 compare nextSlot
        // against it by identity to find a first composition, where nothing is remembered yet.
        val empty = ComposerSentinels.empty
        when(caseIndex){
            2 -> {
                val measurePolicy = first as SlotMeasurePolicy
                val content = second as ComposableLambda3
                val measureScope = p1 as MeasureScope2
                val constraints = p2 as PackedConstraints
                // The scope pairs the measure scope with the raw packed constraints. The content
                // therefore sees the same constraints that the policy measures with.
                val scope = ConstraintsScope(
                    measureScope,
                    constraints.value,
                    )
                // Unit is the slot id. Each measure pass subcomposes into the same slot, so the
                // content is recomposed in place and not added as a new slot.
                val slotId = Unit
                // Case 3 of the same dispatcher receives content and scope as its captured pair.
                // That case is what runs when the subcomposition composes the wrapped lambda
                // below.
                val slotContent = DispatchLambda(3 , content , scope)
                return measurePolicy.measure(
                    measureScope,
                    measureScope.subcompose(
                        slotId,
                        ComposableLambda3(
                            -431986394,
                            slotContent,
                            true
                        )
                    ),
                    constraints.value,
                )
            }
            3 -> {
                val content = first as ComposableLambda3
                val scope = second as ConstraintsScope
                val composer = p1 as UiComposer
                val intValue = p2 as Int
                // hasChanges is false only when the low two bits are exactly 2. For example, 2
                // gives false with flag 0, while 3 gives true with flag 1. shouldRun then decides
                // from both values whether to run or skip.
                val hasChanges = (intValue and 3) != 2
                val flag = intValue and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(flag, hasChanges)) {
                    content.invoke(scope, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            7 -> {
                // Four arguments go to CombinedContext.b unchanged, and its result becomes this
                // case's result instead of Unit.
                return CombinedContext.b(first as Array<CoroutineContext>, second as Ref.IntRef, p1 as Unit, p2 as CoroutineContext.Element)
            }
            9 -> {
                val renderer = first as CardRenderer
                val state = second as CardState
                val composer = p1 as UiComposer
                // p2 is not read here. The changed flags passed on are always
                // ChangedFlags.update(1), whatever the caller's int was.
                renderer.Content(
                    state,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            13 -> {
                val renderer = first as PanelRenderer
                val state = second as PanelState
                val composer = p1 as UiComposer
                renderer.Content(
                    state,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            14 -> {
                val sourceState = first as SourceState
                val resource = second as CloseableResource
                val composer = p1 as UiComposer
                val intValue = p2 as Int
                val hasChanges = (intValue and 3) != 2
                val flag = intValue and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(flag, hasChanges)) {
                    // The derived state is rebuilt when sourceState changed since the last
                    // composition or when the slot is still empty. Otherwise the remembered one is
                    // reused, so ResourceStateProducer is not recreated on every recomposition.
                    val sourceChanged = composerImpl.changed(sourceState)
                    var cached: Any? = composerImpl.nextSlot()
                    if (sourceChanged || cached === empty) {
                        cached = StateFactory.derived(ResourceStateProducer(sourceState))
                        composerImpl.updateSlot(cached)
                    }
                    // The derived value is read during composition, and ResourceView.Content is
                    // called with changed 0.
                    ResourceView.Content(
                        resource,
                        (cached as ObservableValue).value as ResourceState,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            15 -> {
                val resource = first as CloseableResource
                val resourceState = second as ResourceState
                val composer = p1 as UiComposer
                // This case ignores p2 and always passes ChangedFlags.update(1), the same as cases
                // 9 and 13.
                ResourceView.Content(
                    resource,
                    resourceState,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            17 -> {
                val slot = first as ContentSlot
                val composer = p1 as UiComposer
                val intValue = p2 as Int
                val hasChanges = (intValue and 3) != 2
                val flag = intValue and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(flag, hasChanges)) {
                    // second is passed to the slot's content as its argument exactly as received,
                    // with no cast.
                    slot.content.invoke(second , composerImpl , 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            18 -> {
                val releaser = first as SlotReleaser
                val layout = second as LineLayout
                val intValue = p1 as Int

                val node = p2
                // Only p2's runtime type chooses the action. PendingNode is queued on
                // releaser.pending, IgnoredNode and any unmatched type do nothing, and the
                // remaining two types are verified first.
                if (node is PendingNode) {
                    releaser.pending.add(node)
                } else if (node !is IgnoredNode) {
                    if (node is RememberedNode) {
                        // The check runs with the same layout and index before the node is
                        // forgotten. The ReleasableNode branch below does the same before release.
                        SlotChecks.verify(
                            layout,
                            intValue ,
                            node
                        )
                        releaser.forget(
                            node
                        )
                    } else if (node is ReleasableNode) {
                        SlotChecks.verify(
                            layout,
                            intValue ,
                            node
                        )
                        node.release()
                    }
                }
            }
            19 -> {
                val cache = first as ItemLambdaCache
                val item = second as CachedItemContent
                val composer = p1 as UiComposer
                val intValue = p2 as Int
                val hasChanges = (intValue and 3) != 2
                val flag = intValue and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(flag, hasChanges)) {
                    val provider = cache.itemProvider.invoke() as ItemProvider2
                    var index = item.lastIndex
                    val key = item.key

                    // The cached index is stale when the item moved; look it up by key again.
                    if (index >= provider.itemCount || provider.getKey(index) != key) {
                        index = provider.getIndex(key)
                        if (index != -1) {
                            item.lastIndex = index
                        }
                    }

                    if (index != -1) {
                        // The two branches use different group keys, so the composer keeps the
                        // item's content group apart from the empty group that stands in when the
                        // key was not found.
                        composerImpl.startGroup(-1664741271)
                        ComposeUtils3.MappedContent(provider, cache.stateHolder, index, item.key, composerImpl, 0)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startGroup(-1664505826)
                        composerImpl.endGroup(false)
                    }

                    // The function object is rebuilt only when the item instance changes or on
                    // first composition. It is then handed with the item's key to
                    // rememberEffect1Key.
                    val itemChanged = composerImpl.changedInstance(item)
                    var cached: Any? = composerImpl.nextSlot()
                    if (itemChanged || cached === empty) {
                        cached = DispatchingFunction1(
                            item,
                            11
                        )
                        composerImpl.updateSlot(cached)
                    }

                    EffectHelpers.rememberEffect1Key(key, cached as Function1<Any?, Any?>, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            20 -> {
                val cache = first as ItemLambdaCache
                val measurer = second as ItemMeasurer
                val measureScope = p1 as MeasureScope2
                val constraints = p2 as PackedConstraints

                // The measure scope is wrapped together with the cache, so the measurer's scope
                // carries the cache, and the measurer's result is returned directly.
                return measurer.measure(ItemMeasureScope(cache, measureScope ), constraints.value)
            }
            21 -> {
                val content = first as ComposableLambda3
                val scope = second as ItemContentScope
                val composer = p1 as UiComposer
                val intValue = p2 as Int
                // This uses the same skip test as cases 3 and 17. When it runs, the content is
                // invoked with the scope and changed 0.
                val hasChanges = (intValue and 3) != 2
                val flag = intValue and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(flag, hasChanges)) {
                    content.invoke(scope, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            24 ->{
                val ref = first as Ref.FloatRef
                val controller = second as DragController
                val floatValue = p1 as Float

                // ref holds how much has been consumed so far, and p1 is the target total, so only
                // the remainder is requested. For example, with ref 30 and p1 50 the delta is 20.
                // If scrollBy consumes 15, ref becomes 45, and the next call asks again from
                // there.
                val delta = floatValue - ref.element
                val consumed =  controller.scroller.scrollBy(delta)

                ref.element += consumed
            }
        }
        // Cases without their own return end here, and so does any caseIndex not listed, which
        // quietly yields Unit.
        return Unit
}
