package unnamed

import com.dordenex.onexservice.exeptions.ValidationException
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Dispatches on caseIndex to one of many two-argument bodies. first and second are captured values
 * and p1/p2 are call arguments. Each case casts them to fixed types, so pairing a caseIndex with
 * the wrong values throws ClassCastException.
 */
class DispatchLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
    ) : Function2<Any?,Any?,Any?>{

    /**
     * Reorders the arguments into the primary constructor; the third Int is not stored.
     */
    constructor(first: Any?, second: Any?, ignored: Int, caseIndex: Int) : this(caseIndex, first, second)

    /**
     * Returns Unit unless the case returns its own result (cases 2, 7, 11, 12, 20 and 22).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = ComposerSentinels.empty
        when(caseIndex){
            0 -> {
                val eventSink = first as EventSink3
                val visibilityState = second as VisibilityState
                val composer = p1 as UiComposer
                UiHelpers.AppBottomNavigationBarItems(
                    eventSink,
                    visibilityState,
                    composer,
                    ChangedFlags.update(65)
                )
            }
            1 -> {
                val holder = first as KoinHolder
                val content = second as ComposableLambda3
                val composer = p1 as UiComposer
                holder.Content(
                    content,
                    composer,
                    ChangedFlags.update(7)
                )
            }
            2 -> {
                val measurePolicy = first as SlotMeasurePolicy
                val content = second as ComposableLambda3
                val measureScope = p1 as MeasureScope2
                val constraints = p2 as PackedConstraints
                val scope = ConstraintsScope(
                    measureScope,
                    constraints.value,
                    )
                val slotId = Unit
                // Binds the content to this ConstraintsScope so the subcomposed slot receives the
                // incoming constraints.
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
                // Only the value 2 in the two low bits of the flags means unchanged. For example,
                // 2 gives false, while 0, 1 and 3 give true. flag is bit 0 alone.
                val hasChanges = (intValue and 3) != 2
                val flag = intValue and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(flag, hasChanges)) {
                    content.invoke(scope, composerImpl, 0)
                } else {
                    // Skipping keeps the group structure intact when the body is not rerun.
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                val chip = first as ChipModel
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                SelectableChip(
                    chip,
                    function,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            5 -> {
                val error = first as Throwable
                val viewModel = second as PasswordChangeViewModel
                val throwable = p1 as Throwable
                val message = p2 as String

                // Validation errors are put into state with the error attached. Any other error
                // becomes a generic localized message event.
                if (error is ValidationException) {
                    viewModel.updateState(
                        ComposeLambdaDispatcher(
                            error as Throwable,
                            6
                        )
                    )
                } else {
                    val errorText = viewModel.stringProvider.getString(StringResources.change_password_error)
                    viewModel.sendEvent(ErrorMessage(errorText))
                }
            }
            6 -> {
                val cell = first as ReportCell
                val function = second as Function1<*, *>

                val composer = p1 as UiComposer
                ItemRow(
                    cell,
                    function,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            7 -> {
                return CombinedContext.b(first as Array<CoroutineContext>, second as Ref.IntRef, p1 as Unit, p2 as CoroutineContext.Element)
            }
            8 -> {
                val model = first as CommissionStructureUiModel
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                KeyEventUtils.CommissionStructure(
                    model,
                    function,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            9 -> {
                val renderer = first as CardRenderer
                val state = second as CardState
                val composer = p1 as UiComposer
                renderer.Content(
                    state,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            10 -> {
                val state = first as OptionState
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                PaddingUtils.OptionRow(
                    state,
                    function,
                    composer,
                    ChangedFlags.update(9)
                )
            }
            11 -> {
                val function = first as Function1<DashboardState,DashboardState>
                val viewModel = second as DashboardViewModel
                val stateStore = p1 as StateStore
                val state = p2 as DashboardState

                // The new state's currency is written to the state handle on every update, so the
                // stored value always matches the returned state.
                val newState = function.invoke(state)
                val currencyState = newState.currencyState

                val currency = currencyState.currency
                viewModel.stateHandle.set(
                    SavedStateValue(
                        currency.id,
                        currency.code,
                        currencyState.extra
                    ),
                    "PARCELABLE_STATE"
                )
                return newState
            }
            12 -> {
                val amounts = first as StatisticsAmounts
                val currency = second as CurrencyInfo
                val stateStore = p1 as StateStore
                val state = p2 as DashboardState


                val numberFormat = MoneyFormatter.numberFormat
                val symbol = MoneyFormatter.currencySymbol(currency.code)

                // All five amounts use the same currency symbol.
                return DashboardState.copyWith(
                    state,
                    0,
                    false,
                    null ,
                    FormattedStatistics(
                        MoneyFormatter.format(symbol, amounts.firstAmount),
                        MoneyFormatter.format(symbol, amounts.secondAmount),
                        MoneyFormatter.format(symbol, amounts.thirdAmount),
                        MoneyFormatter.format(symbol, amounts.fourthAmount),
                        MoneyFormatter.format(symbol, amounts.fifthAmount)
                    ),
                    null,
                    null ,
                    111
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
                    val sourceChanged = composerImpl.changed(sourceState)
                    var cached: Any? = composerImpl.nextSlot()
                    // The derived state is rebuilt only when sourceState changed or the slot is
                    // still empty; otherwise the remembered instance is reused.
                    if (sourceChanged || cached === empty) {
                        cached = StateFactory.derived(ResourceStateProducer(sourceState))
                        composerImpl.updateSlot(cached)
                    }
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
                ResourceView.Content(
                    resource,
                    resourceState,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            16 -> {
                val source = first as StringSource
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                TextFields.StringSourceField(
                    source,
                    function,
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
                // Pending nodes are queued and ignored nodes are skipped. Remembered nodes are
                // verified and then forgotten, and releasable nodes are verified and then
                // released. Anything else is left untouched.
                if (node is PendingNode) {
                    releaser.pending.add(node)
                } else if (node !is IgnoredNode) {
                    if (node is RememberedNode) {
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

                    // An index of -1 means the key is gone. An empty group with its own key still
                    // keeps the group sequence consistent.
                    if (index != -1) {
                        composerImpl.startGroup(-1664741271)
                        ComposeUtils3.MappedContent(provider, cache.stateHolder, index, item.key, composerImpl, 0)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startGroup(-1664505826)
                        composerImpl.endGroup(false)
                    }

                    val itemChanged = composerImpl.changedInstance(item)
                    var cached: Any? = composerImpl.nextSlot()
                    // The callback is recreated only when a different item instance arrives.
                    if (itemChanged || cached === empty) {
                        cached = DispatchingFunction1(
                            item,
                            11
                        )
                        composerImpl.updateSlot(cached)
                    }

                    // The effect is keyed by the item key, so it restarts when the key changes.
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

                return measurer.measure(ItemMeasureScope(cache, measureScope ), constraints.value)
            }
            21 -> {
                val content = first as ComposableLambda3
                val scope = second as ItemContentScope
                val composer = p1 as UiComposer
                val intValue = p2 as Int
                val hasChanges = (intValue and 3) != 2
                val flag = intValue and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(flag, hasChanges)) {
                    content.invoke(scope, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            22 -> {
                val category = first as NameEntry
                val language = second as LanguageListingModel
                val stateStore = p1 as StateStore
                val formState = p2 as SiteFormState

                // Each field prefers the stored value under its key. Otherwise it falls back to
                // the given category and language, to "" for the site, or to false for the create
                // flag.
                val site = Loggerto.getOrDefault(stateStore, "", "SITE") as String
                val siteCategory = Loggerto.getOrDefault(stateStore, category.name, "SITE_CATEGORY") as String
                val siteCategoryId = (Loggerto.getOrDefault(stateStore, java.lang.Long.valueOf(category.id), "SITE_CATEGORY_ID") as Number).toLong()
                val createSitesEnabled = (Loggerto.getOrDefault(stateStore, java.lang.Boolean.valueOf(false), "CREATE_SITES_ENABLED") as Boolean)
                val languageName = Loggerto.getOrDefault(stateStore, language.name, "LANGUAGE") as String
                val languageId = (Loggerto.getOrDefault(stateStore, java.lang.Long.valueOf(language.id), "LANGUAGE_ID") as Number).toLong()
                // An id of -1 with an empty name marks "nothing selected".
                val hasLanguage =
                    language != LanguageListingModel(-1L, "")
                val hasCategory =
                    category != NameEntry(-1L, "")
                return SiteFormState(
                    false,
                    site,
                    siteCategory,
                    siteCategoryId,
                    languageName,
                    languageId,
                    createSitesEnabled,
                    hasCategory,
                    hasLanguage,
                    ""
                )
            }
            23 -> {
                val eventSink = first as EventSink3
                val section = second as MenuMiddleSection
                val composer = p1 as UiComposer
                AnnotationUtils.MenuMiddleContent(
                    eventSink,
                    section,
                    composer,
                    ChangedFlags.update(1)
                )
            }

            24 ->{
                val ref = first as Ref.FloatRef
                val controller = second as DragController
                val floatValue = p1 as Float

                // p1 is the total offset and ref holds the amount consumed so far. For example,
                // with ref 10 and p1 25 it scrolls by 15; if 12 is consumed, ref becomes 22 and a
                // later 30 asks for 8.
                val delta = floatValue - ref.element
                val consumed =  controller.scroller.scrollBy(delta)

                ref.element += consumed
            }

            25 -> {
                val host = first as ScreenHost
                val content = second as ComposableLambda3
                val composer = p1 as UiComposer
                host.Content(
                    content,
                    composer,
                    ChangedFlags.update(7)
                )
            }

            26 -> {
                val menuState = first as MarketingMenuState
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                AppScreens.MarketingMenuContent(
                    menuState,
                    function,
                    composer,
                    ChangedFlags.update(1)
                )
            }

            27 -> {
                val text = first as String
                val option = second as FilterOption
                val composer = p1 as UiComposer
                Loggerto.FilterOptionItem(
                    text,
                    option,
                    composer,
                    ChangedFlags.update(1)
                )
            }

            28 -> {
                val headerState = first as PromoHeaderState
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                ComposeUiHelpers.PromoMaterialHeader(
                    headerState,
                    function,
                    composer,
                    ChangedFlags.update(1)
                )
            }

            else -> {
                val searchState = first as SearchFieldState
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                ComposeUiHelpers.SearchField(
                    searchState,
                    function,
                    composer,
                    ChangedFlags.update(1)
                )
            }
        }
        return Unit
    }
}
