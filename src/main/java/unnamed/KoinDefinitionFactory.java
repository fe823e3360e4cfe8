/*
 * Acts as one Function2 shared by Koin definitions and Compose callers, with switchId choosing
 * which of thirty branches invoke runs. Branches that take a Scope resolve each dependency with
 * scope.get, using no qualifier and no parameters. When a ParametersHolder arrives as the second
 * argument, they use CommonUtils.resolveByClass instead. Route objects must be present in those
 * parameters, or the exception returned by DefinitionDispatcherPartsKt.parameterMissing is thrown.
 * State branches take the state as the second argument and return a copy with one or two flags or
 * filters changed. The instance holds nothing besides switchId, so it can be invoked any number of
 * times.
 */
package unnamed;

import com.dordenex.auth.core.navigation.MessengerRegistrationBottomSheetRoute;
import com.dordenex.listings.api.navigation3.MediaTypeBottomSheetRoute;
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;

import org.koin.core.error.DefinitionParameterException;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitionFactory implements Function2 {
    /**
     * Fixed at construction. Each value selects one branch of invoke, so a given instance always
     * runs the same branch.
     */
    public final int switchId;

    public KoinDefinitionFactory(int switchId) {
        this.switchId = switchId;
    }

    /**
     * Each branch casts its arguments to the types it expects, so a wrong argument type throws
     * ClassCastException. Branches that read only one argument ignore the other.
     */
    @Override
    public final Object invoke(final Object receiver, final Object window) {
        // Cases either build from a Koin Scope, return a modified copy of a state passed as
        // window, call a composable with a Composer, or build a list key.
        switch (this.switchId) {
            case 0: {
                // Cases 0 and 1 resolve PartnerDataLoader from the scope and wrap it in a new
                // source on every call.
                Scope scope = (Scope) receiver;
                return new CountriesSource((PartnerDataLoader) scope.get(Reflection.getOrCreateKotlinClass(PartnerDataLoader.class), null, null));
            }
            case 1: {
                Scope scope = (Scope) receiver;
                return new PartnerDataSource((PartnerDataLoader) scope.get(Reflection.getOrCreateKotlinClass(PartnerDataLoader.class), null, null));
            }
            case 2: {
                // Returns a copy of the LoginState with only the final flag forced to false; every
                // other field is passed through unchanged.
                LoginState state = (LoginState) window;
                return state.copy(state.getLoginFieldValue(), state.getLoginFieldError(), state.getPasswordFieldValue(), state.getPasswordFieldError(), state.isPasswordHidden(), state.getLoginButtonIsEnabled(), state.getTapCount(), false);
            }
            case 3: {
                // Cases 3 to 5 rebuild SettingsState, keeping triggered, enabled and
                // navigationState, and set the fourth field to true, false and true respectively.
                SettingsState state = (SettingsState) window;
                return new SettingsState(state.triggered, state.enabled, state.navigationState, true);
            }
            case 4: {
                SettingsState state = (SettingsState) window;
                return new SettingsState(state.triggered, state.enabled, state.navigationState, false);
            }
            case 5: {
                SettingsState state = (SettingsState) window;
                return new SettingsState(state.triggered, state.enabled, state.navigationState, true);
            }
            case 6: {
                // Cases 6, 7, 23 and 24 render a composable with the flags from
                // ChangedFlags.update(1). They return Unit.INSTANCE because a Function2 must
                // return a value.
                Composer composer = (Composer) receiver;
                ThemeFlagRegistrar.EmptyAffiliateLinksPlaceholder(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) receiver;
                ThemeFlagRegistrar.ErrorLoadingPlaceholder(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 8: {
                // Builds a list key from the index and the link id; for example, receiver 3 with
                // linkId abc gives 3-abc. A null receiver throws NullPointerException on unboxing.
                int intValue = (Integer) receiver;
                MarketingAffiliateLinkUiModel marketingAffiliateLinkUiModel = (MarketingAffiliateLinkUiModel) window;
                return intValue + "-" + marketingAffiliateLinkUiModel.getLinkId();
            }
            case 9: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) window;
                // Navigator is resolved through CommonUtils.resolveByClass with the call's
                // parameters, while the remaining dependencies come from plain scope.get calls.
                Navigator eventChannel = (Navigator) CommonUtils.resolveByClass(scope, params, Navigator.class, null);
                Object routeValue = params.getOrNull(Reflection.getOrCreateKotlinClass(AffiliateLinksRoute.class));
                // The route must be among the definition parameters. When it is absent, the thrown
                // exception carries a message that starts with No value found for type and ends
                // with a single quote.
                if (routeValue == null) {
                    throw DefinitionDispatcherPartsKt.parameterMissing(ProviderUtils.appendKotlinClassName(AffiliateLinksRoute.class,
                            new StringBuilder("No value found for type '"), '\''));
                }
                AffiliateLinksRoute route = (AffiliateLinksRoute) routeValue;
                ResourceProvider3 resourceProvider = (ResourceProvider3) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                RouterHolder routerHolder = (RouterHolder) scope.get(Reflection.getOrCreateKotlinClass(RouterHolder.class), null, null);
                ItemsLoader itemsLoader = (ItemsLoader) scope.get(Reflection.getOrCreateKotlinClass(ItemsLoader.class), null, null);
                ListPresenter listPresenter = (ListPresenter) scope.get(Reflection.getOrCreateKotlinClass(ListPresenter.class), null, null);
                AnalyticsParams analyticsTracker = (AnalyticsParams) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsParams.class), null, null);
                AuthSession linkHelper = (AuthSession) scope.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                // Arguments follow the constructor's order, not the resolution order: AuthSession
                // goes before AnalyticsParams, and ListPresenter comes last.
                return new AffiliateLinksViewModel(eventChannel, route, resourceProvider, routerHolder, itemsLoader, linkHelper, analyticsTracker, listPresenter);
            }
            case 10: {
                MarketingAffiliateLinksState state = (MarketingAffiliateLinksState) window;
                // Copies the state with only the sixth field set to false.
                return state.copy(state.getSelectedTabIndex(), state.getAddedList(), state.getHiddenList(), state.getRefreshingAddedList(), state.getRefreshingHiddenList(), false, state.getLoadingHiddenList(), state.getErrorAdded(), state.getErrorHidden());
            }
            case 11: {
                MarketingAffiliateLinkState state = (MarketingAffiliateLinkState) window;
                // Cases 11 and 12 return the same copy: the first field set to false and the
                // remaining fifteen passed through.
                return state.copy(false, state.getSites(), state.getSitesId(), state.getCurrency(), state.getCurrencyId(), state.getCompany(), state.getCompanyId(), state.getCompanyCurrencyId(), state.getCampaignErrorMessage(), state.getTargetPage(),
                    state.getTargetPageErrorMessage(), state.getSubIdErrorMessage(), state.getSubId(), state.getAvailableCompany(), state.getAvailableSite(), state.getAvailableCurrency());
            }
            case 12: {
                MarketingAffiliateLinkState state = (MarketingAffiliateLinkState) window;
                return state.copy(false, state.getSites(), state.getSitesId(), state.getCurrency(), state.getCurrencyId(), state.getCompany(), state.getCompanyId(), state.getCompanyCurrencyId(), state.getCampaignErrorMessage(), state.getTargetPage(),
                    state.getTargetPageErrorMessage(), state.getSubIdErrorMessage(), state.getSubId(), state.getAvailableCompany(), state.getAvailableSite(), state.getAvailableCurrency());
            }
            case 13: {
                MarketingPromoCodeUiState state = (MarketingPromoCodeUiState) window;
                // Cases 13 and 14 likewise clear only the first field of MarketingPromoCodeUiState
                // and keep the other nine.
                return state.copy(false, state.getSite(), state.getSiteId(), state.getCurrency(), state.getCurrencyId(), state.getCompany(), state.getCompanyId(), state.getAvailableCompany(), state.getAvailableSite(), state.getAvailableCurrency());
            }
            case 14: {
                MarketingPromoCodeUiState state = (MarketingPromoCodeUiState) window;
                return state.copy(false, state.getSite(), state.getSiteId(), state.getCurrency(), state.getCurrencyId(), state.getCompany(), state.getCompanyId(), state.getAvailableCompany(), state.getAvailableSite(), state.getAvailableCurrency());
            }
            case 15: {
                Scope scope = (Scope) receiver;
                // Resolves AppConfig, the service and AppDispatchers in constructor order, each
                // from the scope.
                return new WepariRemoteSource((AppConfig) scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class),
                    null, null), (WepariService) scope.get(Reflection.getOrCreateKotlinClass(WepariService.class), null, null),
                    (AppDispatchers) scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class),
                        null, null));
            }
            case 16: {
                Scope scope = (Scope) receiver;
                return new PrefsStore((PreferencesSource) scope.get(Reflection.getOrCreateKotlinClass(PreferencesSource.class), null, null));
            }
            case 17: {
                MarketingInstrumentsState state = (MarketingInstrumentsState) window;
                ReportFilterData filterData = state.getFilterValues();
                // Replaces only the site filter with a new EmptyString built from -1L and empty
                // text, keeping the other filters and all state fields. Case 18 does the same for
                // the media type.
                return state.copy(filterData.copy(filterData.getCurrency(), filterData.getPeriod(), new EmptyString(-1L, ""), filterData.getSubId(), filterData.getMediaType()),
                    state.getReportStatsInput(), state.getVisibleReportItems(), state.getShareReportPermissions(), state.getLoadingOverlay(), state.getLoadingSilent(), state.isExporting());
            }
            case 18: {
                MarketingInstrumentsState state = (MarketingInstrumentsState) window;
                ReportFilterData filterData = state.getFilterValues();
                return state.copy(filterData.copy(filterData.getCurrency(), filterData.getPeriod(), filterData.getSite(), filterData.getSubId(), new EmptyString(-1L, "")),
                    state.getReportStatsInput(), state.getVisibleReportItems(), state.getShareReportPermissions(), state.getLoadingOverlay(), state.getLoadingSilent(), state.isExporting());
            }
            case 19: {
                // Ignores both arguments and builds the factory from the static default config and
                // icon.
                TransitionConfig config = TransitionOwner.defaultConfig;
                rtlIcon icon = TransitionState.defaultIcon;
                return new ThemeViewModelFactory(config, icon);
            }
            case 20: {
                MarketingPromoCodesState state = (MarketingPromoCodesState) window;
                // Case 20 sets the third and fourth fields to false. Case 21 sets the third field
                // to true and keeps the error.
                return state.copy(state.getPromoList(), state.getLoading(), false, false);
            }
            case 21: {
                MarketingPromoCodesState state = (MarketingPromoCodesState) window;
                return state.copy(state.getPromoList(), state.getLoading(), true, state.getError());
            }
            case 22: {
                Scope scope = (Scope) receiver;
                // Wraps the scope's MediaImageSaver in a new ResourceProvider2.
                return new ResourceProvider2((MediaImageSaver) scope.get(Reflection.getOrCreateKotlinClass(
                    MediaImageSaver.class), null, null));
            }
            case 23: {
                Composer composer = (Composer) receiver;
                ButtonRightSectionContent.PrimaryContent(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) receiver;
                ButtonRightSectionContent.SecondaryContent(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 25: {
                int intValue = (Integer) receiver;
                ListItemModel item = (ListItemModel) window;
                return intValue + "-" + item.id;
            }
            case 26: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) window;
                // Follows the same pattern as case 9: ResourceProvider3 is resolved with the
                // call's parameters, and MediaTypeBottomSheetRoute must be among them.
                ResourceProvider3 resourceProvider = (ResourceProvider3) CommonUtils.resolveByClass(scope, params, ResourceProvider3.class, null);
                Object routeValue = params.getOrNull(Reflection.getOrCreateKotlinClass(MediaTypeBottomSheetRoute.class));
                if (routeValue == null) {
                    throw DefinitionDispatcherPartsKt.parameterMissing(ProviderUtils.appendKotlinClassName(MediaTypeBottomSheetRoute.class,
                            new StringBuilder("No value found for type '"), '\''));
                }
                MediaTypeBottomSheetRoute route = (MediaTypeBottomSheetRoute) routeValue;
                AccountModel filterFlow = (AccountModel) scope.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
                PromotionLoader promotionLoader = (PromotionLoader) scope.get(Reflection.getOrCreateKotlinClass(PromotionLoader.class), null, null);
                Navigator eventChannel = (Navigator) scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
                // Arguments follow constructor order: the route first, then Navigator, then the
                // AccountModel held in filterFlow.
                return new MediaTypeViewModel(route, eventChannel, filterFlow, resourceProvider, promotionLoader);
            }
            case 27: {
                Composer composer = (Composer) receiver;
                // Unlike the other composable cases, this one passes ChangedFlags.update(7).
                SectionComposables.Render(composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 28: {
                Scope windowBounds = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) window;
                // Here the Scope is held in windowBounds. ResourceProvider3 is resolved with the
                // parameters, and the route is required as in case 9.
                ResourceProvider3 resourceProvider = (ResourceProvider3) CommonUtils.resolveByClass(windowBounds, params, ResourceProvider3.class, null);
                Object routeValue = params.getOrNull(Reflection.getOrCreateKotlinClass(MessengerRegistrationBottomSheetRoute.class));
                if (routeValue == null) {
                    throw DefinitionDispatcherPartsKt.parameterMissing(ProviderUtils.appendKotlinClassName(MessengerRegistrationBottomSheetRoute.class,
                            new StringBuilder("No value found for type '"), '\''));
                }
                MessengerRegistrationBottomSheetRoute route = (MessengerRegistrationBottomSheetRoute) routeValue;
                Navigator eventChannel = (Navigator) windowBounds.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
                CountriesSource countriesSource = (CountriesSource) windowBounds.get(Reflection.getOrCreateKotlinClass(CountriesSource.class), null, null);
                // A new DispatcherProvider is created on each call rather than taken from the
                // scope.
                DispatcherProvider routerHolder = new DispatcherProvider();
                return new MessengerRegistrationViewModel(eventChannel, resourceProvider, route, routerHolder, countriesSource);
            }
            // Catches every unlisted switchId, including negatives and values above 28, and builds
            // the SecureCookieJar.
            default: {
                Scope windowBounds = (Scope) receiver;
                // The second argument is cast to ParametersHolder here, so any caller that reaches
                // this branch must pass one.
                SecurePreferences preferencesStore = (SecurePreferences) CommonUtils.resolveByClass(windowBounds, (ParametersHolder) window, SecurePreferences.class, null);
                // Serializer and coroutine scope as the cookie jar's definition in the build
                // (MobileCashAuthViewModel.kt) makes them: Json, and a scope of its own on IO.
                StringFormat serializer = Json.Default;
                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
                // CrashReporter is resolved from the scope only when the Lazy is first read, not
                // while the cookie jar is built. Kotlin's lazy then keeps that first result.
                Lazy crashReporter = LazyKt.lazy(() -> windowBounds.get(Reflection.getOrCreateKotlinClass(CrashReporter.class), null, null));
                return new SecureCookieJar(preferencesStore, serializer, crashReporter, coroutineScope);
            }
        }
    }

    public KoinDefinitionFactory(int i, int switchId) {
        this.switchId = switchId;
    }
}
