/*
 * Runs one of many unrelated suspending jobs chosen by an integer case, so a single function-typed
 * object can carry many different coroutine bodies. Each case casts the constructor's state and
 * argument, and in a few cases the receiver given to invoke, to the types it needs, so the case
 * number must be paired with matching objects or the cast throws ClassCastException. Many cases
 * drive a view model: they raise a loading flag in its state holder, call a repository or loader,
 * then clear the flag and send a one-off effect or dialog. Other cases collect a flow, await a
 * task or hand off to scroll, gesture or retry helpers, and an unlisted case number throws
 * IllegalArgumentException.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.dordenex.core.models.MobileServices
import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialDialogAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import unnamed.AffiliateLinkFormModel as AffiliateLinksViewModel
import unnamed.HostEvents as EventStream
import unnamed.InvokeArgument as ContentScope

/**
 * Suspending task that runs one of several pieces of work, selected by [caseIndex].
 * Some tasks use the receiver passed to [invoke], the others use [state] and [argument].
 */
class ChannelWork(
    private val state: Any?,
    private val argument: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves state null, for cases that read only argument.
     */
    constructor(argument: Any?, caseIndex: Int) : this(null, argument, caseIndex)

    /** R8's form with the continuation's slot (null), as TextFieldComposables.2 builds case 18. */
    @Suppress("UNUSED_PARAMETER")
    constructor(state: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(state, argument, caseIndex)

    /**
     * Returns Unit for cases run only for their effects, and the called helper's result where a
     * case ends in a single call.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            // A non-null result is stored on the session, while a null one sends RequestSignal on
            // its requests channel instead. In both paths the session state is then updated with
            // false.
            0 -> {
                val session = argument as ResultSession
                val result = state as SessionResult?
                if (result != null) {
                    session.result = result
                } else {
                    session.requests.send(RequestSignal)
                }
                ResultSession.updateState(session, false)
                Unit
            }

            // Runs gesture detection in the input scope with a scroll handler built on the item
            // scroll state.
            1 -> {
                InputGestures.awaitGestures(
                    state as InputScope,
                    ScrollGestureHandler(argument as ItemScrollState, null, 0)
                )
                Unit
            }

            2 -> {
                SizeBinding.bind(state as SizeSource, argument as SizeTarget)
            }

            // Suspends until the readiness flow yields a value that ReadyCheck accepts, so the
            // intent is handled only after that point.
            3 -> {
                val host = state as IntentHost
                (host.readiness as ReadinessSource).stateFlow().first(ReadyCheck(2, null, 1))
                host.intentHandler.handle(argument as Intent)
                Unit
            }

            // Reloads the options page and looks up the item with the selected id. When no item
            // matches, match is null and the action is still dispatched with that null.
            4 -> {
                val selected = argument as SelectedOption
                val viewModel = state as AffiliateLinksViewModel
                val page = viewModel.optionsRepository.load(false) as OptionsPage
                val match = page.options.firstOrNull { (it as OptionItem).id == selected.id } as OptionItem?
                viewModel.dispatch(ShowOptionAction(selected, match, 0))
                Unit
            }

            // Raises isLoading, logs the request, creates the link, then clears the loading flag
            // and both inputs, signals listeners and shows a message.
            5 -> {
                val viewModel = argument as AffiliateLinksViewModel
                viewModel.stateHolder.state.update { (it as AffiliateLinkState).copy(isLoading = true) }
                // Read after the loading update, so this snapshot already has isLoading set; every
                // later field comes from this one snapshot.
                val current = viewModel.currentState() as AffiliateLinkState
                val analytics = viewModel.analytics
                val currencyId = current.currencyId
                val pointId = current.pointId
                val optionId = current.optionId
                analytics.logger.tracker.logEvent(
                    "affiliate_link_create",
                    mapOf(
                        "currency_id" to currencyId,
                        "option" to optionId,
                        "point" to pointId,
                    )
                )
                val createLink = viewModel.createLink
                createLink.repository.createLink(
                    createLink.userSource.userId(),
                    optionId.toInt(),
                    current.currencyId.toInt(),
                    pointId.toInt(),
                    current.primaryTag,
                    current.secondaryTag,
                )
                // Runs only after createLink returns, so the inputs are kept while the request is
                // pending.
                viewModel.stateHolder.state.update {
                    (it as AffiliateLinkState).copy(isLoading = false, primaryInput = "", secondaryInput = "")
                }
                // tryEmit does not suspend, and its result is not checked.
                viewModel.linkEvents.notifier.bus.flow.tryEmit(Unit)
                viewModel.analytics.logger.logEvent("affiliate_link_create_done")
                // The label comes from the snapshot taken before creation, not from the cleared
                // state.
                val message = viewModel.resources.formatString(
                    R.string.marketing_affiliate_links_сreated,
                    current.linkLabel
                )
                viewModel.sendEffect(LinkCreatedMessage(message))
                Unit
            }

            // Same lookup as case 4, for the link settings view model, with 1 instead of 0 as the
            // action's last argument.
            6 -> {
                val selected = argument as SelectedOption
                val viewModel = state as LinkSettingsViewModel
                val page = viewModel.optionsRepository.load(false) as OptionsPage
                val match = page.options.firstOrNull { (it as OptionItem).id == selected.id } as OptionItem?
                viewModel.dispatch(ShowOptionAction(selected, match, 1))
                Unit
            }

            7 -> {
                (state as LinkOpener).handler.open(argument as Uri)
                Unit
            }

            8 -> {
                (state as MigrationRequester).client.request(argument as String)
            }

            // Returns null when no client is present; otherwise the JSON object is serialized with
            // toString and passed to migrate.
            9 -> {
                val client = (state as MigrationContentProvider).client.value as MigrationClient?
                    ?: return null
                client.migrate((argument as JSONObject).toString()) as String
            }

            // Sets isLoading, authorizes with values read from the current state, then either
            // stores the request and marks the state authorized or only clears loading, showing a
            // success or error message.
            10 -> {
                val viewModel = argument as MobileCashAuthViewModel
                viewModel.stateHolder.state.update { (it as MobileCashAuthState).copy(isLoading = true) }
                // numberText.toInt throws NumberFormatException for text that is not an integer,
                // for example "12a", before any request is sent; the coordinates are fixed values.
                val request = AuthRequest(
                    (viewModel.currentState() as MobileCashAuthState).userName,
                    (viewModel.currentState() as MobileCashAuthState).password,
                    Coordinates(34.6805775, 33.0458273),
                    (viewModel.currentState() as MobileCashAuthState).numberText.toInt(),
                )
                val result = viewModel.authUseCase.repository.authorize(request) as String
                // An empty result string counts as failure; any non-empty string counts as
                // success.
                if (result.isNotEmpty()) {
                    viewModel.authStorage.save(request)
                    viewModel.stateHolder.state.update {
                        (it as MobileCashAuthState).copy(isLoading = false, isAuthorized = true)
                    }
                    val message = viewModel.resources.getString(R.string.mobile_cash_auth_success)
                    viewModel.sendEffect(AuthResultMessage(message))
                } else {
                    viewModel.stateHolder.state.update { (it as MobileCashAuthState).copy(isLoading = false) }
                    val message = viewModel.resources.getString(R.string.mobile_cash_auth_error)
                    viewModel.sendEffect(AuthResultMessage(message))
                }
                Unit
            }

            // Collecting a StateFlow never completes normally, so this case suspends until its
            // coroutine is cancelled.
            11 -> {
                (state as StateFlow<*>).collect(ConsumerCollector(argument as StateConsumer, 9))
            }

            // The task is removed only after await returns; if await throws, it stays in the set.
            14 -> {
                val task = state as PendingTask
                task.await()
                (argument as TaskSet).remove(task)
                Unit
            }

            17 -> {
                (state as suspend (ContentScope) -> Any?).invoke(argument as ContentScope)
            }

            // distinctUntilChanged drops consecutive equal values, so the callback runs only when
            // the observed value changes.
            18 -> {
                val observed = state as ObservedState
                SnapshotFlows.fromSnapshot(StateReader(observed, 6))
                    .distinctUntilChanged()
                    .collect(CallbackCollector(1, argument as (Any?) -> Unit))
                Unit
            }

            19 -> {
                val viewModel = argument as PaymentTypesViewModel
                // A missing SEARCH_TEXT entry gives an empty search.
                val search = viewModel.savedState.get("SEARCH_TEXT") as String? ?: ""
                val paymentTypes = PaymentTypesViewModel.loadPaymentTypes(viewModel) as List<*>
                // The new state is built entirely from the arguments, the search text and the
                // loaded list; the old value is only cast, which throws if it is not a
                // PaymentTypesState.
                viewModel.stateHolder.state.update {
                    it as PaymentTypesState
                    PaymentTypesState(viewModel.arguments.selectedPaymentTypeId, search, paymentTypes)
                }
                Unit
            }

            21 -> {
                val viewModel = argument as PromoCodeOptionViewModel
                val stateHolder = viewModel.stateHolder
                val analytics = viewModel.analytics
                // The promo option comes from the receiver, not from state.
                val option = receiver as PromoOption
                val optionId = option.id
                analytics.logger.tracker.logEvent("promo_get_code", mapOf("option" to optionId))
                stateHolder.state.update { (it as PromoMaterialState).copy(isLoading = true) }
                val getPromoCode = viewModel.getPromoCode
                // The !! throws NullPointerException when no currency is selected, after isLoading
                // has already been set.
                val currency = (viewModel.currentState() as PromoMaterialState).selectedCurrency!!
                val result = getPromoCode.repository.getPromoCode(
                    getPromoCode.userSource.userId(),
                    currency.id.toInt(),
                    option.id.toInt(),
                ) as PromoCodeResult
                viewModel.sendEffect(ShowPromoCode(result.code))
                analytics.logger.logEvent("promo_get_code_done")
                stateHolder.state.update { (it as PromoMaterialState).copy(isLoading = false) }
                Unit
            }

            // Records the chosen banner and sets loading, then loads the banner's URI and branches
            // on whether it is empty.
            22 -> {
                val selection = argument as BannerSelection
                val viewModel = state as PromoMaterialViewModel
                viewModel.stateHolder.state.update {
                    (it as PromoMaterialState).copy(
                        isLoading = true,
                        bannerId = selection.bannerId,
                        bannerSize = selection.bannerSize,
                    )
                }
                val uri = viewModel.bannerLoader.loadBanner(selection.bannerId, selection.bannerSize) as String
                // A non-empty URI is saved and placed in the state, and the image dialog opens. An
                // empty URI sends ImageLoadFailed when showErrorDialog is false and opens the
                // error dialog when it is true.
                if (uri.isNotEmpty()) {
                    viewModel.savedState.put(Uri.parse(uri), "ACCESSIBLE_BANNER_URI")
                    viewModel.stateHolder.state.update {
                        (it as PromoMaterialState).copy(bannerUri = Uri.parse(uri))
                    }
                    viewModel.showDialog(PromoMaterialDialogAction.LOAD_IMAGE_DIALOG_ACTION)
                } else if (!selection.showErrorDialog) {
                    viewModel.sendEffect(ImageLoadFailed)
                } else {
                    viewModel.showDialog(PromoMaterialDialogAction.IMAGE_ERROR_DIALOG_ACTION)
                }
                // Reached after each of the three branches, so loading is cleared whether or not
                // the banner loaded.
                viewModel.stateHolder.state.update { (it as PromoMaterialState).copy(isLoading = false) }
                Unit
            }

            23 -> {
                val sources = argument as MobileServicesSource
                // NONE returns an empty string without fetching; GMS and HMS each fetch from their
                // own source.
                when (state as MobileServices) {
                    MobileServices.GMS -> sources.gmsSource.fetch() as String
                    MobileServices.HMS -> sources.hmsSource.fetch() as String
                    MobileServices.NONE -> ""
                }
            }

            // Hands the call spec to the caller with 1 as the last argument and returns its
            // result.
            24 -> {
                (state as RetryingCaller).call(argument as CallSpec, 1)
            }

            // Runs the execution spec through the static execute helper with 1 as the last
            // argument.
            25 -> {
                RetryingExecutor.execute(state as RetryingExecutor, argument as ExecutionSpec, 1)
            }

            // Emits the count as read when this case runs. Through the onSubscription extension
            // below, each new subscriber first receives that value.
            26 -> {
                (receiver as FlowCollector<Any?>).emit((state as CounterSource).count)
                Unit
            }

            // Scrolls to the index of the page held by the target state.
            27 -> {
                val index = ((argument as TargetState).value as PageTarget).index
                ItemScrollState.scrollTo(index, state as ItemScrollState)
                Unit
            }

            // Collects the host's event stream, handing each event to a collector that holds the
            // host and the receiver scope; it suspends for as long as the stream runs.
            28 -> {
                val host = argument as EventHost
                (host.eventStream as EventStream).flow.collect(
                    EventCollector(3, host, receiver as CoroutineScope)
                )
                Unit
            }

            // The library cases (12, 13, 15, 16, 20 and the default) are in ChannelWorkLibrary.kt.
            else -> throw IllegalArgumentException("ChannelWork case $caseIndex")
        }
    }
}

/**
 * onSubscription for a ChannelWork task (InvokeDispatcher's kind 22 hands it case 26): R8's merged
 * class stands for a suspend FlowCollector<T>.() -> Unit, whose receiver reaches the case as
 * invoke's argument.
 */
fun <T> SharedFlow<T>.onSubscription(work: ChannelWork): SharedFlow<T> = onSubscription { work.invoke(this) }
