/*
 * Routes one argument to many different handlers behind a single Function1, with the kind field,
 * fixed at construction, choosing the branch that invoke runs. Most branches cast the argument to
 * an action or event type and the bound receiver to a view model, then forward the argument to
 * onAction, onEvent or handleAction. A few branches do the work inline: cancelling presses on a
 * pressable node, logging bottom-tab analytics before updating the back stack, and turning bottom
 * sheet choices into navigation results. The receiver and argument must match the kind's branch,
 * or the casts in invoke throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dordenex.auth.password_restore.domain.model.PasswordRestoreEnum
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.auth.password_restore.presentation.model.PasswordRestoreAction
import com.dordenex.auth.pin_code.impl.presentation.biometry.model.BiometryAction
import unnamed.BiometryViewModel as TwoFactorViewModel
import unnamed.CommissionStructureViewModel as CompanyBottomSheetViewModel
import unnamed.CommissionStructureAction as ProfileAction
import unnamed.BannerViewModel as DataSourceAdapter
import unnamed.BannerImageAction as ConfirmAction
import unnamed.BannerImageAction.Dismiss as ConfirmAccept
import unnamed.BannerImageAction.CloseClick as ConfirmReject
import unnamed.AffiliateLinkDetailsAction as FeatureAction
import unnamed.AffiliateLinkDetailsViewModel as FeatureViewModel
import unnamed.CalendarDialogAction as ListAction
import unnamed.CountryAction as DetailsAction
import unnamed.DetailsViewModel as CountryBottomSheetViewModel
import unnamed.CountryRegistrationAction as PaymentAction
import unnamed.CurrencyAction as CardAction
import unnamed.LanguageAction as LimitAction
import unnamed.LanguageRegistrationAction as SearchValueChangeAction
import unnamed.LanguageRegistrationViewModel as ButtonSizeViewModel
import unnamed.MediaTypeAction as ButtonStyleAction
import unnamed.MediaTypeViewModel as ButtonStyleViewModel
import unnamed.PaymentTypeRegistrationAction as ReportAction
import unnamed.PhoneCodeAction as ViewAction
import unnamed.PromoCodeBottomSheetAction as SupportAction
import unnamed.PromoCodeBottomSheetViewModel as PromoCodeViewModel
import unnamed.DashboardSettingsViewModel as SettingsUpdateViewModel
import unnamed.DashboardEvent as ReportsEvent
import unnamed.DashboardPeriodAction as RestoreAction
import unnamed.DashboardPeriodViewModel as RestoreViewModel
import unnamed.DashboardPeriodSelected as RestoreActionWithEmail
import unnamed.DashboardPeriodDone as RestoreActionBack
import unnamed.DashboardPeriodResult as RestoreNavigation
import unnamed.PeriodChoose as ReportPeriodSelected
import unnamed.ResultKey as NavigationCommand
import unnamed.FilterSheetAction as WalletAction
import unnamed.MediaSizeBottomSheetAction as ButtonWidthAction
import unnamed.ButtonSizeViewModelState as MenuViewModel
import unnamed.MediaSizeBottomSheetAction.WidthChanged as ButtonWidthSet
import unnamed.MediaSizeBottomSheetAction.HeightChanged as ButtonHeightSet
import unnamed.MediaSizeBottomSheetAction.ApplyClick as ButtonWidthReset
import unnamed.MediaSizeBottomSheetAction.CloseClick as ButtonSizeDone
import unnamed.SelectableSize as ButtonSizeLayout
import unnamed.NavigationResult as ButtonSizeEvent
import unnamed.BottomNavigationViewModel as VisibilityState
import unnamed.DashboardAnalytics as EventParams
import kotlinx.coroutines.flow.MutableStateFlow as BackStackStoreImpl
import androidx.compose.foundation.interaction.PressInteraction.Press as PressEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActionReferenceAdapter : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke and never changes after construction; JvmField exposes it as a
     * plain field without a getter.
     */
    @JvmField
    val kind: Int

    /**
     * Short form for bound onAction references: arity is always 1 and flags 0, and only owner and
     * signature vary with kind.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        when (kind) {
            // Kind 3 is described as the biometry view model's method, and every other kind is
            // described as the app update view model's method, whatever invoke later does for it.
            3 -> TwoFactorViewModel::class.java
            else -> AppUpdateViewModel::class.java
        },
        "onAction",
        when (kind) {
            // The JVM method descriptor of an onAction that takes one action object and returns
            // void.
            3 -> "onAction(Lcom/dordenex/auth/pin_code/impl/presentation/biometry/model/BiometryAction;)V"
            else -> "onAction(Lcom/dordenex/settings/settings_update/presentation/appupdate/model/AppUpdateAction;)V"
        },
        0,
    ) {
        // Assigned only after the base constructor finishes, but invoke cannot run before
        // construction completes, so it always sees the final kind.
        this.kind = kind
    }

    /**
     * Full form that lets a caller pass any owner, name, signature, arity and flags to the base,
     * plus the kind.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Returns Unit for nearly every branch, the opened stream for kind 6, and null after
     * Unreachable.fail() in the branches that reject an unexpected subtype.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
        // Kind 0: true makes sure the node has an interaction source, and false cancels every
        // tracked press and resets the node's press state.
        val emit = p1 as Boolean
        val node = receiver as PressableNode
        val pressKeys = node.pressedKeys
        if (emit) {
            // On true, no press is cancelled and pressedKeys is left as it is.
            node.ensureInteractionSource()
        } else {
            // Without an interaction source, no cancellations are launched, but the clearing below
            // still runs.
            if (node.interactionSource != null) {
                // Walk the occupied slots of the key map, eight metadata bytes per group.
                val values = pressKeys.values
                val metadata = pressKeys.metadata
                // lastIndex is the last group the walk visits. For example, with 3 metadata
                // entries, lastIndex is 1 and groups 0 and 1 are walked; with fewer than 2
                // entries, the walk is skipped.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // When the masked value equals the constant, none of this group's slots
                        // are visited and the walk moves on to the next group.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // For an inner group, group - lastIndex is negative, so its inverse
                            // has a zero top bit and count is 8. For the last group, the
                            // difference is 0, the inverse is -1, ushr 31 gives 1, and count is 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // Each slot is judged by the current low byte. Shifting right by 8
                                // below brings the next slot's byte into place.
                                if ((slots and 0xffL) < 128L) {
                                    // Slots are laid out eight per group, so for example group 2,
                                    // slot 3 reads values[19].
                                    val press = values[(group shl 3) + slot] as PressEvent
                                    // Each launched coroutine gets its own reference to the press,
                                    // so clearing pressKeys afterwards does not take the press
                                    // away from it.
                                    node.nodeScope().launch(block = CancelPressLambda(node, press, null, 0))
                                }
                                slots = slots shr 8
                            }
                            // A partial count only happens on the last group, so the walk ends
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        // Stops after lastIndex has been visited, whether or not that group was
                        // scanned.
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                val lastPos = node.dragPress
                if (lastPos != null) {
                    // The drag press is cancelled the same way, but with a different final
                    // argument.
                    node.nodeScope().launch(block = CancelPressLambda(node, lastPos, null, 1))
                }
            }
            // Runs whenever the argument is false, after any cancellations have been launched, so
            // the node starts with no tracked presses.
            pressKeys.clear()
            node.dragPress = null
            node.onSemanticsReset()
        }
        Unit
    }

        1 -> {
        // Kind 1: handles bottom navigation events for the visibility view model.
        val viewEvent = p1 as BackStackEvent;
        val state = receiver as VisibilityState
        if (viewEvent is OnTabClicked) {
            val tab = viewEvent.backStackNavKey
            val analytics = state.analytics
            when (tab) {
                AppBottomNavigationBackStack.Dashboard -> {
                    val eventLogger = analytics.eventLogger
                    // Each tracked tab sends the same event name, menu_bottom_call, and differs
                    // only in the value stored under "option".
                    val properties = EventParams.paramsOf("option", "main_page", eventLogger)
                    eventLogger.tracker.track("menu_bottom_call", properties)
                }

                AppBottomNavigationBackStack.Reports -> {
                    val eventLogger = analytics.eventLogger
                    val properties = EventParams.paramsOf("option", "reports", eventLogger)
                    eventLogger.tracker.track("menu_bottom_call", properties)
                }

                AppBottomNavigationBackStack.Marketing -> {
                    val eventLogger = analytics.eventLogger
                    val properties = EventParams.paramsOf("option", "marketing", eventLogger)
                    eventLogger.tracker.track("menu_bottom_call", properties)
                }

                AppBottomNavigationBackStack.Settings -> {
                    val eventLogger = analytics.eventLogger
                    val properties = EventParams.paramsOf("option", "settings", eventLogger)
                    eventLogger.tracker.track("menu_bottom_call", properties)
                }

                AppBottomNavigationBackStack.Support -> {
                    val eventLogger = analytics.eventLogger
                    val properties = EventParams.paramsOf("option", "support", eventLogger)
                    eventLogger.tracker.track("menu_bottom_call", properties)
                }

                // MobCash sends no analytics event but still goes through the back stack update
                // below, like every other tab.
                AppBottomNavigationBackStack.MobCash -> {}
            }
            (state.backStack as BackStackStoreImpl).update(BackStackLambda(2, tab, state))
            Unit
        } else if (viewEvent == BackStackNone) {
            state.dismiss()
            Unit
        } else {
            // Any other event type reaches Unreachable.fail(); null is returned only if that call
            // returns.
            Unreachable.fail()
            null
        }
    }

        // Kinds 2 and 10 both forward an AppUpdateAction to AppUpdateViewModel.onAction.
        2 -> {
        val e = p1 as AppUpdateAction;
        val state = receiver as AppUpdateViewModel
        state.onAction(e)
        Unit
    }

        // Kinds 3 and 4 both forward a BiometryAction to the same onAction.
        3 -> {
        val e = p1 as BiometryAction;
        val r = receiver as TwoFactorViewModel
        r.onAction(e)
        Unit
    }

        4 -> {
        val p = p1 as BiometryAction;
        val viewModel = receiver as TwoFactorViewModel
        viewModel.onAction(p)
        Unit
    }

        5 -> {
        val i = p1 as ReportsEvent;
        val n = receiver as SettingsUpdateViewModel
        n.onEvent(i)
        Unit
    }

        // Kind 6: the cast only checks the receiver's type. The string is passed to
        // ResourceLoader.openResourceStream, and its result is the value invoke returns.
        6 -> {
        val p = p1 as String
        receiver as ResourceLoader
        ResourceLoader.openResourceStream(p)
    }

        7 -> {
        val g = p1 as ScreenAction;
        val e = receiver as PasswordChangeViewModel
        e.onEvent(g)
        Unit
    }

        // Kind 8: ProfileActionNone sends null through the navigator, and a ProfileActionWithId
        // updates the view model through a ProfileDetailBlock built from the id.
        8 -> {
        val action = p1 as ProfileAction;
        val viewModel = receiver as CompanyBottomSheetViewModel
        when (action) {
            ProfileActionNone -> {
                viewModel.navigator.send(null)
                Unit
            }

            is ProfileActionWithId -> {
                val profileId = action.profileId
                viewModel.change(ProfileDetailBlock(profileId, viewModel))
                Unit
            }

            else -> {
                Unreachable.fail()
                null
            }
        }
    }

        9 -> {
        val i = p1 as FeatureAction;
        val viewModel = receiver as FeatureViewModel
        viewModel.onAction(i)
        Unit
    }

        10 -> {
        val action = p1 as AppUpdateAction;
        val viewModel = receiver as AppUpdateViewModel
        viewModel.onAction(action)
        Unit
    }

        // Kind 11: ConfirmAccept dismisses the banner, while ConfirmReject sets the adapter's
        // source to null instead.
        11 -> {
        val a = p1 as ConfirmAction;
        val adapter = receiver as DataSourceAdapter
        when (a) {
            ConfirmAccept -> {
                adapter.dismiss()
                Unit
            }

            ConfirmReject -> {
                adapter.source.update(null)
                Unit
            }

            else -> {
                Unreachable.fail()
                null
            }
        }
    }

        12 -> {
        val event = p1 as ListAction;
        val viewModel = receiver as CalendarDialogViewModel
        viewModel.handleEvent(event)
        Unit
    }

        13 -> {
        val w = p1 as FilterAction;
        val viewModel = receiver as CompanyDetailsViewModel
        viewModel.onEvent(w)
        Unit
    }

        14 -> {
        val q = p1 as DetailsAction;
        val viewModel = receiver as CountryBottomSheetViewModel
        viewModel.onAction(q)
        Unit
    }

        // Kinds 15 and 16 both forward to CountryRegistrationViewModel.onAction.
        15 -> {
        val action = p1 as PaymentAction;
        val viewModel = receiver as CountryRegistrationViewModel
        viewModel.onAction(action)
        Unit
    }

        16 -> {
        val p = p1 as PaymentAction;
        val viewModel = receiver as CountryRegistrationViewModel
        viewModel.onAction(p)
        Unit
    }

        17 -> {
        val g = p1 as CardAction;
        val f = receiver as CurrencyViewModel
        f.onAction(g)
        Unit
    }

        18 -> {
        // Kind 18: a selected period is sent as a navigation result keyed by this screen's key,
        // and done dismisses without sending a result.
        val a = p1 as RestoreAction;
        val viewModel = receiver as RestoreViewModel
        when {
            a is RestoreActionWithEmail -> {
                viewModel.navigator.navigate(
                    NavigationCommand(viewModel.screen.key, 3),
                    RestoreNavigation(a.period),
                )
                Unit
            }

            // Matched by equality, so only that exact done value dismisses.
            a == RestoreActionBack -> {
                viewModel.dismiss()
                Unit
            }

            else -> {
                Unreachable.fail()
                null
            }
        }
    }

        19 -> {
        val i = p1 as WalletAction;
        val viewModel = receiver as FilterBottomSheetViewModel
        viewModel.handleAction(i)
        Unit
    }

        20 -> {
        val r = p1 as LimitAction;
        val n = receiver as LanguageBottomSheetViewModel
        n.onAction(r)
        Unit
    }

        21 -> {
        val action = p1 as SearchValueChangeAction;
        val viewModel = receiver as ButtonSizeViewModel
        viewModel.onAction(action)
        Unit
    }

        22 -> {
        // Kind 22: width and height changes update the view model state and persist the new values
        // in savedState, apply sends the current size back, and close dismisses.
        val f = p1 as ButtonWidthAction;
        val g = receiver as MenuViewModel
        val savedState = g.savedState
        when (f) {
            is ButtonWidthSet -> {
                val width = f.width
                // The state is updated first so that the buttonEnabled read from getState() below
                // comes from the state that already holds the new width.
                g.update(ButtonSizeUpdate(width, 2))
                savedState.set((g.getState() as ButtonSizeState).buttonEnabled, "BUTTON_ENABLED")
                savedState.set(width, "WIDTH_VALUE_KEY")
                Unit
            }

            is ButtonHeightSet -> {
                val height = f.height
                g.update(ButtonSizeUpdate(height, 3))
                savedState.set(
                    (g.getState() as ButtonSizeState).buttonEnabled,
                    "BUTTON_ENABLED",
                )
                // Both keys are written on every change, so after a height change savedState holds
                // the current buttonEnabled and the new height.
                savedState.set(height, "HEIGHT_VALUE_KEY")
                Unit
            }

            // Reads width and height from getState() at the moment apply is pressed, so the result
            // carries the latest values set by the branches above.
            ButtonWidthReset -> {
                val navigator = g.navigator
                val command = MediaSizeResultKey()
                val layout = ButtonSizeLayout(
                    (g.getState() as ButtonSizeState).width,
                    (g.getState() as ButtonSizeState).height,
                )
                navigator.send(
                    ButtonSizeEvent(command, layout),
                )
                Unit
            }

            // Closing only dismisses; nothing is sent back through the navigator.
            ButtonSizeDone -> {
                g.dismiss()
                Unit
            }

            else -> {
                Unreachable.fail()
                null
            }
        }
    }

        23 -> {
        val n = p1 as ButtonStyleAction;
        val w = receiver as ButtonStyleViewModel
        w.onAction(n)
        Unit
    }

        24 -> {
        val c = p1 as MessengerAction;
        val l = receiver as MessengerRegistrationViewModel
        l.handleAction(c)
        Unit
    }

        25 -> {
        val b = p1 as PasswordRestoreAction;
        val o = receiver as LostPasswordViewModel
        o.onAction(b)
        Unit
    }

        26 -> {
        val t = p1 as ReportAction;
        val e = receiver as SiteCategoryViewModel
        e.onEvent(t)
        Unit
    }

        27 -> {
        // Kind 27: works the same way as kind 18, but for ReportPeriodViewModel and with a
        // different key number.
        val pre = p1 as ReportPeriodAction;
        val viewModel = receiver as ReportPeriodViewModel
        when (pre) {
            is ReportPeriodSelected -> {
                val period = pre.period
                viewModel.navigator.navigate(
                    NavigationCommand(viewModel.screen.key, 11),
                    ReportPeriodResult(period),
                )
                Unit
            }

            ReportPeriodDone -> {
                viewModel.dismiss()
                Unit
            }

            else -> {
                Unreachable.fail()
                null
            }
        }
    }

        28 -> {
        val action = p1 as ViewAction;
        val r = receiver as PhoneCodeRegistrationViewModel
        r.handleAction(action)
        Unit
    }

        else -> {
        // Every kind without its own branch, including any value above 28 or below 0, lands here
        // and is treated as a PromoCode bottom sheet action.
        val it = p1 as SupportAction;
        val d = receiver as PromoCodeViewModel
        d.onAction(it)
        Unit
    }
    }
}
