package unnamed

import android.os.Build
import android.view.View
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.R
import com.dordenex.core.models.ReportPeriod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.animation.core.FloatAnimationSpec

/**
 * Runs one of several suspend tasks chosen by caseIndex. firstArg and secondArg are cast to a
 * different type in each case, and a mismatched argument fails at the cast.
 */
class CoroutineTaskLambda(
    private val caseIndex: Int,
    private var firstArg: Any?,
    private val secondArg: Any?
) {
    /**
     * firstArg is null here. Case 9 treats a null firstArg as nothing to do; a case that casts
     * firstArg to a non-null type fails on it.
     */
    constructor(caseIndex: Int, secondArg: Any?) : this(caseIndex, null, secondArg)

    suspend fun run(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val event = firstArg as ScrollDeltaEvent
                // A reversed event dispatches the delta with its sign flipped, e.g. a delta times
                // -1f.
                val sign = if (event.isReversed) -1f else 1f
                val dispatcher = (secondArg as ScrollTargetNode).scrollDispatcher
                dispatcher.dispatch(OffsetOps.times(event.delta, sign), false)
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val eventSource = secondArg as EventSource
                eventSource.events.collectLatest(ScopedEventHandler(scope, eventSource, null, 12))
                // Reached only if collectLatest returns.
                error("SharedFlow never completes, this call should never return.")
            }
            2 -> {
                val query = secondArg as String
                val viewModel = firstArg as QueryViewModel
                viewModel.stateHolder.state.update { QueryUiState.copyWith(it, null, true, false, null, null, 123) }
                // The toggle value is cast to Boolean. When it is off, the regular query path is
                // used.
                if (!(viewModel.modeSource.settings.toggle.enabled.value as Boolean)) {
                    viewModel.submitQuery(query)
                } else {
                    viewModel.submitAlternativeQuery(query)
                }
            }
            3 -> {
                val merchant = secondArg as Merchant
                val viewModel = firstArg as MarketingReportViewModel
                // The preference is written before loading, so it persists even if the load below
                // throws.
                viewModel.merchantStore.repository.dataSource.preferences.putLong("SP_MARKETING_DEFAULT_MERCHANT", merchant.id)
                val details = viewModel.merchantDetailsLoader.load().details

                viewModel.stateHolder.state.update {
                    MarketingReportState.copyWith(
                        it,
                        MarketingReportFilters.copyWith(
                            it.filters,
                            MerchantItem(merchant.id, merchant.name),
                            null,
                            details,
                            null,
                            null,
                            null,
                            null,
                            122,
                        ),
                        false,
                        2,
                    )
                }
            }
            4 -> {
                val merchant = secondArg as Merchant
                val viewModel = firstArg as MerchantReportViewModel
                // Like the marketing case, the default merchant is saved before the load.
                viewModel.merchantStore.repository.dataSource.preferences.putLong("SP_DEFAULT_MERCHANT", merchant.id)
                val reportData = viewModel.reportDataLoader.load()
                viewModel.updateState(
                    MerchantStateUpdate(
                        12,
                        merchant,
                        reportData
                    )
                )
            }
            5 -> {
                val animationState = firstArg as OffsetAnimationState
                val target = PackedOffset(0L)
                val spec = secondArg as OffsetAnimationSpec
                animationState.offset.animateTo(target, spec)
            }
            6 -> {
                val consumer = secondArg as ChannelConsumer
                // The counter must be positive on entry. From zero, decrementAndGet would go
                // negative, never equal 0, and the loop would run until the scope is cancelled.
                check((consumer.pending.counter as AtomicInteger).get() > 0)
                while (true) {
                    // Cancellation is checked on every pass, before suspending on receive.
                    consumer.scope.ensureActive()
                    val item = consumer.channel.receive()
                    consumer.handler.invoke(item)
                    // The counter drops only after the handler returns, so it counts items not yet
                    // fully handled. The loop ends on the item that brings it to 0.
                    if ((consumer.pending.counter as AtomicInteger).decrementAndGet() == 0) return Unit
                }
            }
            7 -> {
                val viewModel = secondArg as SiteCategoryViewModel
                val route = viewModel.route
                // A missing saved search text becomes an empty string.
                val searchText = viewModel.savedState.get<String>("SEARCH_TEXT") ?: ""
                val categories = viewModel.listingsProvider.load(false).siteCategories
                viewModel.stateHolder.state.update {
                    SiteCategoryState(route.selectedSiteCategoryId, searchText, categories)
                }
                // Route results are cleared only after the new state is published.
                viewModel.routeResults.clear(route::class)
            }
            8 -> {
                val presenter = firstArg as SnackbarPresenter
                val content = secondArg as SnackbarContent
                presenter.show(
                    SnackbarRequest(
                        SnackbarDuration.Indefinite,
                        content.message,
                        content.actionLabel,
                        content.withDismissAction,
                        content.onAction,
                    )
                )
            }
            9 -> {
                val session = firstArg as SnackbarSession?
                if (session != null) {
                    val accessibility = secondArg as AccessibilityServices?
                    val baseDuration = when (session.request.duration) {
                        SnackbarDuration.Indefinite -> Long.MAX_VALUE
                        SnackbarDuration.Long -> 10000L
                        SnackbarDuration.Short -> 4000L
                    }
                    var duration = Long.MAX_VALUE
                    if (accessibility != null) {
                        val accessibilityManager = (accessibility as AndroidAccessibilityServices).manager
                        // The Int.MAX_VALUE bound guards the toInt() conversion. Indefinite is
                        // Long.MAX_VALUE, so it skips this branch and keeps baseDuration. Below
                        // SDK 29, finite durations also keep baseDuration.
                        if (baseDuration < Int.MAX_VALUE && Build.VERSION.SDK_INT >= 29) {
                            // 3: content has both icons and text
                            val recommended = AccessibilityTimeouts.recommendedTimeout(
                                accessibilityManager,
                                baseDuration.toInt(),
                                3
                            )
                            // When the recommendation is Int.MAX_VALUE, duration stays
                            // Long.MAX_VALUE and the snackbar waits like Indefinite. For example,
                            // Long passes 10000 and keeps whatever finite value comes back.
                            if (recommended != Int.MAX_VALUE) {
                                duration = recommended.toLong()
                            }
                        } else {
                            duration = baseDuration
                        }
                    } else {
                        duration = baseDuration
                    }
                    // Cancellation here throws, so dismiss runs only when the full duration
                    // elapses.
                    delay(duration)
                    session.dismiss()
                }
            }
            10 -> {
                val flow = firstArg as Flow<Any?>
                flow.collect(ForwardingCollector(secondArg as EventTarget, 1))
            }
            11 -> {
                val values = firstArg as List<Int>
                val rotation = secondArg as RotatingValue
                while (true) {
                    delay(1500)
                    var next: Int
                    do {
                        next = values.random()
                    } while (next == rotation.current())
                    rotation.select(next)
                }
            }
            12 -> {
                ((firstArg as SwipeState).animatable as AnimatedValue<Float, *>).animateTo(0f, secondArg as FloatAnimationSpec)
            }
            13 -> {
                val viewModel = firstArg as ReportFiltersViewModel
                val savedFilter = secondArg as SavedReportFilter
                viewModel.stateHolder.state.update {
                    ReportFiltersState.copyWith(it, true, false, null, null, null, false, null, 126)
                }
                val listings = viewModel.listingsProvider.load(false)
                // A saved site missing from the loaded listings yields a null selection. The
                // merchant is handled the same way.
                val savedSite = listings.sites.firstOrNull {
                    it.id == savedFilter.siteId
                }
                    val siteSelection = savedSite?.let {
                        SelectionItem(it.id, it.name)
                    }
                val savedMerchant = listings.merchants.firstOrNull {
                    it.merchantId == savedFilter.merchantId
                }
                val merchantSelection = savedMerchant?.let { SelectionMappers.fromMerchant(it) }

                val period = savedFilter.period
                // Only CUSTOM carries explicit start and end dates. Every other period is passed
                // as its preset.
                val periodSelection = if (period.reportPeriod() == ReportPeriod.CUSTOM) {
                    CustomPeriodSelection(
                        period.startDate(),
                        period.endDate()
                    )
                } else {
                    PresetPeriodSelection(period.reportPeriod())
                }
                viewModel.emitEvent(
                    ReportFilterSelection(
                        merchantSelection,
                        siteSelection,
                        periodSelection
                    )
                )
                viewModel.refreshState()
            }
            14 -> {
                val viewModel = secondArg as FaqViewModel
                val savedState = viewModel.savedState
                val stateHolder = viewModel.stateHolder
                stateHolder.state.update {
                    FaqUiState.copyWith(
                        it,
                        null,
                        null,
                        true,
                        false,
                        null,
                        27,
                    )
                }
                // This read must come before the put below. Otherwise the comparison would always
                // see the freshly stored hash.
                val storedHash = savedState.get<Int>("FAQ_LIST_HASH")
                val loader = viewModel.faqLoader
                val questions = loader.repository.loadQuestions(loader.localeSource.current())
                val currentHash = questions.hashCode()
                // The new hash is stored whether or not it matched, so the next run compares
                // against this list.
                savedState.put(currentHash, "FAQ_LIST_HASH")
                // Expanded items are only restored while the list is unchanged
                val expandedSet = if (storedHash == currentHash) {
                    // No saved expansion set means nothing is expanded.
                    savedState.get<Set<String>>("FAQ_EXPANDED_LIST_KEY") ?: emptySet()
                } else {
                    emptySet()
                }
                stateHolder.state.update {
                    FaqUiState.copyWith(
                        it,
                        questions,
                        expandedSet,
                        false,
                        false,
                        null,
                        28,
                    )
                }
                val message = savedState.get<String>("MESSAGE_KEY")
                if (message != null) {
                    stateHolder.state.update {
                        FaqUiState.copyWith(
                            it,
                            null,
                            null,
                            false,
                            false,
                            message,
                            15
                        )
                    }
                }
                stateHolder.state.update {
                    FaqUiState.copyWith(
                        it,
                        null,
                        null,
                        false,
                        false, null,
                        23,
                    )
                }
            }
            15 -> {
                val job = firstArg as Job
                // perform runs only after the job finishes. If this coroutine is cancelled while
                // joining, join throws and perform is skipped.
                job.join()
                val pendingWork = secondArg as PendingWork
                pendingWork.perform()
            }
            16 -> {
                val command = firstArg as KeyCommand
                val node = secondArg as InputFieldNode
                // Commands other than copy, paste and cut are ignored.
                when (command) {
                    KeyCommand.COPY -> {
                        node.selectionController.copy(false)
                    }
                    KeyCommand.PASTE -> {
                        node.selectionController.paste()
                    }
                    KeyCommand.CUT -> {
                        node.selectionController.cut()
                    }
                    else -> Unit
                }
            }
            17 -> {
                val scope = receiver as InputSessionScope
                val node = secondArg as InputFieldNode
                InputSessions.start(
                    scope,
                    node.inputState,
                    node.layoutState,
                    node.inputOptions.resolve(node.optionsFlag),
                    node::onImeActionPerformed,
                    InputFieldAction(node, 12),
                    node.triggerEvents,
                    LocalReader.read(node, InputLocals.viewConfig) as InputViewConfig,
                    InputFieldHandler(node, 8)
                )
            }
            18 -> {
                val node = secondArg as ObservedNode
                val scope = receiver as CoroutineScope
                SnapshotFlows.observe(NodeStateReader(node, 7)).collect(NodeStateCollector(6, node, scope))
            }
            19 -> {
                val task = firstArg as SyncTask
                val onComplete = secondArg as Function0<*>
                try {
                    SyncTask.collectEntries(task)
                } finally {
                    // onComplete runs even when collection throws or is cancelled.
                    onComplete.invoke()
                }
            }
            else -> {
                val host = firstArg as RecomposerHost
                val view = secondArg as View
                try {
                    host.stateFlow.first(StatePredicate(2, null, 2))
                } finally {
                    // The tag is cleared only if it still refers to this host, so a context set
                    // later by another host survives. It runs in finally, so it also runs on
                    // failure or cancellation.
                    if (ViewCompositionTags.compositionContextOf(view) === host) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
        }
        return Unit
    }
}
