/*
 * Packs many separate suspend blocks into one function object. The kind chosen by each constructor
 * selects the branch that invoke runs, first, second and index carry the values that branch casts
 * and uses, and arg is the value passed at call time. Branches cover the app update flow: fetching
 * and judging the remote update config, deciding whether an update is required, and turning
 * download states and download errors into notifications, dialogs and repository states. Other
 * branches drive bottom sheets, swipe cards, pagers, gestures, a company sheet and a connectivity
 * check. If a kind is paired with the wrong values, the branch fails with a ClassCastException at
 * its first cast.
 */
package unnamed

import android.net.NetworkCapabilities
import com.dordenex.navigation.ui.bottom_sheet.material.SheetValue
import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.settings_update.exception.CorruptedFileException
import com.dordenex.settings.settings_update.presentation.appupdate.model.AppUpdateActionDialog
import com.dordenex.ui_common.exception.ExternalSpaceIsFullException
import java.net.UnknownHostException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import unnamed.PageCallbackCollector as CallbackCollector
import unnamed.R.string as UpdateStrings

/**
 * Suspend blocks selected by [kind]; [first] and [second] are the values each block works on.
 */
@Suppress("UNCHECKED_CAST")
class AppUpdateCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val index: Int,
) : suspend (Any?) -> Any? {

    /**
     * Fixes kind to 15, the only branch that reads index, where it becomes the target passed to
     * ScrollAction.
     */
    constructor(scope: CoroutineScope, controller: PagerController, index: Int) : this(15, scope, controller, index)

    /**
     * Leaves index at 0, which only kind 15 uses.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second, 0)

    constructor(second: Any?, kind: Int) : this(kind, null, second, 0)

    /**
     * The compiled forms its callers use (BottomSheetController, SettingsResetViewModel,
     * AppUpdateViewModel): the continuation, null there, stands before the kind.
     */
    constructor(second: Any?, continuation: Continuation<*>?, kind: Int) : this(kind, null, second, 0)

    /**
     * The continuation is ignored, and index stays 0.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Int) : this(kind, first, second, 0)

    /**
     * Used by kind 28. It reacts to one DownloadState pushed from the repository; second must be a
     * DownloadController, and the result is always Unit.
     */
    private suspend fun handleDownloadState(state: DownloadState): Any? {
        val controller = second as DownloadController
        val strings = controller.strings
        val notifierLazy = controller.notifier
        val repository = controller.repository
        when (state) {
            // These states need no work here; kind 9 turns the error states into dialogs on the
            // view model side.
            DownloadIdle, DownloadHostUnreachable, DownloadFailed, DownloadNoSpace, DownloadReadyToInstall -> Unit

            DownloadCancelled -> {
                // Clears the download, passing false where the Corrupted branch passes true, then
                // sets the repository back to DownloadIdle.
                DownloadController.resetDownload(controller, false)
                repository.emitDownloadState(DownloadIdle)
            }

            DownloadCorrupted -> {
                DownloadController.resetDownload(controller, true)
                repository.emitDownloadState(DownloadIdle)
            }

            is DownloadProgress -> {
                // The notifier is read through a lazy, so it is only created when progress or
                // completion actually arrives.
                val notifier = notifierLazy.value
                val title = strings.getString(UpdateStrings.app_is_updating)
                val text = strings.getString(UpdateStrings.updating)
                val progress = state.percent
                // Without granted notification permission, progress updates are dropped rather
                // than posted.
                if (notifier.permissions.isGranted()) {
                    notifier.scope.launch(block = ProgressNotification(notifier, title, text, progress))
                }
            }

            DownloadCompleted -> {
                val notifier = notifierLazy.value
                // Each id in this list is cancelled. With the single id 1024, completing a
                // download removes the progress notification posted above.
                val ids = listOf(1024)
                val manager = notifier.notificationManager()
                if (manager != null) {
                    // A failure while cancelling is printed and swallowed, so completion handling
                    // never throws from here.
                    try {
                        for (id in ids) {
                            manager.cancel(id)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Kinds 4, 23, 24, 27 and any number without its own branch fall through to the download error
     * handler at the end.
     */
    override suspend fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            (first as EventChannel).send(second as PrimaryEvent)
            Unit
        }

        1 -> {
            (first as EventChannel).send(second as SecondaryEvent)
            Unit
        }

        2 -> {
            // Waits for the next frame of the context's frame clock before collecting, so events
            // reach the consumer only after that frame.
            RuntimeHelpers.frameClock(coroutineContext).withFrame(FrameMillisCallback(2, FrameAction(7)))
            val flow = (first as EventProvider).eventFlow()
            // A null flow ends the block at once with Unit, and nothing is collected.
            if (flow == null) {
                Unit
            } else {
                flow.collect(ForwardingCollector(second as EventConsumer, 0))
            }
        }

        3 -> {
            // arg must be the ConnectionScope in which this block runs, because the cancellation
            // cleanup is built from it.
            val scope = arg as ConnectionScope
            val owner = second as ConnectionOwner
            // Opens the session and keeps it until the coroutine is cancelled.
            suspendCancellableCoroutine<Nothing> { continuation ->
                val connection = owner.connection
                val session = connection.session
                session.open()
                // The session is opened and stored before the cleanup is registered, so
                // cancellation always finds an active session to release. The continuation is
                // never resumed, so the block only ends by cancellation.
                connection.activeSession.set(ActiveSession(connection, session))
                continuation.invokeOnCancellation(CancellationCleanup(1, scope, owner))
            }
        }

        // Returns whatever subscribe returns, instead of Unit.
        5 -> (first as EventStream).subscribe(ConsumerAdapter(second as EventConsumer))

        6 -> {
            // Collecting a MutableSharedFlow never completes normally, so this branch runs until
            // its coroutine is cancelled.
            RuntimeHelpers.frameClock(coroutineContext).withFrame(FrameMillisCallback(2, FrameAction(8)))
            (first as MutableSharedFlow<Any?>).collect(ForwardingCollector(second as EventConsumer, 1))
        }

        7 -> {
            val params = second as UpdateCheckParams
            val repository = first as UpdateRepository
            val preferences = repository.preferences
            val fileStore = repository.fileStore
            // The config is always downloaded, even when a local override will be used in its
            // place.
            val body = repository.remoteSource.api.downloadConfig(
                "https://updates.example/release/app/ABCDEFGHIJKLMNOPQRSTUVWXYZ",
            )
            val source = body.source()
            val downloaded = source.use {
                val contentType = body.contentType()
                // The charset from the content type, or UTF-8 when there is none, is passed with
                // the stream to BomReader.detectCharset. Its result decodes the whole body, and
                // use closes the source afterwards.
                val charset = contentType?.let { type -> BodyContentType.charsetOf(type) } ?: Charsets.UTF_8
                it.readString(BomReader.detectCharset(it, charset))
            }
            val configOverride = params.configOverride
            // A non-empty configOverride replaces the downloaded text. Either text goes through
            // the decoder before JSON parsing.
            val decoded = repository.decoder.decode(if (configOverride.length != 0) configOverride else downloaded)
            val response: UpdateConfigResponse = repository.json.fromJson(decoded, UpdateConfigResponse::class.java)
            val dto = response.config
            // A missing config object, and any null version inside one, become 0.0.0, and a
            // missing download URL becomes empty.
            val config = if (dto != null) {
                UpdateConfig(
                    VersionParser.parse(dto.minVersion ?: "0.0.0"),
                    VersionParser.parse(dto.latestVersion ?: "0.0.0"),
                    (dto.blockedVersions ?: emptyList()).map { VersionParser.parse(it ?: "0.0.0") },
                    dto.downloadUrl ?: "",
                )
            } else {
                UpdateConfig(VersionParser.parse("0.0.0"), VersionParser.parse("0.0.0"), emptyList(), "")
            }

            val forceUpdate = params.forceUpdate
            val currentVersion = AppVersion(33, 0, 5)
            val currentMajor = 33
            val updateType = params.type
            val downloadUrl = config.downloadUrl
            val isBlocked = config.blockedVersions.contains(currentVersion)
            val latest = config.latestVersion
            val latestMinor = latest.minor
            val latestMajor = latest.major
            // Current major 33 against latest 33.2.0 counts as a minor update only when the type
            // is MINOR. A latest minor of 0, or any other major, gives false.
            val isMinorUpdate = latestMinor > 0 && currentMajor == latestMajor && updateType == AppUpdateType.MINOR
            // An update exists when latest major is above 33, when isMinorUpdate holds, or when
            // the type is FOR_TEST. For example, latest 34.0.0 gives true, and latest 33.2.0 with
            // a non-MINOR, non-FOR_TEST type gives false.
            val hasUpdate = !(currentMajor >= latestMajor && !isMinorUpdate && updateType != AppUpdateType.FOR_TEST)
            // Forced: latest 33.2.4 is reported as 33.2.5 with the flag true. A blocked current
            // version, or a minimum major above 33, also sets the flag true. Otherwise the flag is
            // false, and the version is 0.0.0 with an empty URL when there is no update.
            val info = if (forceUpdate) {
                UpdateInfo("$latestMajor.$latestMinor.${latest.patch + 1}", downloadUrl, true)
            } else if (!isBlocked && currentMajor >= config.minVersion.major) {
                if (!hasUpdate) {
                    UpdateInfo("0.0.0", "", false)
                } else {
                    UpdateInfo(latest.toString(), downloadUrl, false)
                }
            } else {
                UpdateInfo(latest.toString(), downloadUrl, true)
            }
            fileStore.updateInfo = info
            // Without a download link a previously downloaded APK is no longer needed.
            if (info.downloadUrl.length <= 0) {
                if (preferences.prefs.getBoolean("APK_FILE_EXISTS", false)) {
                    val file = fileStore.apkFile()
                    // The flag stays true only when deletion reports failure. A file that is
                    // already missing, or one deleted successfully, clears it.
                    preferences.putBoolean("APK_FILE_EXISTS", !(if (file.exists()) FileHelpers.delete(file) else true))
                }
            }
            info
        }

        8 -> {
            val viewModel = first as AppUpdateViewModel
            val useCase = viewModel.checkUpdateUseCase
            val updateType = viewModel.updateType
            val checker = useCase.checker
            val configOverride = useCase.configSource.read()
            val preferences = useCase.settings.localSource.preferences
            // The force flag comes from preferences and defaults to false, so it needs no network
            // value.
            val forceUpdate = preferences.prefs.getBoolean("SP_FORCE_UPDATE", false)
            val params = UpdateCheckParams(updateType, configOverride, forceUpdate)
            val required = checker.repository.isUpdateRequired(params)
            if (!required) {
                viewModel.sendEvent(ContinueEvent)
            } else {
                // The current dialog (second, possibly null) is saved under PREVIOUS_ACTION_DIALOG
                // before FORCE_UPDATE replaces it, so it can be restored later.
                viewModel.stateStore.save(second as AppUpdateActionDialog?, "PREVIOUS_ACTION_DIALOG")
                viewModel.showDialog(AppUpdateActionDialog.FORCE_UPDATE)
            }
            Unit
        }

        9 -> {
            val viewModel = second as AppUpdateViewModel
            val stateHolder = viewModel.stateHolder
            val repository = viewModel.updateRepository
            // arg must be the DownloadState emitted for this view model; each state maps to UI
            // state, a dialog or navigation.
            when (val state = arg as DownloadState) {
                is DownloadProgress -> stateHolder.state.update { DownloadProgressState(state.percent) }

                is DownloadCompleted -> {
                    // The finish hook runs before the progress state is set to 100.
                    viewModel.onDownloadFinished()
                    stateHolder.state.update { DownloadProgressState(100) }
                }

                // Each error shows its own dialog, then sets the repository back to DownloadIdle
                // so the same error is not handled again.
                DownloadFailed -> {
                    viewModel.showDialog(AppUpdateActionDialog.DOWNLOAD_UNKNOWN_ERROR)
                    repository.emitDownloadState(DownloadIdle)
                }

                is DownloadHostUnreachable -> {
                    viewModel.showDialog(AppUpdateActionDialog.DOWNLOAD_UNKNOWN_HOST_ERROR)
                    repository.emitDownloadState(DownloadIdle)
                }

                DownloadNoSpace -> {
                    viewModel.showDialog(AppUpdateActionDialog.SPACE_ERROR)
                    repository.emitDownloadState(DownloadIdle)
                }

                // Opens the install screen with the view model's update type; the repository state
                // is left unchanged.
                DownloadReadyToInstall -> viewModel.sendEvent(OpenScreenEvent(InstallScreen(viewModel.updateType)))

                DownloadCancelled, DownloadCorrupted, DownloadIdle -> Unit
            }
            Unit
        }

        10 -> {
            val sheetState = first as SheetStateHolder
            val visible = sheetState.isVisible()
            val request = second as SheetRequest
            // Nothing happens while a dismiss or close is pending, or when the sheet is already
            // visible.
            if (!request.dismissRequested && !request.closing) {
                if (!visible && sheetState.skipPartiallyExpanded) {
                    // The expand animation runs only if the sheet state accepts Expanded; when
                    // skipping is off, a hidden sheet opens partially instead.
                    if (sheetState.confirmValueChange(SheetValue.Expanded)) {
                        SheetStateHolder.animateTo(sheetState, SheetValue.Expanded, sheetState.animationSpec)
                    }
                } else if (!visible) {
                    sheetState.partialExpand()
                }
            }
            Unit
        }

        11 -> {
            val controller = second as SwipeCardController
            // Offsets are zeroed first. The two animations then run at the same time on the
            // controller's scope, and onDismissed waits until both jobs have joined.
            controller.uiState.update { it.copy(offsetX = 0f, offsetY = 0f) }
            val resetJob = controller.scope.launch(block = SwipeCardAnimation(controller, 1))
            val settleJob = controller.scope.launch(block = SwipeCardAnimation(controller, 0))
            resetJob.join()
            settleJob.join()
            controller.onDismissed()
            Unit
        }

        12 -> {
            val controller = first as SwipeCardController
            if (controller.pendingSettle) {
                // The flag is cleared before animating, so a second run before the next request
                // does nothing. A revealed card animates to 1, any other to 0.
                controller.pendingSettle = false
                val target = if (!(second as CardState).isRevealed) 0f else 1f
                SwipeCardController.animateTo(controller, target)
            }
            Unit
        }

        13 -> {
            GestureHelpers.dispatch(first as GestureTarget, second as GestureEvent)
            Unit
        }

        14 -> {
            (first as EventChannel).events.collect(ForwardingCollector(second as EventReceiver, 2))
            Unit
        }

        15 -> {
            (first as CoroutineScope).launch(block = ScrollAction(second as PagerController, index, 0))
            Unit
        }

        16 -> {
            // Each snapshot change read by PagerReader is passed to the callback in second; this
            // collection lasts as long as the observed flow.
            RuntimeHelpers.observeSnapshots(PagerReader(first as PagerController, 0))
                .collect(CallbackCollector(0, second as (Any?) -> Any?))
            Unit
        }

        17 -> {
            val viewModel = second as CompanySheetViewModel
            // A missing saved search becomes the empty string, so the sheet state never holds null
            // search text.
            val search = viewModel.savedState.read("SEARCH_TEXT") as String? ?: ""
            val companies = CompanySheetViewModel.loadCompanies(viewModel)
            val route = viewModel.route
            viewModel.stateHolder.state.update {
                CompanySheetState(companies, route.selectedCompanyId, search, route.currencyId)
            }
            // The navigator is told the route class only after the state holds the loaded
            // companies.
            viewModel.sheetNavigator.onRouteReady(route::class)
            Unit
        }

        18 -> {
            val itemState = first as DismissibleItemState
            val animator = itemState.offsetAnimator
            // Animating by the negative offset returns to zero: an offset of 120 animates by -120.
            // After that, the item is hidden and the runnable runs.
            animator.animateBy(0f - animator.offset)
            (itemState.visibility.state as ObservableValue).setValue(false)
            (second as Runnable).run()
            Unit
        }

        19 -> {
            val observer = second as ConnectivityObserver
            val collector = arg as FlowCollector<Boolean>
            // Waits one second before reading the network.
            delay(1000L)
            val connectivityManager = observer.connectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            var connected = false
            if (activeNetwork != null) {
                // An exception from the capability lookup counts as no capabilities, so the result
                // is false.
                val capabilities = runCatching { connectivityManager.getNetworkCapabilities(activeNetwork) }.getOrNull()
                // Any one of Wi-Fi, cellular, VPN, Ethernet or Bluetooth transport counts as
                // connected; a missing active network stays false.
                if (capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                ) {
                    connected = true
                }
            }
            // The observer's stored value is updated before the result is emitted, so both match.
            observer.isConnected.value = connected
            collector.emit(connected)
            Unit
        }

        20 -> (first as suspend (GestureScope) -> Any?).invoke(second as GestureScope)

        21 -> {
            TouchGestures.awaitGestures(first as TouchScope, TouchCallback(second as TouchHandler, 1))
            Unit
        }

        22 -> {
            val scope = arg as CoroutineScope
            // Waits two seconds, then runs the task with the scope passed as arg.
            delay(2000L)
            (second as DelayedTask).invoke(scope)
            Unit
        }

        25 -> {
            ListDispatch.sendAll(second as List<*>, arg as DispatchTarget)
            Unit
        }

        // Calls the stored suspend function with the holder's current value and returns its
        // result.
        26 -> (first as suspend (Any?) -> Any?).invoke((second as ValueHolder).value)

        28 -> handleDownloadState(arg as DownloadState)

        else -> {
            // Runs as a download error handler: first is the thrown error, second the controller.
            // The trace is printed before the error is classified.
            val error = first as Throwable
            val controller = second as DownloadController
            error.printStackTrace()
            // A corrupted file clears the download and emits no state. An unknown host, full
            // external storage and any other error each emit their own state, which kind 9 then
            // shows as a dialog.
            if (error !is CorruptedFileException) {
                if (error is UnknownHostException) {
                    controller.repository.emitDownloadState(DownloadHostUnreachable)
                } else if (error is ExternalSpaceIsFullException) {
                    controller.repository.emitDownloadState(DownloadNoSpace)
                } else {
                    controller.repository.emitDownloadState(DownloadFailed)
                }
            } else {
                DownloadController.resetDownload(controller, true)
            }
            Unit
        }
    }
}
