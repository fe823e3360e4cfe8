/*
 * Runs one of many small callbacks behind a single Function1 type, picking the behaviour by an
 * integer kind fixed at construction and reading up to three captured values plus the call
 * argument. Most kinds react to a one-off event from a screen by showing a message, opening
 * another app or system screen, copying to the clipboard, or launching a coroutine. After
 * handling, they acknowledge the event back to the screen's view model. Several other kinds
 * rebuild a map of expanded report rows keyed by item id, using a stored hash of the item list to
 * decide between a full rebuild and a merge. The rest place a draggable element, wire up a flow
 * collection, or build an initial settings state.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState as FloatSink
import androidx.compose.foundation.text.KeyboardActionScope as EventState
import androidx.compose.ui.focus.FocusManager as ControllerHolder
import androidx.compose.ui.focus.FocusManager as ControllerRef
import androidx.compose.ui.platform.Clipboard as AndroidClipboardHolder
import androidx.compose.ui.platform.Clipboard as ClipboardHolder
import androidx.compose.ui.platform.SoftwareKeyboardController as Callback2
import androidx.compose.ui.platform.SoftwareKeyboardController as PendingCallback
import androidx.lifecycle.SavedStateHandle
import com.dordenex.profile.impl.presentation.mobcashe.models.MobCashAction.ConfirmClick as ControllerEvent
import unnamed.InvokeArgument as AuthResult
import unnamed.InvokeArgument as LinkAction
import unnamed.InvokeArgument as PermissionResult
import unnamed.InvokeArgument as ProducerEvent
import unnamed.InvokeArgument as ScreenState
import unnamed.BalanceViewModel as SupportScreen
import unnamed.CalendarDialogEvent as ScreenEvent
import unnamed.DashboardEffect.ShowError as ShowSnack2
import unnamed.DetailsMapState
import unnamed.DetailsMapState as DetailsMapState2
import unnamed.DetailsMapState3
import unnamed.DetailsMapState3 as ItemsState
import unnamed.MarketingInstrumentsReportTotalItemModel as NotificationItem
import unnamed.PlayersReportModel as UserRow
import unnamed.RegistrationStepCounter as SharedEventHolderHost
import unnamed.ReportRow as ItemRowHolder
import unnamed.SubPartnersReportUiState as ItemsScreenState
import unnamed.ErrorMessage as AuthError
import unnamed.FullReportDetailRows as ComposeUtils
import unnamed.MarketingInstrumentsDetailRows as NotificationRows
import unnamed.PaymentHistoryDetailRows as TimeSeriesUtils
import unnamed.PlayersDetailRows as ComposeUiUtils
import unnamed.SubPartnersDetailRows as ItemsBuilder
import unnamed.FeedbackErrorEvent as SupportMessageError
import unnamed.FeedbackSentEvent as SupportMessageSent
import unnamed.MarketingPromoCodesSideEffect.CopyPromoCodeData
import unnamed.MessageDefaults as KoinHolder
import unnamed.NotificationChannelChecker as NotificationStatusChecker
import unnamed.NotificationPermissionChecker as PermissionChecker
import unnamed.NotificationsSettingsState as SettingsNotificationState
import unnamed.NotificationsSettingsViewModel as AppSettingsViewModel
import unnamed.OpenAppSettingsAction as ShowNotificationSettings
import unnamed.OpenAuthenticatorApp as AuthCancelled
import unnamed.PromoCodesViewModel as PromoCodeViewModel
import unnamed.RequestNotificationPermission as PermissionGranted
import unnamed.ScrollToNextPage as ScreenEventStart
import unnamed.ScrollToPreviousPage as ScreenEventStop
import unnamed.SettingsEffect as NotificationSettingsEvent
import unnamed.SettingsResetViewModel as SettingsMenuViewModel
import unnamed.ShowSettingsMessage as ShowNotificationError
import unnamed.SideEffectHandled as ActionB
import unnamed.SideEffectHandled as AuthCompleted
import unnamed.SideEffectHandled as LinksCopied
import unnamed.SideEffectHandled as NotificationsAction
import unnamed.SideEffectHandled as PermissionRequestDone
import unnamed.SideEffectHandled as PromoCodeCopied
import unnamed.SideEffectHandled as ReadyEvent
import unnamed.SideEffectHandled as SettingsMenuEvent
import unnamed.SideEffectHandled as SupportFinished
import unnamed.SupportEvent as SupportResult

/**
 * Each kind expects first, second and third to hold specific types, and each branch casts them on
 * entry. A dispatcher built with a kind that does not match its captured values fails with
 * ClassCastException only when it is invoked, not when it is constructed.
 */
