package unnamed;

import com.dordenex.auth.core.navigation.MessengerRegistrationBottomSheetRoute;
import com.dordenex.listings.api.navigation3.MediaTypeBottomSheetRoute;
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.error.DefinitionParameterException;

/**
 * A single Function2 whose behaviour is chosen by switchId. Each case casts receiver and window to
 * its own types, so a mismatched call throws ClassCastException.
 */
public final class KoinDefinitionFactory implements Function2 {
    public final int switchId;

    public KoinDefinitionFactory(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(final Object receiver, final Object window) {
        // Cases either build from a DependencyScope, return a modified copy of a state passed as
        // window, call a composable with a Composer, or build a list key.
        switch (this.switchId) {
            case 0: {
                DependencyScope scope = (DependencyScope) receiver;
                return new CountriesSource((PartnerDataLoader) scope.get(Reflection.getOrCreateKotlinClass(PartnerDataLoader.class), null));
            }
            case 1: {
                DependencyScope scope = (DependencyScope) receiver;
                return new PartnerDataSource((PartnerDataLoader) scope.get(Reflection.getOrCreateKotlinClass(PartnerDataLoader.class), null));
            }
            case 2: {
                LoginState state = (LoginState) window;
                return LoginState.copy(state, null, null, null, null, false, false, false, 127);
            }
            case 3: {
                SettingsState state = (SettingsState) window;
                // Cases 3 and 5 build identical copies; case 4 differs only in passing false where
                // they pass true.
                return SettingsState.copy(state, false, null, true, 7);
            }
            case 4: {
                SettingsState state = (SettingsState) window;
                return SettingsState.copy(state, false, null, false, 7);
            }
            case 5: {
                SettingsState state = (SettingsState) window;
                return SettingsState.copy(state, false, null, true, 7);
            }
            case 6: {
                Composer composer = (Composer) receiver;
                // Returns Unit because Function2 must produce a value.
                ThemeFlagRegistrar.EmptyAffiliateLinksPlaceholder(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) receiver;
                ThemeFlagRegistrar.ErrorLoadingPlaceholder(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 8: {
                int intValue = (Integer) receiver;
                MarketingAffiliateLinkUiModel marketingAffiliateLinkUiModel = (MarketingAffiliateLinkUiModel) window;
                // Key is index plus id, so index 3 and id "x" give "3-x"; equal ids at different
                // indexes stay distinct.
                return intValue + "-" + marketingAffiliateLinkUiModel.id;
            }
            case 9: {
                DependencyScope scope = (DependencyScope) receiver;
                ParameterHolder params = (ParameterHolder) window;
                // EventChannel comes from the passed parameters first; the route must also be
                // among them or DefinitionParameterException is thrown.
                EventChannel eventChannel = (EventChannel) KotlinSupport.getWithParameters(scope, params, EventChannel.class, null);
                Object routeValue = params.getOrNull(Reflection.getOrCreateKotlinClass(AffiliateLinksRoute.class));
                if (routeValue == null) {
                    throw new DefinitionParameterException(ErrorMessages.appendTypeName(AffiliateLinksRoute.class,
                            new StringBuilder("No value found for type '"), '\''));
                }
                AffiliateLinksRoute route = (AffiliateLinksRoute) routeValue;
                ResourceProvider resourceProvider = (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null);
                RouterHolder routerHolder = (RouterHolder) scope.get(Reflection.getOrCreateKotlinClass(RouterHolder.class), null);
                ItemsLoader itemsLoader = (ItemsLoader) scope.get(Reflection.getOrCreateKotlinClass(ItemsLoader.class), null);
                ListPresenter listPresenter = (ListPresenter) scope.get(Reflection.getOrCreateKotlinClass(ListPresenter.class), null);
                AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null);
                AffiliateLinkHelper linkHelper = (AffiliateLinkHelper) scope.get(Reflection.getOrCreateKotlinClass(AffiliateLinkHelper.class), null);
                // Constructor order differs from fetch order: linkHelper comes before
                // analyticsTracker, and listPresenter comes last.
                return new SyncWorker(eventChannel, route, resourceProvider, routerHolder, itemsLoader, linkHelper, analyticsTracker, listPresenter);
            }
            case 10: {
                MarketingAffiliateLinksState state = (MarketingAffiliateLinksState) window;
                return MarketingAffiliateLinksState.copy(state, 0, null, null, false, false, false, false, false, false, 479);
            }
            case 11: {
                MarketingAffiliateLinkState state = (MarketingAffiliateLinkState) window;
                // Cases 11 and 12 produce identical copies, as do 13 and 14.
                return MarketingAffiliateLinkState.copy(state, false, null, 0L, null, 0L, null, 0L, 0L, null, null,
                    null, null, false, false, false, 65534);
            }
            case 12: {
                MarketingAffiliateLinkState state = (MarketingAffiliateLinkState) window;
                return MarketingAffiliateLinkState.copy(state, false, null, 0L, null, 0L, null, 0L, 0L, null, null,
                    null, null, false, false, false, 65534);
            }
            case 13: {
                MarketingDetailsState state = (MarketingDetailsState) window;
                return MarketingDetailsState.copy(state, false, null, 0L, null, 0L, null, 0L, false, false, false, 1022);
            }
            case 14: {
                MarketingDetailsState state = (MarketingDetailsState) window;
                return MarketingDetailsState.copy(state, false, null, 0L, null, 0L, null, 0L, false, false, false, 1022);
            }
            case 15: {
                DependencyScope scope = (DependencyScope) receiver;
                return new ProcessOwner((AppConfig) scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class),
                    null), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null),
                    (CoroutineDispatchers) scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class),
                        null));
            }
            case 16: {
                DependencyScope scope = (DependencyScope) receiver;
                return new PrefsStore((PreferencesSource) scope.get(Reflection.getOrCreateKotlinClass(PreferencesSource.class), null));
            }
            case 17: {
                UiState state = (UiState) window;
                return UiState.copy(state, false, false, null, null,
                    ReportFilterData.copy(state.filterData, null, null, new EmptyString(-1L, ""), null, null, 27), false,
                    null, null, 239);
            }
            case 18: {
                UiState state = (UiState) window;
                return UiState.copy(state, false, false, null, null,
                    ReportFilterData.copy(state.filterData, null, null, null, null, new EmptyString(-1L, ""), 15), false,
                    null, null, 239);
            }
            case 19: {
                // Ignores both arguments and always builds from the same defaults.
                TransitionConfig config = TransitionOwner.defaultConfig;
                rtlIcon icon = TransitionState.defaultIcon;
                return new ThemeViewModelFactory(config, icon);
            }
            case 20: {
                MarketingPromoCodesState state = (MarketingPromoCodesState) window;
                // Cases 20 and 21 differ in the boolean and in the mask.
                return MarketingPromoCodesState.copy(state, false, 3);
            }
            case 21: {
                MarketingPromoCodesState state = (MarketingPromoCodesState) window;
                return MarketingPromoCodesState.copy(state, true, 11);
            }
            case 22: {
                DependencyScope scope = (DependencyScope) receiver;
                return new ResourceProvider2((MediaImageSaver) scope.get(Reflection.getOrCreateKotlinClass(
                    MediaImageSaver.class), null));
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
                // Same index-plus-id key form as case 8.
                return intValue + "-" + item.id;
            }
            case 26: {
                DependencyScope scope = (DependencyScope) receiver;
                ParameterHolder params = (ParameterHolder) window;
                // ResourceProvider comes from the parameters, and the route must be present;
                // routing and data sources come from the scope.
                ResourceProvider resourceProvider = (ResourceProvider) KotlinSupport.getWithParameters(scope, params, ResourceProvider.class, null);
                Object routeValue = params.getOrNull(Reflection.getOrCreateKotlinClass(MediaTypeBottomSheetRoute.class));
                if (routeValue == null) {
                    throw new DefinitionParameterException(ErrorMessages.appendTypeName(MediaTypeBottomSheetRoute.class,
                            new StringBuilder("No value found for type '"), '\''));
                }
                MediaTypeBottomSheetRoute route = (MediaTypeBottomSheetRoute) routeValue;
                RouterHolder routerHolder = (RouterHolder) scope.get(Reflection.getOrCreateKotlinClass(RouterHolder.class), null);
                FilterFlow filterFlow = (FilterFlow) scope.get(Reflection.getOrCreateKotlinClass(FilterFlow.class), null);
                PromotionLoader promotionLoader = (PromotionLoader) scope.get(Reflection.getOrCreateKotlinClass(PromotionLoader.class), null);
                EventChannel eventChannel = (EventChannel) scope.get(Reflection.getOrCreateKotlinClass(EventChannel.class), null);
                return new ButtonStyleViewModel(eventChannel, resourceProvider, route, routerHolder, filterFlow, promotionLoader);
            }
            case 27: {
                Composer composer = (Composer) receiver;
                SectionComposables.Render(composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 28: {
                DependencyScope windowBounds = (DependencyScope) receiver;
                ParameterHolder params = (ParameterHolder) window;
                // Same pattern as case 26; a missing route throws DefinitionParameterException.
                ResourceProvider resourceProvider = (ResourceProvider) KotlinSupport.getWithParameters(windowBounds, params, ResourceProvider.class, null);
                Object routeValue = params.getOrNull(Reflection.getOrCreateKotlinClass(MessengerRegistrationBottomSheetRoute.class));
                if (routeValue == null) {
                    throw new DefinitionParameterException(ErrorMessages.appendTypeName(MessengerRegistrationBottomSheetRoute.class,
                            new StringBuilder("No value found for type '"), '\''));
                }
                MessengerRegistrationBottomSheetRoute route = (MessengerRegistrationBottomSheetRoute) routeValue;
                RouterHolder routerHolder = (RouterHolder) windowBounds.get(Reflection.getOrCreateKotlinClass(RouterHolder.class), null);
                EventChannel eventChannel = (EventChannel) windowBounds.get(Reflection.getOrCreateKotlinClass(EventChannel.class), null);
                CountriesSource countriesSource = (CountriesSource) windowBounds.get(Reflection.getOrCreateKotlinClass(CountriesSource.class), null);
                return new MessengerRegistrationViewModel(eventChannel, resourceProvider, route, routerHolder, countriesSource);
            }
            // Catches every unlisted switchId, including negatives and values above 28, and builds
            // a CookieStore.
            default: {
                DependencyScope windowBounds = (DependencyScope) receiver;
                PreferencesStore preferencesStore = (PreferencesStore) KotlinSupport.getWithParameters(windowBounds, (ParameterHolder) window, PreferencesStore.class, null);
                Sub sub = SerializerQualifiers.DEFAULT;
                // Serializer and coroutine scope are resolved with their DEFAULT qualifiers, not
                // unqualified.
                CookieSerializer serializer = (CookieSerializer) windowBounds.get(Reflection.getOrCreateKotlinClass(CookieSerializer.class), sub);
                Sub scopeQualifier = ScopeQualifiers.DEFAULT;
                CoroutineScope coroutineScope = (CoroutineScope) windowBounds.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class),
                    scopeQualifier);
                CrashReporter crashReporter = (CrashReporter) windowBounds.get(Reflection.getOrCreateKotlinClass(CrashReporter.class), null);
                return new CookieStore(preferencesStore, serializer, crashReporter, coroutineScope);
            }
        }
    }

    /**
     * The first argument is ignored; only switchId is stored.
     */
    public KoinDefinitionFactory(int i, int switchId) {
        this.switchId = switchId;
    }
}
