package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import org.melvorix.uikit.core.CellCornersType

// The names DispatchFunction22, SettingsEffectLambda, DeferredTask and ActionLambda4 (their app
// cases) use that nothing in the build declares; each the smallest form their callers need.

// ---- DispatchFunction22 kinds 0, 2, 3 and 4: uikit composables' restarts and a field's state.

/** A uikit content's model (a guess: DispatchFunction22 kind 0 and ComposeLambda read no member of it; drawn as its text). */
interface ContentModel

object ContentViews {
    /** A uikit content (a guess: its body is nowhere; the model's text, dimmed when not enabled). */
    @JvmStatic
    fun Content(model: ContentModel, enabled: Boolean, composer: Composer, changed: Int) = composer.drawWith {
        Text(model.toString(), Modifier.alpha(if (enabled) 1f else 0.38f))
    }
}

object ToggleViews {
    /** The uikit's toggle (a guess: its body is nowhere; Material's Switch with the callback as its onCheckedChange). */
    @JvmStatic
    fun Toggle(checked: Boolean, onCheckedChange: Function1<Any?, Unit>, composer: Composer, changed: Int) = composer.drawWith {
        Switch(checked, { onCheckedChange(it) })
    }
}

object CellCornerViews {
    /** A cell's rounded background by its corners (a guess: its body is nowhere; the flag draws the cell's separator). */
    @JvmStatic
    fun CellCorners(corners: CellCornersType, separator: Boolean, composer: Composer, changed: Int) = composer.drawWith {
        Surface(shape = cellShape(corners)) { if (separator) HorizontalDivider() else Box(Modifier) }
    }
}

/**
 * A form field's state as DispatchFunction22 kind 3 copies it from a field's check: enabled, busy,
 * valid and in error (a guess: the names; kind 3 sets the second false, valid without an error,
 * isError with one).
 */
data class FieldUiState(val enabled: Boolean, val loading: Boolean, val valid: Boolean, val isError: Boolean)

// ---- SettingsEffectLambda variant 0: an update check. Its view model's parts are the update
// module's: ChatScreenData is RegistrationViewModel2 (AppUpdateViewModel's fileProvider, read by
// AppUpdateCheckLambda through AppUpdateCheckLambdaParts.kt the same way), ChatInfo its source over the update
// downloader, EffectData the update's model of a type (AppUpdateUiModel).

typealias ChatScreenData = RegistrationViewModel2
typealias ChatInfo = RegistrationSource
typealias EffectData = AppUpdateUiModel

/**
 * What variant 0 checks an update for: the update offered (none: nothing to check), the update
 * module's file provider, and the events it sends (a guess: nothing in the tree constructs it; its
 * members are the ones variant 0 reads).
 */
class UpdateCheckViewModel(val updateInfo: EffectData?, val chatData: ChatScreenData) : androidx.lifecycle.ViewModel() {
    val events = kotlinx.coroutines.flow.MutableSharedFlow<Any>()
}

/** Variant 0's event when no update is offered. */
data object UpdateNotRequired

val RegistrationViewModel2.chatInfo: RegistrationSource get() = source

/** The update listing is asked through the update downloader. */
val RegistrationSource.repository: AppUpdateDownloader get() = downloader

/** The update file of the listing (whole, or resumed), as AppUpdateDownloader.fetchUpdate fetches it. */
suspend fun AppUpdateDownloader.checkUpdate(isFullDownload: Boolean, params: UpdateParamsModel): Any? = fetchUpdate(isFullDownload, params)

/** What names the listing: the test section's letters, as the build's update check passes them. */
val RegistrationViewModel2.languageProvider: CashierLimits get() = cashierLimits

fun CashierLimits.getLanguage(): String = fakeLetters

val PreferencesStore2.local: SettingsStore get() = settings

val SettingsStore.preferences: ApiSettings get() = apiSettings

// ---- SettingsEffectLambda variant 1: the push-tracking switch (the first commit's
// NotificationsSettingsViewModel launches it; its completion, ActionInvoker3, turns loading off).

/** The switch saved: the switch set, loading kept (a second parameter sets it apart from ToggleActionLambdaParts's copy(isLoading)). */
internal fun NotificationsSettingsState.copy(isPushEnabled: Boolean, loading: Boolean = this.loading): NotificationsSettingsState =
    copy(loading = loading, pushTrackingChecked = isPushEnabled)

internal val NotificationsSettingsViewModel.pushSubscriptionUpdater: PushTrackingUpdater get() = PushTrackingUpdater(this)

/** This device's pushes on or off on the server (the push settings' request); a failed request throws, a returned one is OK. */
internal class PushTrackingUpdater(private val viewModel: NotificationsSettingsViewModel) {
    suspend fun update(isEnabled: Boolean): com.dordenex.settings.api.domain.model.PushSubscriptionStatusEnum {
        viewModel.repository.updatePushSetting(viewModel.session.getAuthorizationHeader(), viewModel.deviceInfo.androidId(), if (isEnabled) 1 else 0)
        return com.dordenex.settings.api.domain.model.PushSubscriptionStatusEnum.OK
    }
}

/** Where PUSH_TRACKING is kept: the push settings repository's preferences (the view model's trackingService, NotificationsSettingsViewModelParts). */
val PushSettingsRepository.localSource: LoadViewModel get() = store
val LoadViewModel.prefs: SecurePreferences get() = preferences

// ---- DeferredTask's app kind: the test section's state from the preferences (the first state
// of SettingsTestSectionViewModel, whose head calls it danceViewModel(4, ...)).

/** The test letters' settings: CashierLimits reads SP_FAKE_LETTERS and SP_USE_TEST_LETTERS from its store. */
typealias FakeLettersSetting = CashierLimits
typealias TestLettersSetting = CashierLimits

/** The test server's setting over the same store (a guess: nothing in the build reads SP_TEST_SERVER through a class of its own). */
class TestServerSetting(val source: SettingsStore)

val CashierLimits.source: SettingsStore get() = settings

val SettingsStore.storage: ApiSettings get() = apiSettings

val StringRes.deeplink_scheme: Int get() = R.string.deeplink_scheme

// ---- ActionLambda4 kind 1: an animated offset's callback.

/**
 * What kind 1 hands an animation frame's offset to: the offset kept, then the action run (a guess:
 * nothing in the tree constructs it; the members are the ones kind 1 calls).
 */
class OffsetCallbackHolder(@JvmField val action: Function0<*>) {
    /** The offset packed as compose ui's Offset packs it. */
    var offset: Long = 0L
        private set

    fun updateOffset(packedOffset: Long) {
        offset = packedOffset
    }
}

/** An animation's current value (a guess: kind 1 reads it as a PackedOffset). */
interface AnimatedValue {
    fun currentValue(): Any?
}

/** An offset packed as compose ui's Offset packs it (x and y floats in one Long). */
class PackedOffset(@JvmField val packedValue: Long) {
    companion object {
        /** The sum of two packed offsets, as Offset's plus. */
        @JvmStatic
        fun plus(a: Long, b: Long): Long = (androidx.compose.ui.geometry.Offset(a) + androidx.compose.ui.geometry.Offset(b)).packedValue
    }
}