class InvokeDispatcher(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : Function1<Any?, Any?> {

    /**
     * The result is Unit for the event-handling kinds, a new details or settings state for the
     * state-building kinds, and null when an event variant is not recognised. In that case
     * Unreachable.fail() is called first and the view model acknowledgement is skipped.
     */
    override fun invoke(arg: Any?): Any? {
        // Any kind not matched by the listed values, for example 29 or a negative number, falls to
        // the final else branch and is treated as a support-screen result.
        return when (kind) {
            // The library kinds (0, 4, 5, 7, 8, 11, 12, 18, 19, 23, 24) are in InvokeDispatcherLibrary.kt.
            0, 4, 5, 7, 8, 11, 12, 18, 19, 23, 24 -> throw IllegalArgumentException("InvokeDispatcher kind $kind")
            1 -> {
                val holder = first as ProducerHolder
                val producer = second as LazyProducer
                (arg as ProducerEvent)
                // The cast on arg only checks the event type; the producer is registered with
                // third as its extra value, which may be null.
                holder.registry.register(producer, third)
                Unit
            }
            2 -> {
                val scope = first as CoroutineScope
                val viewModel = second as CalendarDialogViewModel
                val sink = third as FloatSink
                val event = arg as ScreenEvent
                // Start and stop events launch the same coroutine class with mode 0 or 1 on the
                // pager state, so the scroll runs asynchronously. The view model is told the event
                // is handled before the scroll finishes.
                if (event is ScreenEventStart) {
                    scope.launch(block = ResumeActionLambda(sink, event, null, 0))
                } else if (event is ScreenEventStop) {
                    scope.launch(block = ResumeActionLambda(sink, event, null, 1))
                } else {
                    Unreachable.fail()
                    return null
                }
                // This is reached only for start or stop events. An unexpected event returns
                // earlier and is never acknowledged.
                viewModel.handleEvent(ReadyEvent)
                Unit
            }
            3 -> {
                val registrar = first as Registrar
                val context = second as Context
                val viewModel = third as OneTimePasswordViewModel
                val result = arg as AuthResult
                // An error result shows its message. The cancelled variant opens the authenticator
                // app, or its store page if the app is not installed. Both paths then acknowledge
                // with AuthCompleted.
                when (result) {
                    is AuthError ->
                        Registrar.show(registrar, result.message, KoinHolder.DEFAULT, ShowMessageSpec(), null, 20)
                    AuthCancelled -> {
                        val packageManager = context.packageManager
                        val authPackage = context.getString(StringResources.google_auth_package)
                        val marketDetails = context.getString(StringResources.market_details)
                        val googlePlay = context.getString(StringResources.google_play)
                        // A non-null launch intent means the authenticator package is installed,
                        // so it is started directly with the launcher category added.
                        val launchIntentForPackage = packageManager.getLaunchIntentForPackage(authPackage)
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.addCategory("android.intent.category.LAUNCHER")
                            context.startActivity(launchIntentForPackage)
                        } else {
                            // The first fallback builds a VIEW URI by appending the package name
                            // to the market-details prefix string. If starting that activity
                            // throws, the second attempt uses the google-play prefix instead. Only
                            // the first attempt is wrapped in runCatching.
                            val openResult = runCatching {
                                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(marketDetails + authPackage)))
                            }
                            openResult.exceptionOrNull()?.let {
                                it.printStackTrace()
                                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(googlePlay + authPackage)))
                            }
                        }
                    }
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                viewModel.onAction(AuthCompleted)
                Unit
            }
            6 -> {
                val registrar = first as Registrar
                val launcher = second as ActivityResultLauncherHolder
                val viewModel = third as DashboardViewModel
                val result = arg as PermissionResult
                when (result) {
                    is ShowSnack2 ->
                        CommonUtils3.registerWithNewInstance(registrar, result.message, KoinHolder.DEFAULT, null, 16)
                    // Notification permission is only requested at runtime on API 33 and above,
                    // where POST_NOTIFICATIONS exists. On older devices this branch does nothing
                    // but still falls through to the acknowledgement.
                    PermissionGranted -> {
                        if (Build.VERSION.SDK_INT >= 33) {
                            launcher.launch("android.permission.POST_NOTIFICATIONS")
                        }
                    }
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                viewModel.onAction(PermissionRequestDone)
                Unit
            }
            // This is the placement block for an anchored-drag layout: it moves the placeable
            // along the node's orientation by the drag state's offset.
            9 -> {
                val measureScope = first as IntrinsicMeasureScope
                val node = second as AnchoredDragNode
                val placeable = third as Placeable
                val placementScope = arg as PlacementScope
                val lookingAhead = measureScope.isLookingAhead()
                val state = node.state
                // During lookahead the final position is used, which is the anchor position of the
                // target value. Otherwise the live, possibly animating, offset is used.
                val offset: Float =
                    if (lookingAhead) {
                        state.anchors().positionOf(node.state.targetValueState.value)
                    } else {
                        state.offset()
                    }
                // A NaN offset is logged to Crashlytics with the anchors, orientation, progress,
                // target and current value, and is then treated as zero below, so placement still
                // happens.
                if (offset.isNaN()) {
                    val instance = FirebaseCrashlytics.getInstance()
                    val anchors = node.anchors
                    val orientation = node.orientation
                    val progress = (node.state.progressState.value as Number).toFloat()
                    val targetValue = node.state.targetValueState.value
                    val currentValue = node.state.currentValueState.value
                    instance.log(
                        "DraggableAnchorsNode: offset is NaN;\n" +
                                "anchors = " + anchors + ";\n" +
                                "orientation = " + orientation + ";\n" +
                                "state.progress = " + progress + ";\n" +
                                "state.targetValue = " + targetValue + ";\n" +
                                "state.currentValue = " + currentValue
                    )
                }
                // Only the axis matching the orientation gets the offset and the other stays zero.
                // For example, a Horizontal node with offset 12.6 is placed at x from
                // MathUtils.round(12.6) and y 0; a NaN offset gives 0 on both axes.
                val x =
                    if (node.orientation == Orientation.Horizontal && !offset.isNaN()) {
                        offset
                    } else {
                        0.0f
                    }
                val y =
                    if (node.orientation == Orientation.Vertical && !offset.isNaN()) {
                        offset
                    } else {
                        0.0f
                    }
                // The place call is made in the motion frame of reference (compose ui's withMotionFrameOfReferencePlacement).
                placementScope.withMotionFrameOfReferencePlacement {
                placementScope.place(placeable, MathUtils.round(x), MathUtils.round(y), 0.0f)
                }
                Unit
            }
            // Recomputes the expanded detail rows of the full report as an immutable map from item
            // id to row list, or to null when the id is not in itemsById. The same algorithm
            // appears in kinds 15, 20, 21 and 28 with different row builders.
            10 -> {
                val reportState = first as FullReportState
                val itemsById = second as Map<Int, ReportItemData>
                val resourceProvider = third as ResourceProvider3
                val filterState = arg as ReportFilterState
                val itemsHash = filterState.itemsHash
                val details = filterState.details
                val items = reportState.items
                val selection = reportState.options.selection
                val hashCode = items.hashCode()
                val expandedIds = reportState.expandedIds
                // The stored itemsHash records the items list the details were built from. If it
                // differs from the current items.hashCode(), old details are discarded and rows
                // are built only for the currently expanded ids. The new state stores the current
                // hash.
                val result =
                    if (itemsHash != hashCode) {
                        val iterable = expandedIds
                        // The map is sized from the id count and floored at 16, so even three
                        // expanded ids get an initial capacity of 16.
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        // Every id is looked up, and ids with no matching item get a null value
                        // rather than being skipped. The key count therefore always equals the
                        // number of iterated ids.
                        for (element in iterable) {
                            val id = (element as Number).toInt()
                            val item = itemsById[id]
                            rows[element] = item?.let { SharedUtils.toPersistentList(ComposeUtils.buildSummaryItems(resourceProvider, it, selection.value)) }
                        }
                        ReportFilterState(SharedUtils.toPersistentMap(rows), reportState.items.hashCode())
                    } else {
                        val iterable = SetUtils.union(expandedIds, details.keys)
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val id = (element as Number).toInt()
                            val item = itemsById[id]
                            rows[element] = item?.let { SharedUtils.toPersistentList(ComposeUtils.buildSummaryItems(resourceProvider, it, selection.value)) }
                        }
                        val merged = SharedUtils.toPersistentMap(MapMerge.merge(details, rows))
                        ReportFilterState(merged, itemsHash)
                    }
                result
            }
            // ScreenStateA forwards ActionA to the same object before the final ActionB
            // acknowledgement, so the order of onAction calls is ActionA then ActionB.
            13 -> {
                val viewModel = first as AccountCleanupState
                val context = second as Context
                val resources = third as Resources
                val state = arg as ScreenState
                when (state) {
                    ScreenStateA ->
                        viewModel.onAction(ActionA)
                    ScreenStateB -> {
                        val text = resources.getString(StringResources.common_error_text)
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, text, 0).show()
                    }
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                viewModel.onAction(ActionB)
                Unit
            }
            // Copy clicks put the link on the system clipboard and show the label as the message.
            // The fallback variant only shows its message. Both acknowledge with LinksCopied.
            14 -> {
                val context = first as Context
                val registrar = second as Registrar
                val viewModel = third as AffiliateLinksViewModel
                val action = arg as LinkAction
                val messageType = KoinHolder.DEFAULT
                when (action) {
                    is CopyMarketingAffiliateLinkClicked -> {
                        val label = action.label
                        val link = action.link
                        // The service is fetched by its string name. If it is missing or not a
                        // ClipboardManager, the copy is skipped silently but the message is still
                        // shown.
                        val systemService = context.getSystemService("clipboard")
                        var manager: ClipboardManager? = null
                        if (systemService is ClipboardManager) {
                            manager = systemService
                        }
                        val data = ClipData.newPlainText(label, link)
                        if (manager != null) {
                            manager.setPrimaryClip(data)
                        }
                        Registrar.show(registrar, label, messageType, ShowMessageSpecDefault(), null, 16)
                    }
                    is CopyLinkFallback ->
                        Registrar.show(registrar, action.message, messageType, ShowMessageSpecDefault(), null, 16)
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                viewModel.onAction(LinksCopied)
                Unit
            }
            // The same rebuild-or-merge algorithm as kind 10, but for UiState items with rows from
            // NotificationRows.build and the current selection value.
            15 -> {
                val uiState = first as UiState
                val itemsById = second as Map<Int, NotificationItem>
                val resourceProvider = third as ResourceProvider3
                val detailsState = arg as DetailsMapState3
                val itemsHash = detailsState.itemsHash
                val details = detailsState.details
                val items = uiState.items
                val selection = uiState.options.selection
                val hashCode = items.hashCode()
                val expandedIds = uiState.expandedIds
                val result =
                    if (itemsHash != hashCode) {
                        val iterable = expandedIds
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val item = itemsById[(element as Number).toInt()]
                            rows[element] = item?.let { SharedUtils.toPersistentList(NotificationRows.build(resourceProvider, it, selection.value)) }
                        }
                        DetailsMapState3(SharedUtils.toPersistentMap(rows), uiState.items.hashCode())
                    } else {
                        val iterable = SetUtils.union(expandedIds, details.keys)
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val item = itemsById[(element as Number).toInt()]
                            rows[element] = item?.let { SharedUtils.toPersistentList(NotificationRows.build(resourceProvider, it, selection.value)) }
                        }
                        val merged = SharedUtils.toPersistentMap(MapMerge.merge(details, rows))
                        DetailsMapState3(merged, itemsHash)
                    }
                result
            }
            // Copies the promo code as plain text labelled "Copy code" through the clipboard's
            // manager provider, then shows the data's message and acknowledges with
            // PromoCodeCopied.
            16 -> {
                val clipboard = first as ClipboardHolder
                val registrar = second as Registrar
                val viewModel = third as PromoCodeViewModel
                val promo = arg as CopyPromoCodeData
                val data = ClipData.newPlainText("Copy code", CodeText(promo.code))
                (clipboard as AndroidClipboardHolder).managerProvider.get().setPrimaryClip(data)
                Registrar.show(registrar, promo.message, KoinHolder.DEFAULT, ShowMessageSpecDefault(), null, 20)
                viewModel.onAction(PromoCodeCopied)
                Unit
            }
            // The keyboard action argument is only type-checked. The captured function receives
            // the confirm-click event first, the controller is enabled next, and the optional
            // callback runs last, only when it is non-null.
            17 -> {
                val function = first as Function1<Any?, Unit>
                val controller = second as ControllerHolder
                val callback = third as Callback2?
                (arg as EventState)
                function.invoke(ControllerEvent)
                (controller as ControllerRef).setEnabled(true)
                if (callback != null) {
                    (callback as PendingCallback).run()
                }
                Unit
            }
            // The rebuild-or-merge algorithm for payment history. Unlike the other report kinds,
            // rows come from TimeSeriesUtils.buildRows with no selection value.
            20 -> {
                val historyState = first as PaymentHistoryState
                val itemsById = second as Map<Int, PaymentHistoryWithIdModel>
                val resourceProvider = third as ResourceProvider3
                val detailsState = arg as DetailsMapState2
                val itemsHash = detailsState.itemsHash
                val details = detailsState.details
                val hashCode = historyState.items.hashCode()
                val expandedIds = historyState.expandedIds
                val result =
                    if (itemsHash != hashCode) {
                        val iterable = expandedIds
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val item = itemsById[(element as Number).toInt()]
                            rows[element] = item?.let { SharedUtils.toPersistentList(TimeSeriesUtils.buildRows(resourceProvider, it)) }
                        }
                        DetailsMapState2(SharedUtils.toPersistentMap(rows), historyState.items.hashCode())
                    } else {
                        val iterable = SetUtils.union(expandedIds, details.keys)
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val item = itemsById[(element as Number).toInt()]
                            rows[element] = item?.let { SharedUtils.toPersistentList(TimeSeriesUtils.buildRows(resourceProvider, it)) }
                        }
                        val merged = SharedUtils.toPersistentMap(MapMerge.merge(details, rows))
                        DetailsMapState2(merged, itemsHash)
                    }
                result
            }
            // The rebuild-or-merge algorithm for the players report. Here the builder takes the
            // user first, then the selection value, then the resource provider.
            21 -> {
                val reportState = first as PlayersReportState
                val usersById = second as Map<Int, UserRow>
                val resourceProvider = third as ResourceProvider3
                val detailsState = arg as DetailsMapState
                val itemsHash = detailsState.itemsHash
                val details = detailsState.details
                val items = reportState.items
                val selection = reportState.options.selection
                val hashCode = items.hashCode()
                val expandedIds = reportState.expandedIds
                val result =
                    if (itemsHash != hashCode) {
                        val iterable = expandedIds
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val user = usersById[(element as Number).toInt()]
                            rows[element] = user?.let { SharedUtils.toPersistentList(ComposeUiUtils.buildRows(it, selection.value, resourceProvider)) }
                        }
                        DetailsMapState(SharedUtils.toPersistentMap(rows), reportState.items.hashCode())
                    } else {
                        val iterable = SetUtils.union(expandedIds, details.keys)
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val user = usersById[(element as Number).toInt()]
                            rows[element] = user?.let { SharedUtils.toPersistentList(ComposeUiUtils.buildRows(it, selection.value, resourceProvider)) }
                        }
                        val merged = SharedUtils.toPersistentMap(MapMerge.merge(details, rows))
                        DetailsMapState(merged, itemsHash)
                    }
                result
            }
            // The argument is ignored. Each invocation starts another collection of the holder's
            // channel flow in the scope returned for the view model, so calling it twice gives two
            // collectors.
            22 -> {
                val host = first as SharedEventHolderHost
                val viewModel = second as RegistrationViewModel
                val savedState = third as SavedStateHandle
                val channel = host.holder.channel
                // The onSubscription action runs when collection starts, before any element
                // reaches onEach. Each element is handled by RegistrationStepLambda with the saved
                // state and view model.
                channel.flow
                    .onSubscription(ChannelWork(channel, null, 26))
                    .onEach(RegistrationStepLambda(savedState, viewModel, null, 1))
                    .launchIn(CookieMappers.scopeOf(viewModel))
                Unit
            }
            25 -> {
                val scope = first as CoroutineScope
                val viewModel = second as SettingsMenuViewModel
                val registrar = third as Registrar
                val snack = arg as ShowSnack
                // The snack is shown in a launched coroutine, and launch returns immediately. The
                // settings view model therefore receives its event before the snack coroutine has
                // necessarily run.
                scope.launch(block = ShowSnackTask(registrar, snack, null, 16))
                viewModel.onEvent(SettingsMenuEvent)
                Unit
            }
            // The settings variant opens the system notification settings for this app's package.
            // The error variant shows its message. Both end with the NotificationsAction
            // acknowledgement.
            26 -> {
                val context = first as Context
                val registrar = second as Registrar
                val viewModel = third as AppSettingsViewModel
                val event = arg as NotificationSettingsEvent
                when (event) {
                    is ShowNotificationSettings -> {
                        // Failing to start the settings activity is caught and printed, so the
                        // acknowledgement below still runs.
                        try {
                            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is ShowNotificationError ->
                        CommonUtils3.registerWithNewInstance(registrar, event.message, KoinHolder.DEFAULT, null, 20)
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                viewModel.onAction(NotificationsAction)
                Unit
            }
            // Builds the initial notification settings state. The argument is only type-checked,
            // and the captured SavedStateHandle is the one read.
            27 -> {
                val statusChecker = first as NotificationStatusChecker
                val permissionChecker = second as PermissionChecker
                val savedState = third as SavedStateHandle
                (arg as SavedStateHandle)
                // Notifications count as enabled only when every channel is enabled and the
                // permission check passes. Because of &&, isAllowed() is not called when the
                // channel check is false.
                val enabled = statusChecker.areNotificationsEnabledOnAllChannels() && permissionChecker.isAllowed()
                // A missing key yields null, which becomes false in the state below.
                val returnedFromSettings = savedState.get<Boolean>("RETURN_FROM_APP_SETTINGS_KEY")
                // The computed enabled flag fills two fields and both lists start empty, so a
                // fresh state has the current and the second enabled field in agreement.
                SettingsNotificationState(
                    false, true, enabled,
                    emptyList(),
                    returnedFromSettings ?: false, enabled, emptyList()
                )
            }
            // The rebuild-or-merge algorithm for sub-partner rows, which reads activeSelection
            // rather than selection from the options.
            28 -> {
                val screenState = first as ItemsScreenState
                val rowsById = second as Map<Int, ItemRowHolder>
                val resourceProvider = third as ResourceProvider3
                val itemsState = arg as ItemsState
                val itemsHash = itemsState.itemsHash
                val details = itemsState.details
                val items = screenState.items
                val selection = screenState.options.activeSelection
                val hashCode = items.hashCode()
                val expandedIds = screenState.expandedIds
                val result =
                    if (itemsHash != hashCode) {
                        val iterable = expandedIds
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val row = rowsById[(element as Number).toInt()]
                            rows[element] = row?.let { SharedUtils.toPersistentList(ItemsBuilder.build(resourceProvider, it, selection.value)) }
                        }
                        ItemsState(SharedUtils.toPersistentMap(rows), screenState.items.hashCode())
                    } else {
                        val iterable = SetUtils.union(expandedIds, details.keys)
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val row = rowsById[(element as Number).toInt()]
                            rows[element] = row?.let { SharedUtils.toPersistentList(ItemsBuilder.build(resourceProvider, it, selection.value)) }
                        }
                        val merged = SharedUtils.toPersistentMap(MapMerge.merge(details, rows))
                        ItemsState(merged, itemsHash)
                    }
                result
            }
            else -> {
                // Sent and error results each show a localised message with an info icon. Both
                // acknowledge with SupportFinished; any other result returns null without
                // acknowledging.
                val registrar = first as Registrar
                val context = second as Context
                val screen = third as SupportScreen
                val result = arg as SupportResult
                val messageType = KoinHolder.DEFAULT
                when (result) {
                    is SupportMessageSent -> {
                        val text = ResourceHelper.getString(context, StringResources.support_message_sent)
                        Registrar.show(registrar, text, messageType, ShowIconInfo(), null, 20)
                    }
                    is SupportMessageError -> {
                        val text = ResourceHelper.getString(context, StringResources.support_message_send_error)
                        Registrar.show(registrar, text, messageType, ShowIconInfo(), null, 20)
                    }
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                screen.onAction(SupportFinished)
                Unit
            }
        }
    }
}
