/*
 * Adapts many unrelated two-argument callbacks to Kotlin's Function2 through one class. Each
 * instance holds a captured object and an id, and invoke switches on the id to cast the captured
 * object and both arguments to the types that branch expects. Two kinds of branch appear.
 * Composable branches take a Composer and a changed-flags Integer, draw a screen or component for
 * the captured view model or data, and return Unit. State-reducer branches take a StateUpdateScope
 * and the current state, persist values through UiHelpers.saveValue, and return a new state object
 * built from the old one.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import com.dordenex.marketing.impl.navigation3.BannerImageRoute;

import com.dordenex.app.ui.main_activity.MainActivity;
import com.dordenex.marketing.impl.presentation.promo_material.banner_full_screen.SharedBannerImageSource;
import com.dordenex.onexservice.exeptions.ServerErrorField;
import com.dordenex.onexservice.exeptions.ValidationException;
import com.dordenex.profile.impl.domain.model.ChangePasswordState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;

/**
 * Two-argument lambda whose behaviour is selected by {@link #lambdaId}.
 */
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke; ids not listed in the switch, including negative ones, fall
     * through to the default branch.
     */
    public final int lambdaId;
    /**
     * The single value the lambda closes over; each branch casts it to its own type, so a
     * mismatched id and captured object fails with ClassCastException at the first cast.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object p0, Object p1) {
        int id = this.lambdaId;
        ArrayList emptyResult = null;
        // Serves as the "false" value when the shouldRun flags of cases 2 and 24 are computed.
        int index = 0;
        Object target = this.captured;
        switch (id) {
            // The library lambdas (0, 10, 14, 15, 16, 20, 22 and 23) stand in ComposeLambdaDispatcherLibrary.java.
            case 0: case 10: case 14: case 15: case 16: case 20: case 22: case 23:
                // Invoking one of these ids always fails with an IllegalArgumentException whose
                // message ends in the id, for example "ComposeLambdaDispatcher case 10".
                throw new IllegalArgumentException("ComposeLambdaDispatcher case " + id);
            // Wraps the update screen: the Integer argument is only null-checked through getClass,
            // and the content call receives ChangedFlags.update(9) instead of the incoming flags.
            case 1: {
                AppUpdateViewModel appUpdateViewModel = (AppUpdateViewModel) target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                AppUpdateScreen.content(appUpdateViewModel, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 2: {
                BannerImageRoute bannerData = (BannerImageRoute) target;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The composable runs unless the low two bits of the changed mask equal 2. For
                // example changed = 2 gives shouldRun 0 and skipBit 0, letting the composer skip,
                // while changed = 3 gives shouldRun 1.
                int shouldRun = (changed & 3) != 2 ? 1 : index;
                int skipBit = changed & 1;
                Composer composerImpl = composer;
                // When shouldExecute returns false the group is skipped, so the previous banner
                // output stays in place.
                if (composerImpl.shouldExecute(shouldRun != 0, skipBit)) {
                    w68 sharedScope = (w68) composerImpl.consume(xl4.a);
                    // The banner is sized to a height of 400 and wrap content, then padded with 16
                    // and 0 before the shared-element modifier is layered on top.
                    Modifier modifier = PaddingModifiers.padding(
                            SizeModifiers.wrapContent(SizeModifiers.height(EmptyModifier.INSTANCE, 400.0F), null, 3),
                            16.0F, 0.0F, 2);
                    // The key combines the BANNER_DETAILS source with the banner's file path, so
                    // each file path yields its own content state.
                    String key = PointerUtils.INSTANCE.imageSourceUrl(SharedBannerImageSource.BANNER_DETAILS, bannerData.getFilePath());
                    sharedScope.getClass();
                    Object contentState = w68.d(key, composerImpl);
                    AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) composerImpl.consume(sl4.a);
                    // The content state and the AnimatedVisibilityScope from the composition feed
                    // w68.e, and the modifier it returns is the one the banner image is drawn
                    // with.
                    Modifier sharedModifier = w68.e(sharedScope, modifier, contentState, animatedScope);
                    UiHelpers.bannerImage(bannerData.getFilePath(), sharedModifier, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                OneTimePasswordViewModel twoFactorViewModel = (OneTimePasswordViewModel) target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                TwoFactorScreen.content(twoFactorViewModel, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            // Shows the two-factor confirmation as a sheet whose behaviour comes from a per-key
            // config map read from the composition.
            case 4: {
                TwoFactorConfirmScreen twoFactorConfirmScreen = (TwoFactorConfirmScreen) target;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean z = (changed & 3) != 2;
                int skipBit = changed & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(z, skipBit)) {
                    // A key with no entry in the map yields null; this is recorded in hasConfig
                    // before the fallback replaces it.
                    SheetConfig config = (SheetConfig) ((ConfigMap) composerImpl.consume(LocalSheetConfigs.local))
                            .get(twoFactorConfirmScreen.key);
                    twoFactorConfirmScreen.hasConfig = config != null;
                    if (config == null) {
                        // Fallback config built with both constructor flags false, used whenever
                        // the map lacks this screen's key.
                        config = new SheetConfig(false, false);
                    }
                    // The remembered sheet state is stored on the screen object before the sheet
                    // is shown, so the screen holds the same state the sheet uses, and the inner
                    // content is a remembered lambda built from that screen.
                    SheetLayout.show(twoFactorConfirmScreen.sheetState = SheetStates.remember(true, composerImpl, 0),
                            config.dismissible, config.draggable, twoFactorConfirmScreen.onDismiss,
                            ComposableLambdas.remember(-1790649197, new TwoFactorConfirmContent(twoFactorConfirmScreen), composerImpl),
                            composerImpl, 24576);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PasswordChangeViewModel viewModel = (PasswordChangeViewModel) target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                PasswordChangeScreen.content(viewModel, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            // Reduces the password-change state after a failed request, clearing each field's
            // value through copy with null.
            case 6: {
                Throwable error = (Throwable) target;
                StateUpdateScope savedHandle = (StateUpdateScope) p0;
                ChangePasswordScreenState state = (ChangePasswordScreenState) p1;
                savedHandle.getClass();
                state.getClass();
                PasswordTextFieldModel field = state.getOldPassword();
                // Throws ClassCastException unless the captured error is a ValidationException; no
                // other error type is handled here.
                ValidationException validation = (ValidationException) error;
                Map<ServerErrorField, String> errorMap = validation.getErrorMap();
                ServerErrorField passwordField = ServerErrorField.PASSWORD;
                // All three field states hinge on whether the error map contains the PASSWORD key.
                // When it does, the old and new fields become ERROR and the repeat field becomes
                // MISMATCH; when it doesn't, all three become CORRECT.
                return ChangePasswordScreenState.copy(state, false,
                        PasswordFieldState.copy(field, null,
                        errorMap.containsKey(passwordField) ? ChangePasswordState.ERROR : ChangePasswordState.CORRECT,
                        false, 5),
                        PasswordFieldState.copy(state.getNewPassword(), null,
                        validation.getErrorMap().containsKey(passwordField) ? ChangePasswordState.ERROR
                        : ChangePasswordState.CORRECT, false, 5),
                        PasswordFieldState.copy(state.getRepeatPassword(), null,
                        validation.getErrorMap().containsKey(passwordField) ? ChangePasswordState.MISMATCH
                        : ChangePasswordState.CORRECT, false, 5), false, 49);
            }
            case 7: {
                Function0 onClick = (Function0) target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                RetryButton.content(onClick, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 8: {
                ListViewModel viewModel = (ListViewModel) target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                ListScreen.content(viewModel, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            // Search reducer: stores the typed text under "SEARCH_TEXT" in the saved state, then
            // rebuilds the state with the new query and everything else unchanged.
            case 9: {
                FilterAction event = (FilterAction) target;
                StateUpdateScope savedHandle = (StateUpdateScope) p0;
                CompanyUiModelInput currentState = (CompanyUiModelInput) p1;
                savedHandle.getClass();
                currentState.getClass();
                // Throws ClassCastException when the captured action is not FilterAction.Search.
                String query = ((FilterAction.Search) event).getText();
                UiHelpers.saveValue(savedHandle, query, "SEARCH_TEXT");
                List items = currentState.getCompanies();
                long periodStart = currentState.getSelectedId();
                long periodEnd = currentState.getDefaultCompanyId();
                // These getClass calls act as null checks: a null list or query throws
                // NullPointerException before the state is built.
                items.getClass();
                query.getClass();
                // The constructor order is items, selected id, query, default id, so the selected
                // and default ids are carried over unchanged.
                return new CompanyUiModelInput(items, periodStart, query, periodEnd);
            }
            case 11: {
                ErrorState error = (ErrorState) target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                ErrorScreen.content(error, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            // Same search pattern as case 9, but the action must be a SearchValueChange2 and the
            // state keeps its items, filters and selected id.
            case 12: {
                PaymentAction event = (PaymentAction) target;
                StateUpdateScope savedHandle = (StateUpdateScope) p0;
                PaymentState currentState = (PaymentState) p1;
                savedHandle.getClass();
                currentState.getClass();
                String query = ((SearchValueChange2) event).getValue();
                UiHelpers.saveValue(savedHandle, query, "SEARCH_TEXT");
                List items = currentState.items;
                long selectedId = currentState.selectedId;
                List filters = currentState.filters;
                items.getClass();
                query.getClass();
                filters.getClass();
                return new PaymentState(selectedId, query, items, filters);
            }
            // Same search pattern for countries: the action must be CountryAction.Search, and the
            // country list, flag list and selected country id are kept.
            case 13: {
                CountryAction event = (CountryAction) target;
                StateUpdateScope savedHandle = (StateUpdateScope) p0;
                CountryState currentState = (CountryState) p1;
                savedHandle.getClass();
                currentState.getClass();
                String query = ((CountryAction.Search) event).getText();
                UiHelpers.saveValue(savedHandle, query, "SEARCH_TEXT");
                List items = currentState.getCountryList();
                long selectedId = currentState.getSelectedCountryId();
                List filters = currentState.getCountryFlagModelList();
                items.getClass();
                query.getClass();
                filters.getClass();
                return new CountryState(items, selectedId, query, filters);
            }
            // Renders the captured block with ChangedFlags.update(1) as its flags; the incoming
            // Integer is only null-checked.
            case 17: {
                ComposableBlock block = (ComposableBlock) target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                block.render(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            // Same search pattern, reading the query straight from the ButtonSizeSearchChanged
            // field instead of a getter.
            case 18: {
                ButtonSizeAction event = (ButtonSizeAction) target;
                StateUpdateScope savedHandle = (StateUpdateScope) p0;
                ButtonSizeSearchState currentState = (ButtonSizeSearchState) p1;
                savedHandle.getClass();
                currentState.getClass();
                String query = ((ButtonSizeSearchChanged) event).query;
                UiHelpers.saveValue(savedHandle, query, "SEARCH_TEXT");
                long selectedId = currentState.selectedId;
                List items = currentState.items;
                List filters = currentState.filters;
                query.getClass();
                items.getClass();
                filters.getClass();
                return new ButtonSizeSearchState(selectedId, query, items, filters);
            }
            // Same search pattern for the language sheet, keeping the language list, flags and
            // selected language id.
            case 19: {
                LanguageAction event = (LanguageAction) target;
                StateUpdateScope savedHandle = (StateUpdateScope) p0;
                LanguageBottomSheetState currentState = (LanguageBottomSheetState) p1;
                savedHandle.getClass();
                currentState.getClass();
                String query = ((LanguageAction.Search) event).getText();
                UiHelpers.saveValue(savedHandle, query, "SEARCH_TEXT");
                List items = currentState.getLanguages();
                long selectedId = currentState.getSelectedLanguageId();
                List filters = currentState.getFlags();
                items.getClass();
                filters.getClass();
                query.getClass();
                return new LanguageBottomSheetState(selectedId, query, items, filters);
            }
            case 21: {
                ImageModel onLocalEvent = (ImageModel) target;
                Composer content = (Composer) p0;
                ((Integer) p1).getClass();
                CommonUtils2.ItemContent(onLocalEvent, content, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            // Renders the settings screen for the activity's view model, skipping under the same
            // changed-mask rule as case 2.
            case 24: {
                MainActivity activity = (MainActivity) target;
                Composer screen = (Composer) p0;
                int changed = (Integer) p1;
                int activityStability = MainActivity.$stable;
                int shouldRun = (changed & 3) != 2 ? 1 : index;
                int skipBit = changed & 1;
                Composer composerImpl = screen;
                if (composerImpl.shouldExecute(shouldRun != 0, skipBit)) {
                    SettingsViewModel viewModel = activity.getSettingsViewModel();
                    int viewModelStability = SettingsViewModel.$stable;
                    // Passes the literal 8 as flags rather than a ChangedFlags value.
                    SettingsScreen.content(viewModel, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ScreenViewModel viewModel = (ScreenViewModel) target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                OverviewScreen.content(viewModel, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 26: {
                MarketingPromoCodesViewModel state = (MarketingPromoCodesViewModel) target;
                Composer content = (Composer) p0;
                ((Integer) p1).getClass();
                MarketingCreatePromoCodeScreen.content(state, content, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 27: {
                ProfileViewModel viewModel = (ProfileViewModel) target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                ProfileScreen.content(viewModel, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            // Stores the chosen language id and name under "LANGUAGE_ID" and "LANGUAGE" before
            // copying them into the form state; both saves happen before the copy, so the saved
            // handle is updated even if copy throws.
            case 28: {
                LanguageListingModel event = (LanguageListingModel) target;
                StateUpdateScope savedHandle = (StateUpdateScope) p0;
                SiteFormState currentState = (SiteFormState) p1;
                long languageId = event.getLanguageId();
                UiHelpers.saveValue(savedHandle, languageId, "LANGUAGE_ID");
                String languageName = event.getLanguage();
                UiHelpers.saveValue(savedHandle, languageName, "LANGUAGE");
                // The trailing 975 is a copy mask and the other arguments are placeholders for
                // fields it leaves alone; changing which fields are replaced means changing the
                // arguments and the mask together.
                return SiteFormState.copy(currentState, false, null, null, 0L, languageName, languageId, false, null, 975);
            }
            // Reached for every id not matched above. It stores the chosen category name and id
            // under "SITE_CATEGORY" and "SITE_CATEGORY_ID", then copies them into the form state
            // with mask 1011.
            default: {
                ListingChoice event = (ListingChoice) target;
                StateUpdateScope savedHandle = (StateUpdateScope) p0;
                SiteFormState currentState = (SiteFormState) p1;
                String categoryName = event.getName();
                UiHelpers.saveValue(savedHandle, categoryName, "SITE_CATEGORY");
                long categoryId = event.getId();
                UiHelpers.saveValue(savedHandle, categoryId, "SITE_CATEGORY_ID");
                return SiteFormState.copy(currentState, false, null, categoryName, categoryId, null, 0L, false, null, 1011);
            }
        }
    }

    public ComposeLambdaDispatcher(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    /**
     * Stores the same two fields as the two-argument constructor; the flags argument is not kept
     * anywhere.
     */
    public ComposeLambdaDispatcher(Object captured, int flags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }
}
