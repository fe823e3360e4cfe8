/*
 * Turns a receiver object and an integer kind into a one-argument function. The kind chosen at
 * construction picks both the reflective owner, name and JVM signature handed to
 * FunctionReferenceImpl and the branch that invoke takes. invoke casts its argument and the
 * receiver to the types that branch expects and forwards to one method. Most branches forward to a
 * view model's action handler; others build navigation results, update input state, launch error
 * handling or notify observers. Lookup branches return their result and the rest return Unit; a
 * receiver or argument of the wrong type fails with ClassCastException.
 */
package unnamed

import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import com.dordenex.marketing.api.navigation3.MarketingMenuRoute
import com.dordenex.marketing.api.navigation3.MarketingSitesRoute
import com.dordenex.marketing.api.navigation3.PromoCodesRoute
import com.dordenex.marketing.api.navigation3.PromoMaterialRoute
import com.dordenex.marketing.impl.presentation.main.MarketingType
import com.dordenex.mobile_services.impl.presentation.services.GoogleMessagingService
import com.dordenex.services.mobile_services.impl.presentation.services.HuaweiMessagingService
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.dordenex.test_section.api.navigation3.SettingsTestSectionRoute
import com.dordenex.test_section.api.navigation3.TestSectionDialogRoute
import com.dordenex.test_section.impl.presentation.test_section_dialog.model.TestSectionDialogAction
import unnamed.MarketingPromoCodesEvent as PromoCodesAction
import unnamed.SiteAction as FormAction
import unnamed.SingleInputBottomSheetAction as SingleInputAction
import unnamed.CreateAffiliateLinkViewModel as ScreenViewModel2
import unnamed.CreateAffiliateLinkAction as ScreenAction2
import unnamed.MarketingPromoCodesViewModel as MarketingListViewModel
import unnamed.MarketingCreatePromoCodeAction as MarketingListAction
import unnamed.SiteBottomSheetViewModel as FormViewModel
import unnamed.SiteCategoryAction as SheetAction
import unnamed.SiteCategoryBottomSheetViewModel as SheetViewModel
import unnamed.DispatcherProvider as ErrorHandler
import kotlin.concurrent.withLock
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor as ReflectedClass
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner as ScopeContext
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Extending FunctionReferenceImpl gives each instance reflective metadata, and implementing
 * Function1 lets it be passed wherever a one-argument function is expected.
 */
