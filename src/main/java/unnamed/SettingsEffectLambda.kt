/*
 * Runs as a suspend lambda whose body is picked by variant, with target cast to the view model
 * that body expects and flag passed through. Variant 0 starts an app update check, and variant 1
 * switches push subscriptions on or off. Any other variant throws UnsupportedOperationException.
 */
package unnamed

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.domain.model.PushSubscriptionStatusEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

import unnamed.ShowSettingsMessage as ShowMessage

class SettingsEffectLambda(
    val target: Any?,
    val flag: Boolean,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val checker = target as UpdateCheckViewModel
                val updateInfo: EffectData? = checker.updateInfo
                // With no update info it emits UpdateNotRequired. Otherwise it builds the request
                // from the update type, the current language and the SP_FORCE_UPDATE preference,
                // which defaults to false when unset.
                if (updateInfo != null) {
                    val chatData: ChatScreenData = checker.chatData
                    val updateEffect: AppUpdateType = updateInfo.type
                    val newChat: ChatInfo = chatData.chatInfo
                    val language: String = chatData.languageProvider.getLanguage()
                    val preferences = chatData.settingsSource.local.preferences
                    val forceUpdateDemoSetting: Boolean =
                        preferences.sharedPreferences.getBoolean("SP_FORCE_UPDATE", false)
                    val updateParamsModel = UpdateParamsModel(updateEffect, language, forceUpdateDemoSetting)
                    newChat.repository.checkUpdate(flag, updateParamsModel)
                } else {
                    checker.events.emit(UpdateNotRequired)
                }
            }
            1 -> {
                val viewModel = target as NotificationsSettingsViewModel
                // Loading is set before the suspending update call. Only an OK status writes flag
                // to both the state and the PUSH_TRACKING preference, keeping the two in step. Any
                // other status changes neither and shows a request error message instead.
                viewModel.stateHolder.state.update {
                    (it as NotificationsSettingsState).copy(isLoading = true)
                }
                val status = viewModel.pushSubscriptionUpdater.update(flag)
                if (status == PushSubscriptionStatusEnum.OK) {
                    viewModel.stateHolder.state.update {
                        (it as NotificationsSettingsState).copy(isPushEnabled = flag)
                    }
                    viewModel.trackingService.settingsRepository.localSource.prefs
                        .putBoolean("PUSH_TRACKING", flag)
                } else {
                    val msg: String = viewModel.resourceProvider.getString(StringResources.request_error)
                    viewModel.sendEffect(ShowMessage(msg))
                }
            }
            else -> throw UnsupportedOperationException("compose foundation's TextFieldSelectionManager copy: SettingsEffectLambdaLibrary")
        }
    }
}
