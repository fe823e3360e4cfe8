/*
 * Runs one suspending job chosen by an integer kind, against a target whose type that kind fixes.
 * Most kinds cast the target to a view model, update its state through a compare-and-set retry
 * loop on `stateHolder.state`, call a use case, write the result back, and then may send an event,
 * close a route or navigate back. Some kinds set a loading flag before the suspending call, so the
 * state shows progress while the call runs. A few kinds only delegate: they initialize a session,
 * await a deferred value or call a method on the target. Any kind not matched throws
 * `IllegalArgumentException`.
 */
package unnamed

import com.dordenex.app.ApplicationLoader
import com.dordenex.auth.password_restore.domain.model.PasswordRestoreEnum
import com.dordenex.auth.password_restore.domain.model.ValidationError
import com.dordenex.profile.impl.domain.model.ChangePasswordState
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive
import unnamed.CommandChannel as NavigationCommandQueue
import unnamed.CurrencyViewModel as CurrencyBottomSheetViewModel
import unnamed.ExtendedEntry as Company
import unnamed.FilterBottomSheetDialogState as ReportsFilterUiState
import unnamed.FilterBottomSheetViewModel as ReportsFilterViewModel
import unnamed.filterSheetNavigator as navigator
import unnamed.GoogleAuthenticator as AuthenticatorKey
import unnamed.LanguageListingModel as Language
import unnamed.LostPasswordViewModel as PasswordRestoreViewModel
import unnamed.MarketingSettingsError as ShowMarketingSettingsError
import unnamed.MarketingSettingsError as ShowReportsSettingsError
import unnamed.MarketingSettingsViewModel
import unnamed.MarketingSettingsViewModel as ReportsSettingsViewModel
import unnamed.MediaTypeViewModel as MediaTypeBottomSheetViewModel
import unnamed.MessengerRegistrationViewModel as MessengerBottomSheetViewModel
import unnamed.NameEntry as SourceCategory
import unnamed.PasswordChangedMessage as ShowChangePasswordMessage
import unnamed.ProfileHeaderState as ProfileHeader
import unnamed.RegistrationCompleteState as TelegramUiState
import unnamed.RegistrationCompleteViewModel as TelegramViewModel
import unnamed.ReportsSettingsData as MarketingSettingsForm
import unnamed.SiteListingModel as PartnerSource
import unnamed.StateStep as dz1
import unnamed.StateStepHolder as uc8