class ReceiverDispatcher : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Set once in either constructor and never changed; it selects the invoke branch, and in the
     * first constructor also the metadata.
     */
    val kind: Int

    /**
     * Arity is fixed at 1 and flags at 0. Kinds 12, 21 and 22 get metadata naming the method they
     * call; every other kind reports DeserializedClassDescriptor's getValueClassPropertyType. For
     * example, kind 21 yields owner SettingsViewModel, name onAction and the MainActivityAction
     * signature.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        when (kind) {
            12 -> ErrorHandler::class.java
            21, 22 -> SettingsViewModel::class.java
            else -> ReflectedClass::class.java
        },
        when (kind) {
            12 -> "handleError"
            21, 22 -> "onAction"
            else -> "getValueClassPropertyType"
        },
        when (kind) {
            12 -> "handleError(Ljava/lang/Throwable;)V"
            21, 22 -> "onAction(Lcom/dordenex/app/ui/main_activity/model/MainActivityAction;)V"
            else -> "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;"
        },
        0,
    ) {
        this.kind = kind
    }

    /**
     * All metadata comes from the caller, so here kind only steers invoke and need not agree with
     * owner, name or signature.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Any kind outside 0 to 28 falls through to the final PromoCodesViewModel branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val action = p1 as SingleInputAction
            val viewModel = receiver as SingleInputBottomSheetViewModel
            val savedState = viewModel.effectHandler.savedStateHandle
            val stateHolder = viewModel.stateHolder as UiStateHolder<SingleInputState>
            when (action) {
                is SingleInputConfirmed -> {
                    // Confirming navigates back with the entered value as the result, keyed by
                    // this route's key and 13.
                    val key = ResultKey(viewModel.route.key, 13)
                    viewModel.repository.back(NavigationResult(key, action.value))
                }
                is SingleInputChanged -> {
                    val text = action.text
                    // Empty input still replaces the shown value, but it sets the field-is-empty
                    // error and skips saving, so the saved-state entry keeps the last non-empty
                    // text.
                    if (text.isEmpty()) {
                        stateHolder.state.update {
                            it.copy(
                                value = text,
                                error = viewModel.resultHandler.getString(R.string.field_is_empty_error),
                            )
                        }
                    } else {
                        stateHolder.state.update {
                            // The text is saved under INPUT_VALUE_KEY and the error cleared to an
                            // empty string. update reruns its lambda when a concurrent change wins
                            // the compare-and-set, so this save can run more than once for one
                            // input.
                            saveValue(savedState, text, "INPUT_VALUE_KEY")
                            it.copy(value = text, error = "")
                        }
                    }
                }
            }
            Unit
        }
        1 -> { (receiver as FormViewModel).onAction(p1 as FormAction); Unit }
        2 -> { (receiver as SheetViewModel).onAction(p1 as SheetAction); Unit }
        3 -> {
            val action = p1 as TestSectionDialogAction
            val viewModel = receiver as TestSectionDialogViewModel
            viewModel.onAction(action)
            Unit
        }
        4 -> { (receiver as OneTimePasswordViewModel).onAction(p1 as OneTimePasswordAction); Unit }
        5 -> {
            val action = p1 as UpdatePromptAction
            val viewModel = receiver as UpdatePromptViewModel
            when (action) {
                // OpenUpdate is the only case. It opens the app-update settings route carrying
                // updateInfo and passes UpdateAvailableBottomSheetRoute's class as the router's
                // second argument.
                UpdatePromptAction.OpenUpdate -> viewModel.router.open(
                    SettingsAppUpdateRoute(viewModel.updateInfo),
                    UpdateAvailableBottomSheetRoute::class,
                )
            }
            Unit
        }
        6 -> {
            val action = p1 as ConfirmationAction
            val viewModel = receiver as YesNoBottomSheetViewModel
            // The yes or no answer goes back as a navigation result keyed by the screen key and
            // 17.
            val key = ResultKey(viewModel.screen.key, 17)
            viewModel.router.back(NavigationResult(key, action.confirmed))
            Unit
        }
        7 -> { (receiver as DashboardViewModel).handleAction(p1 as DashboardAction); Unit }
        // Kinds 8, 9, 10, 17, 18 and 19 return the call's result instead of Unit; kind 10 returns
        // a new ClassMemberScope built from the receiver and the refiner.
        8 -> (receiver as KeyedLookup).lookup(p1 as String)
        9 -> (receiver as ReflectedClass).getValueClassPropertyType(p1 as Name)
        10 -> ClassMemberScope(receiver as ReflectedClass, p1 as ScopeContext)
        11 -> {
            val error = p1 as Throwable
            val viewModel = receiver as ErrorHandlingViewModel
            // Kinds 11 and 13 run the same code. The error is handed to a suspend block launched
            // in the view model's scope, and any failure inside that block goes to the view
            // model's errorHandler.
            scopeOf(viewModel).launchCatching(
                viewModel.errorHandler::handleError,
                block = SuspendBlock(error, viewModel, null, 29),
            )
            Unit
        }
        // Handles the error directly on the calling thread, with no coroutine launched.
        12 -> { (receiver as ErrorHandler).handleError(p1 as Throwable); Unit }
        13 -> {
            val error = p1 as Throwable
            val viewModel = receiver as ErrorHandlingViewModel
            scopeOf(viewModel).launchCatching(
                viewModel.errorHandler::handleError,
                block = SuspendBlock(error, viewModel, null, 29),
            )
            Unit
        }
        14 -> { (receiver as GoogleMessagingService).createService(p1 as Boolean); Unit }
        15 -> { (receiver as HuaweiMessagingService).createService(p1 as Boolean); Unit }
        16 -> {
            // The set is only cast here; it is passed unchanged to each observer.
            p1 as Set<*>
            val registry = receiver as ObserverRegistry
            // The observers are copied to a list while the lock is held. Notification then runs
            // after the lock is released, so an observer that changes the registry meanwhile does
            // not disturb the loop.
            val observers = registry.lock.withLock {
                registry.observers.values.toList()
            }
            val iterator = observers.iterator()
            // Each observer is told of the changed set, as Room's notifyInvalidatedObservers does.
            while (iterator.hasNext()) {
                (iterator.next() as RegistryObserver).notifyByTableIds(p1)
            }
            Unit
        }
        17 -> (receiver as ItemSource2).resolve(p1 as ItemKey)
        18 -> (receiver as NamedMemberScope).findByName(p1 as Name)
        19 -> (receiver as NamedMemberScope).collectByName(p1 as Name)
        20 -> { (receiver as LoginViewModel).onEvent(p1 as LoginEvent); Unit }
        // Kinds 21 and 22 behave identically.
        21 -> { (receiver as SettingsViewModel).onAction(p1 as MainActivityAction); Unit }
        22 -> { (receiver as SettingsViewModel).onAction(p1 as MainActivityAction); Unit }
        23 -> { (receiver as AffiliateLinksViewModel).handleIntent(p1 as AffiliateLinksIntent); Unit }
        24 -> { (receiver as ScreenViewModel2).onAction(p1 as ScreenAction2); Unit }
        25 -> { (receiver as MarketingListViewModel).onAction(p1 as MarketingListAction); Unit }
        26 -> { (receiver as ProfileViewModel).onAction(p1 as ProfileAction); Unit }
        27 -> { (receiver as MarketingInstrumentsViewModel).onAction(p1 as MarketingInstrumentsAction); Unit }
        28 -> { (receiver as MarketingMenuViewModel).onAction(p1 as OnMarketingItemClicked); Unit }
        else -> { (receiver as PromoCodesViewModel).handleEvent(p1 as PromoCodesAction); Unit }
    }
}

/** Launches block in the scope's own context; a failure goes to onError (kinds 11 and 13). */
private fun CoroutineScope.launchCatching(onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
    launchCatching(onError, EmptyCoroutineContext, block)
