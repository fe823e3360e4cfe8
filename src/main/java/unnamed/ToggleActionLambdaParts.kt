package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import com.dordenex.settings.api.domain.model.PushSubscriptionStatusEnum
import kotlinx.coroutines.flow.update

// Names ToggleActionLambda calls, each handing on to what the build holds.

/**
 * The float that ToggleActionLambda's kind 1 shakes: compose's Animatable of a Float, as
 * BottomSheetController's offsetAnimatable and FloatCallbackAction use it.
 */
typealias SpinnerViewModel = Animatable<Float, AnimationVector1D>

/** animation-core's spring(), under the name the first commit calls it. */
fun <T> createDefaultSpec(
    dampingRatio: Float = Spring.DampingRatioNoBouncy,
    stiffness: Float = Spring.StiffnessMedium,
    visibilityThreshold: T? = null,
): SpringSpec<T> = spring(dampingRatio, stiffness, visibilityThreshold)

// Kind 0: an affiliate link hidden or shown again from the links screen.

internal val ItemsLoader.repository: PartnerRemoteSource get() = api

internal val ItemsLoader.userProvider: AuthSession get() = request

/** The signed-in user as the partner server's calls take it: the session's authorization header. */
internal fun AuthSession.userId(): String = authorizationHeader

/** HidePartnerLinks, as the link details sheet calls it (hidden true hides the link). */
internal suspend fun PartnerRemoteSource.setLinkHidden(token: String, linkId: Int, hidden: Boolean) =
    sendNotification(token, linkId, hidden)

internal fun AffiliateLinksViewModel.sendEvent(event: MarketingEvent) = postSideEffect(event)

/** A message the links screen shows (the link was hidden or shown again). */
data class AffiliateLinksMessageEvent(val message: String) : MarketingEvent

// Kind 2: one push type's switch turned over on the notification settings screen.

/** The state's loading flag under the name the toggle sets. */
internal fun NotificationsSettingsState.copy(isLoading: Boolean): NotificationsSettingsState = copy(loading = isLoading)

internal val NotificationsSettingsViewModel.pushSubscriptions: PushSubscriptions get() = PushSubscriptions(this)

/**
 * The push types' subscriptions: the push settings' save of the whole push list
 * (repository.updatePushSettings), with the switch of each type given turned over. A guess:
 * subscribe gets no value, and the toggle passes the switch's new value only afterwards, in
 * NotificationToggledAction. A save that returns is OK; a failed one throws, as the repository's save does.
 */
internal class PushSubscriptions(private val viewModel: NotificationsSettingsViewModel) {
    suspend fun subscribe(typeIds: List<Int>): PushSubscriptionStatusEnum {
        val pushList = viewModel.getState().pushList.map {
            if (it.id in typeIds) PushTypeModel.withChecked(it, !it.checked) else it
        }
        viewModel.repository.updatePushSettings(viewModel.session.getAuthorizationHeader(), pushList)
        return PushSubscriptionStatusEnum.OK
    }
}

/** A push type's switch saved: its new value. */
internal data class NotificationToggledAction(val typeId: Int, val checked: Boolean)

/** A push type's switch saved: the first commit's SelectionUpdater sets the type's value (loading ends in the update's completion). */
internal fun NotificationsSettingsViewModel.sendAction(action: NotificationToggledAction) {
    stateHolder.state.update { SelectionUpdater(action.typeId, action.checked).invoke(effectHandler, it) as NotificationsSettingsState }
}

/** The settings screens' message: request_error shown. */
typealias NotificationsErrorEvent = ShowSettingsMessage

internal fun NotificationsSettingsViewModel.sendEvent(event: SettingsEffect) = postSideEffect(event)

internal val NotificationsSettingsViewModel.resourceManager: ResourceProvider3 get() = resourceProvider

// ActionDialogResultCollector2: the PIN code's answer to the "enable biometry?" dialog.

/** The effect that opens the biometric prompt (true: after the "enable biometry?" dialog). */
typealias DialogAction = BiometryPromptEvent

/** The effect sent to the PIN code screen. */
internal fun PinCodeViewModel.showActionDialog(effect: DialogAction) = postSideEffect(effect)

/** Biometry declined: the dialog closes and the sign-in goes on (BiometryDialogClosed). */
internal fun PinCodeViewModel.showBiometryPrompt() = handleEvent(BiometryDialogClosed)
