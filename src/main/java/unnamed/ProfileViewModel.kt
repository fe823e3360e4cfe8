package unnamed

import androidx.lifecycle.viewModelScope
import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.auth.api.navigation3.LoginRoute
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.profile.api.di.navigation3.ChangePasswordRoute
import com.dordenex.profile.api.di.navigation3.CommissionStructureRoute
import com.dordenex.profile.api.di.navigation3.MobCashRoute
import com.dordenex.profile.api.di.navigation3.ProfileRoute
import com.dordenex.profile.impl.presentation.profile.models.ProfileButtonType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The profile screen (ProfileRoute): the account (EditAccount) and its manager, and the buttons
 * to change the password, the commission structure, mob cash and log out. Logging out asks first;
 * a yes ends the session and returns to login.
 */
class ProfileViewModel(
    val navigator: Navigator,
    val resources: ResourceProvider3,
    val analytics: AnalyticsParams,
    private val api: PartnerApi,
    private val session: AuthSession,
    private val catalogCache: CatalogCache,
    private val settings: ApiSettings,
) : BaseViewModel<ProfileState, ProfileState, Any>(
    null,
    { -> ProfileState(null, null, true, false) },
    { state -> state },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {
    companion object {
        @JvmField
        val STABILITY = 0
    }

    init {
        launch(onError = { showLoadError() }) { loadProfile() }
        // The log out dialog's answer: the first commit's LogoutDialogResultHandler logs it and,
        // on yes, logs out.
        navigator.observe(StringNavKey(LOGOUT_DIALOG))
            .onEach { LogoutDialogResultHandler(this, it as ScreenNavKey.ActionDialog.Result).handle() }
            .launchIn(viewModelScope)
    }

    /** The account and its manager fetched into the state (SwitchingFlowCollector kind 10's ProfileLoader). */
    internal suspend fun loadProfile() {
        val token = session.getAuthorizationHeader()
        val user = api.editAccount(token, "12.0").data
        val manager = api.getManagerInformation(token, "12.0").data
        stateHolder.state.update { it.copy(user = user, manager = manager, isLoading = false) }
    }

    /** A failed load shows the error state (SwitchingFlowCollector kind 10's BeCaseOwner). */
    internal fun showLoadError() = stateHolder.state.update { it.copy(isLoading = false, isError = true) }

    fun onAction(action: ProfileAction) {
        when (action) {
            is ProfileButtonClicked -> when (action.buttonType) {
                ProfileButtonType.CHANGE_PASSWORD -> {
                    analytics.tracker.logEvent("acc_change_password_call")
                    navigator.navigate(ChangePasswordRoute, ProfileRoute::class)
                }
                // This only opens a confirmation dialog; nothing is ended in this branch.
                ProfileButtonType.LOGOUT -> {
                    analytics.tracker.logEvent("acc_logout_call")
                    navigator.navigate(
                        ScreenNavKey.ActionDialog(
                            LOGOUT_DIALOG,
                            resources.getString(R.string.caution),
                            resources.getString(R.string.exit_dialog_message_new),
                            resources.getString(R.string.logout),
                            resources.getString(R.string.cancel),
                        ),
                        ProfileRoute::class,
                    )
                }
                ProfileButtonType.COMMISSION_STRUCTURE -> {
                    analytics.tracker.logEvent("commission_structure_call")
                    navigator.navigate(CommissionStructureRoute, ProfileRoute::class)
                }
                // Unlike the other buttons, MOBCASH logs no analytics event.
                ProfileButtonType.MOBCASH -> navigator.navigate(MobCashRoute, ProfileRoute::class)
            }
            ProfileCloseClicked -> navigator.back()
            ProfileSheetDismissed -> navigator.setSheet(null)
        }
    }

    /**
     * Drops the session's tokens, and as SuspendTask2.clearSession (registered nowhere) empties the cached
     * filter values and resets the test section's flags, so the next user gets none of them; the
     * quick password stays (as there) with the password it unlocks (USER_PASSWORD), so the next
     * start signs in with it. Then shows a new login.
     */
    fun logout() {
        catalogCache.lastFetchedAt = 0L
        catalogCache.cachedResult = emptyList<Nothing>().let { CatalogResult(it, it, it, it, it, it, it, it, it, it, it, it) }
        settings.putBoolean("SP_TEST_SERVER", false)
        settings.preferences.edit().putString("SP_FAKE_LETTERS", "").apply()
        settings.putBoolean("SP_FORCE_UPDATE", false)
        settings.putBoolean("SP_USE_TEST_LETTERS", false)
        endSession(session, navigator)
    }
}

/**
 * Drops the session's tokens and shows a new login: the session's back stacks (the dashboard tab,
 * the auth screens it signed in through) go, with their view models, so none of them shows again.
 */
fun endSession(session: AuthSession, navigator: Navigator) {
    listOf("AUTH_TOKEN", "AUTH_EXPIRES_TIME", "REFRESH_TOKEN", "REFRESH_TOKEN_EXPIRATION_KEY").forEach(session.storage.preferences::remove2)
    navigator.state.value = NavigationState(AuthBackStack, persistentMapOf(AuthBackStack to persistentListOf(LoginRoute)))
}

private const val LOGOUT_DIALOG = "LOGOUT_ACTION_DIALOG"

/** The profile screen's state: the account and its manager as loaded. */
data class ProfileState(val user: UserResponse?, val manager: ManagerInformation?, val isLoading: Boolean, val isError: Boolean)

/** What the profile screen sends to ProfileViewModel.onAction. */
sealed interface ProfileAction

internal data class ProfileButtonClicked(val buttonType: ProfileButtonType) : ProfileAction

data object ProfileCloseClicked : ProfileAction