/** Runs one of several coroutine bodies, selected by [kind], against [target]. */
class SuspendTask(val kind: Int, val target: Any?, val index: Int = 0) {
    /**
     * Most kinds return Unit. Kind 21 returns the awaited value and kind 14 returns whatever `q()`
     * gives. Kind 28 has no exit from its loop, so it ends only when a suspending call inside it
     * throws.
     */
    suspend fun run(receiver: Any?): Any? {
        when (kind) {
            28 -> {
                val animatable = target as up
                // Rotates from 0 to 360 and snaps back, forever.
                while (true) {
                    animatable.animateTo(360.0f, r2a.V(1000, 2, b82.c))
                    // Setting the value back to 0 keeps it within 0..360, so each pass animates
                    // the same distance.
                    animatable.f(0.0f)
                }
            }
            0 -> { (target as ApplicationLoader).sessionManager.value.session.initialize(); return Unit }
            1 -> {
                val viewModel = target as ChangePasswordViewModel
                val uiState = viewModel.stateHolder.state
                // The retry loop reads the current value and tries to swap in a copy. If another
                // writer changed the state in between, compareAndSet fails and the loop repeats
                // with the fresh value, so that writer's update is kept.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, value.copy(isLoading = true)))
                // All three inputs are read through `currentState()` after the loading flag is
                // set, and are passed as plain text.
                val result = viewModel.changePasswordUseCase.changePassword(
                    viewModel.currentState().oldPassword.text,
                    viewModel.currentState().newPassword.text,
                    viewModel.currentState().confirmPassword.text
                )
                // Success needs a result equal to one built with CORRECT for all three fields. Any
                // other mix, such as old CORRECT and new not CORRECT, goes to the else branch.
                if (result == ChangePasswordResult(ChangePasswordState.CORRECT, ChangePasswordState.CORRECT, ChangePasswordState.CORRECT)) {
                    viewModel.analytics.tracker.trackEvent("acc_change_password_done")
                    viewModel.sendEvent(ShowChangePasswordMessage(viewModel.resourceManager.getString(R.string.change_password_success)))
                    // Tracking and the success message come before navigating back, so both are
                    // issued while this screen is still current.
                    viewModel.navigator.back(null)
                }
                else {
                    // All three validation states are written in one swap, so the form never shows
                    // a mix of old and new field states.
                    do {
                        val cur = uiState.value
                        val updated = cur.copy(
                            oldPassword = cur.oldPassword.copy(validationState = result.oldPasswordState),
                            newPassword = cur.newPassword.copy(validationState = result.newPasswordState),
                            confirmPassword = cur.confirmPassword.copy(validationState = result.confirmPasswordState)
                        )
                    } while (!uiState.compareAndSet(cur, updated))
                    viewModel.sendEvent(ShowChangePasswordMessage(viewModel.resourceManager.getString(R.string.change_password_error)))
                }
                return Unit
            }
            2 -> {
                val viewModel = target as CurrencyBottomSheetViewModel
                val route = viewModel.route
                val list = viewModel.getCurrenciesUseCase.getCurrencies(false).currencies
                val uiState = viewModel.stateHolder.state
                do {
                    val cur = uiState.value
                } while (!uiState.compareAndSet(cur, CurrencyUiState(route.selectedCurrencyId, list, cur.hasError)))
                // The route is closed by its class once the state holds the loaded list.
                viewModel.navigator.close(route::class)
                return Unit
            }
            4 -> {
                val viewModel = target as DashboardViewModel
                val accountDetails = viewModel.getAccountUseCase.getAccount(false)
                val p = viewModel.resourceManager
                // The first and last name are joined with one space; for example, "Ann" and "Lee"
                // give "Ann Lee".
                val name = "${accountDetails.firstName} ${accountDetails.lastName}"
                // The account id is placed into a formatted string resource, not shown raw.
                val id = p.getFormattedString(R.string.dashboard_title_aff_id, accountDetails.id)
                val header = ProfileHeader(R.drawable.ic_glyph_profile_circle, name, id)
                val uiState = viewModel.stateHolder.state
                do {
                    val cur = uiState.value
                } while (!uiState.compareAndSet(cur, cur.copy(profileHeader = header)))
                return Unit
            }
            5 -> {
                val viewModel = target as ReportsFilterViewModel
                (viewModel.navigator.commands as NavigationCommandQueue).send(NavigationCommand(FilterBottomSheetRoute::class, 0))
                val currencies = viewModel.getCurrenciesUseCase.getCurrencies(false)
                // The currency is looked up in the freshly loaded list by the id held in the
                // current state.
                val currency = viewModel.findCurrency(currencies, viewModel.currentState().currencyId)
                val vp = viewModel.currentState()
                // The reset state keeps the report type, group-by (passed twice), currency id,
                // dates and period type from the current state. It also uses the id and name of
                // the currency found above. Every other field goes to -1L, -1, "" or false.
                val default = ReportsFilterUiState(
                    vp.reportType, currency.id, currency.name, -1L, "", "", -1L, "", -1L, "", -1, -1L, "",
                    false, false, "", vp.groupBy, vp.groupBy, vp.currencyId, vp.dateFrom, vp.dateTo, vp.periodType
                )
                val mutableStateFlow = viewModel.stateHolder.state
                do {
                    val v5 = mutableStateFlow.value
                    // This save runs on each attempt of the loop, so a retry stores the same
                    // default again under the same key.
                    ce4.H(viewModel.savedStateHandle, default, "FILTER_SAVED_STATE_KEY")
                } while (!mutableStateFlow.compareAndSet(v5, default))
                (viewModel.navigator.commands as NavigationCommandQueue).send(NavigationCommand(FilterBottomSheetRoute::class, 2))
                return Unit
            }
            7 -> { (target as o70).c(); return Unit }
            12 -> {
                val viewModel = target as ReportsSettingsViewModel
                val uiState = viewModel.stateHolder.state
                do {
                    val cur4 = uiState.value
                } while (!uiState.compareAndSet(cur4, cur4.copy(isLoading = true)))
                val settings = viewModel.getSettingsUseCase.getSettings()
                val partnerSource = settings.partnerSource
                val currency = settings.currency
                val company = settings.company
                // The fetched partner source, currency and company are applied before any
                // emptiness check, so empty values are stored too.
                viewModel.updateSettings(SettingsUpdate(partnerSource, currency, company, 0))
                val n = viewModel.resourceManager
                // The first empty name in the order partner source, currency, company picks the
                // message. For example, a filled partner source with an empty currency and an
                // empty company gives `currency_title`.
                val emptyFieldMessage = when {
                    partnerSource.name.isEmpty() -> R.string.reports_settings_partner_source
                    currency.name.isEmpty() -> R.string.currency_title
                    company.name.isEmpty() -> R.string.reports_settings_company_title
                    else -> null
                }
                // No event is sent when all three names are filled. Otherwise the field's title is
                // placed into the shared empty-field message.
                emptyFieldMessage?.let { s -> viewModel.sendEvent(ShowReportsSettingsError(n.getFormattedString(R.string.marketing_settings_empty_field_error_message, n.getString(s)))) }
                return Unit
            }
            13 -> {
                val viewModel = target as MarketingSettingsListViewModel
                val list = viewModel.getListUseCase.getList()
                val uiState = viewModel.stateHolder.state
                do {
                    val cur5 = uiState.value
                } while (!uiState.compareAndSet(cur5, MarketingSettingsListUiState(list, marketingSettingsIsLoading = false, marketingSettingsIsError = false, marketingSettingsIsUpdateError = false)))
                return Unit
            }
            14 -> return (target as q35).a.q()
            15 -> {
                val viewModel = target as MediaTypeBottomSheetViewModel
                val route = viewModel.route
                val mediaTypes = viewModel.loadMediaTypes()
                val uiState = viewModel.stateHolder.state
                do {
                    val cur6 = uiState.value
                } while (!uiState.compareAndSet(cur6, MediaTypeUiState(mediaTypes, route.selectedMediaTypeId)))
                // As with currencies, the route is closed by its class after the state is filled.
                viewModel.navigator.close(route::class)
                return Unit
            }
            16 -> {
                val viewModel = target as MessengerBottomSheetViewModel
                val messengers = viewModel.loadMessengers()
                val messengersUiState = viewModel.stateHolder.state
                do {
                    val cur7 = messengersUiState.value
                } while (!messengersUiState.compareAndSet(cur7, MessengerUiState(viewModel.route.selectedMessengerId, messengers, cur7.hasError)))
                return Unit
            }
            19 -> {
                val viewModel = target as PasswordRestoreViewModel
                val uiState = viewModel.stateHolder.state
                do {
                    val cur8 = uiState.value
                } while (!uiState.compareAndSet(cur8, cur8.copy(isLoading = true)))
                // Login and email are trimmed before the request, so "  bob " is sent as "bob".
                val userId = viewModel.currentState().login.trim().toString()
                val emailAddress = viewModel.currentState().email.trim().toString()
                val res = viewModel.restorePasswordUseCase.restorePassword(userId, emailAddress)
                val resourceManager = viewModel.resourceManager
                // Each error sets one message field. Email errors and login errors write different
                // fields, so both can show at once. If two errors of the same field appear, the
                // later one in the list wins.
                for (field in res.errors) {
                    when (field) {
                        ValidationError.EMAIL_INVALID -> {
                            do { val v6 = uiState.value } while (!uiState.compareAndSet(v6, v6.copy(emailErrorMessage = resourceManager.getString(R.string.invalid_format))))
                        }
                        ValidationError.EMAIL_EMPTY -> {
                            do { val v6 = uiState.value } while (!uiState.compareAndSet(v6, v6.copy(emailErrorMessage = resourceManager.getString(R.string.empty_email_error))))
                        }
                        ValidationError.LOGIN_INVALID -> {
                            do { val v6 = uiState.value } while (!uiState.compareAndSet(v6, v6.copy(loginErrorMessage = resourceManager.getString(R.string.contains_wrong_chars))))
                        }
                        ValidationError.LOGIN_EMPTY -> {
                            do { val v6 = uiState.value } while (!uiState.compareAndSet(v6, v6.copy(loginErrorMessage = resourceManager.getString(R.string.empty_login_error))))
                        }
                    }
                }
                // The status is stored and a dialog shown only when the request returned no
                // errors; with errors, only the field messages change.
                if (res.errors.isEmpty()) {
                    do {
                        val v7 = uiState.value
                    } while (!uiState.compareAndSet(v7, v7.copy(passwordRestoreEnum = res.status)))
                    when (res.status) {
                        // `ERROR_EMAIL_FOR_LOGIN` is shown with the same success dialog as
                        // `SUCCESS`.
                        PasswordRestoreEnum.SUCCESS, PasswordRestoreEnum.ERROR_EMAIL_FOR_LOGIN -> {
                            viewModel.showResultDialog(R.string.password_restore_success_title, R.string.password_restore_success_description, R.string.password_restore_back)
                        }
                        PasswordRestoreEnum.SUCCESS_RESET_ERROR_SEND_EMAIL -> {
                            viewModel.showResultDialog(R.string.password_restore_success_title, R.string.password_restore_success_email_failed, R.string.password_restore_back)
                        }
                        // `ERROR_RESET` and `UNKNOWN` share the unknown-error dialog. All three
                        // dialogs use the same back label.
                        PasswordRestoreEnum.ERROR_RESET, PasswordRestoreEnum.UNKNOWN -> {
                            viewModel.showResultDialog(R.string.password_restore_unknown_error_title, R.string.password_restore_unknown_error_description, R.string.password_restore_back)
                        }
                    }
                }
                return Unit
            }
            20 -> {
                val viewModel = target as TelegramViewModel
                val uiState = viewModel.stateHolder.state
                do {
                    val cur9 = uiState.value
                } while (!uiState.compareAndSet(cur9, cur9.copy(isLoading = true)))
                val botName = viewModel.getTelegramLinkUseCase.getLink()
                // The link is put into saved state under a fixed key before the state is updated.
                viewModel.savedState.put(botName, "TELEGRAM_LINK")
                do {
                    val v8 = uiState.value
                } while (!uiState.compareAndSet(v8, TelegramUiState(false, botName)))
                return Unit
            }
            // This suspends until the deferred completes and returns its value. If the deferred
            // completed with an exception, `await` throws it.
            21 -> return (target as CompletableDeferred<*>).await()
            24 -> {
                val viewModel = target as AuthenticatorViewModel
                // The key is cached in saved state, so a later run reuses it instead of requesting
                // a new one.
                var key = viewModel.savedState.get("AUTHENTICATOR_KEY") as AuthenticatorKey?
                if (key == null) {
                    val generateKey = viewModel.generateKeyUseCase
                    // A token from the use case's provider is passed to the repository, which
                    // returns the key and the QR code.
                    val response = generateKey.repository.generateKey(generateKey.tokenProvider.getToken())
                    val newKey = AuthenticatorKey(response.key, response.qrCode)
                    viewModel.savedState.put(newKey, "AUTHENTICATOR_KEY")
                    key = newKey
                }
                val uiState = viewModel.stateHolder.state
                do {
                    val cur = uiState.value
                } while (!uiState.compareAndSet(cur, cur.copy(authenticatorKey = key)))
                // The loading indicator is hidden only after the key is in the state, whether the
                // key was cached or new.
                viewModel.loadingIndicator.setVisible(false)
                return Unit
            }
            25 -> {
                val viewModel = target as MarketingSettingsViewModel
                val settings = viewModel.getSettingsUseCase.getSettings()
                // The form is built from the fetched settings, including the default company and
                // the default language.
                val form = MarketingSettingsForm(settings.company, settings.defaultCompany, settings.currency, settings.language, settings.defaultLanguage, settings.sourceCategory, settings.partnerSource)
                val uiState = viewModel.stateHolder.state
                do {
                    val cur = uiState.value
                } while (!uiState.compareAndSet(cur, cur.copy(form = form)))
                // The form is read back after the swap, so the checks below see what was just
                // stored.
                val current = viewModel.currentState().form
                val resourceManager = viewModel.resourceManager
                // A field counts as empty when it equals its placeholder built from -1L, "" and
                // false. The first match in the order currency, partner source, company, source
                // category, language picks the message. For example, a set currency with a
                // placeholder company gives the company title.
                val emptyFieldMessage = when {
                    current.currency == Currency(-1L, "") -> R.string.currency_title
                    current.partnerSource == PartnerSource(-1L, false, "") -> R.string.reports_settings_partner_source
                    current.company == Company(-1L, "", -1L, -1L, "", "", false) -> R.string.reports_settings_company_title
                    current.sourceCategory == SourceCategory(-1L, "") -> R.string.reports_settings_source_category
                    current.language == Language(-1L, "") -> R.string.reports_settings_language
                    else -> null
                }
                // When no field matched, no event is sent.
                emptyFieldMessage?.let { viewModel.sendEvent(ShowMarketingSettingsError(resourceManager.getFormattedString(R.string.marketing_settings_empty_field_error_message, resourceManager.getString(it)))) }
                return Unit
            }
            26 -> {
                val viewModel = target as SiteBottomSheetViewModel
                // The route is read before loading so the selected site id and the class to close
                // come from the same route.
                val site = viewModel.route
                val sitesUiState = viewModel.stateHolder.state
                val siteList = viewModel.loadSites()
                do {
                    val cur10 = sitesUiState.value
                } while (!sitesUiState.compareAndSet(cur10, SiteUiState(siteList, site.selectedSiteId)))
                viewModel.navigator.close(site::class)
                return Unit
            }
            27 -> {
                val holder = target as uc8
                val flow = holder.b
                val next = nc8.a
                // `holder.c` is set to the new value whether or not the emit below happens.
                holder.c = next
                // Emits the new value only when the current one is an mc8 in state dz1.C.
                val current = flow.value as? mc8
                if (current != null && current.b == dz1.C) {
                    // The emit happens only after the check, so a flow in any other state keeps
                    // its value.
                    flow.emit(next)
                }
                return Unit
            }
            else -> throw IllegalArgumentException("SuspendTask library kind $kind")
        }
    }
}
