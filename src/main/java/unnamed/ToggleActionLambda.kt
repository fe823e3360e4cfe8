/*
 * Runs one of three suspend actions chosen by kind and casts receiver to the matching view model,
 * so a receiver of the wrong type throws ClassCastException. Any kind other than 0 or 1 takes the
 * notification path, and value serves as the link id or the push type.
 */
package unnamed

import com.dordenex.settings.api.domain.model.PushSubscriptionStatusEnum
import kotlinx.coroutines.flow.update

class ToggleActionLambda(
    private val kind: Int,       // 0=affiliate, 1=spinner, 2=notification
    private val value: Int,
    private val visible: Boolean,
    private val receiver: Any,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> toggleAffiliateLinks(receiver as AffiliateLinksViewModel, visible)
            1 -> animateSpinner(receiver as SpinnerViewModel, visible)
            else -> toggleNotification(receiver as NotificationsSettingsViewModel, value, visible)
        }
    }

    private suspend fun toggleAffiliateLinks(vm: AffiliateLinksViewModel, visible: Boolean) {
        vm.linksInteractor.repository.setLinkHidden(vm.linksInteractor.userProvider.userId(), value, visible)
        // When visible is true the link is being hidden, so it logs the hide event and shows the
        // hide message.
        if (visible) vm.analytics.tracker.logEvent("affiliate_link_hide_done")
        else vm.analytics.tracker.logEvent("affiliate_link_show_done")
        val resId = if (visible) R.string.marketing_affiliate_links_hide
        else R.string.marketing_affiliate_links_show_again
        vm.sendEvent(AffiliateLinksMessageEvent(vm.resourceManager.getString(resId)))
    }

    private suspend fun animateSpinner(vm: SpinnerViewModel, visible: Boolean) {
        if (!visible) return
        // The eleven alternating moves start at +5 on index 0, so six go to +5 and five to -5. The
        // shake ends on +5 before it settles at 0.
        repeat(11) {
            if (it % 2 == 0) vm.animateTo(5f, createDefaultSpec(stiffness = 100000f))
            else vm.animateTo(-5f, createDefaultSpec(stiffness = 100000f))
        }
        vm.animateTo(0f)
    }

    private suspend fun toggleNotification(vm: NotificationsSettingsViewModel, type: Int, visible: Boolean) {
        vm.stateHolder.state.update { it.copy(isLoading = true) }
        val response = vm.pushSubscriptions.subscribe(listOf(type))
        if (response == PushSubscriptionStatusEnum.OK) {
            vm.sendAction(NotificationToggledAction(type, visible))
        } else {
            vm.sendEvent(NotificationsErrorEvent(vm.resourceManager.getString(R.string.request_error)))
        }
    }
}
