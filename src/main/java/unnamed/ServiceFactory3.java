/*
 * Acts as a Koin definition body. Each call casts the scope and parameters, fetches constructor
 * dependencies and returns a new object chosen by the index fixed at construction. Every case
 * except 22 makes its first lookup through CommonUtils.resolveByClass together with the call's
 * ParametersHolder. Other dependencies come from Scope.get by Kotlin class with no qualifier and
 * no parameters. Several view model cases ask the scope for types that other cases here build,
 * such as ReportPoller and SettingsModel in case 2.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.SavedStateHandle;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds one of 30 objects, picked by factoryIndex, from a Koin Scope and the call's
 * ParametersHolder. Each case number is a fixed contract with whoever constructs this class, so
 * renumbering or reordering cases changes what every existing index produces.
 */
public final class ServiceFactory3 implements Function2 {
    /**
     * The index never changes after construction, so one instance always builds the same type. Any
     * value outside 0 to 28 falls to the default branch.
     */
    public final int factoryIndex;

    public ServiceFactory3(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    /**
     * Both arguments are cast without checks. A scope that is not a Scope, or params
     * that are not a ParametersHolder, throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object params) {
        // Each branch constructs a new object on every call; this method keeps no state of its own
        // between calls.
        switch (factoryIndex) {
            case 0:
                Scope dependencyScope = (Scope) scope;
                Object prefsStore = CommonUtils.resolveByClass(dependencyScope, (ParametersHolder) params, MarketingInstrumentsRepository.class, null);
                // The two nulls passed to Scope.get are the qualifier and the parameters, so the
                // unqualified AuthSession definition is used.
                Object authSession2 = dependencyScope.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                // Cases 0 and 1 take the same two inputs, a resolved
                // MarketingInstrumentsRepository and an AuthSession, and differ only in the type
                // returned. A resolved value of another type throws ClassCastException at its
                // cast.
                return new ReportPoller((MarketingInstrumentsRepository) prefsStore, (AuthSession) authSession2);

            case 1:
                Scope dependencyScope2 = (Scope) scope;
                Object prefsStore2 = CommonUtils.resolveByClass(dependencyScope2, (ParametersHolder) params, MarketingInstrumentsRepository.class, null);
                Object authSession = dependencyScope2.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                return new SettingsModel((MarketingInstrumentsRepository) prefsStore2, (AuthSession) authSession);

            case 2:
                Scope dependencyScope3 = (Scope) scope;
                Object navigator = CommonUtils.resolveByClass(dependencyScope3, (ParametersHolder) params, Navigator.class, null);
                Object parameterStore = dependencyScope3.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                Object resourceProvider = dependencyScope3.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                Object accountModel = dependencyScope3.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
                Object reportPoller = dependencyScope3.get(Reflection.getOrCreateKotlinClass(ReportPoller.class), null, null);
                Object settingsModel = dependencyScope3.get(Reflection.getOrCreateKotlinClass(SettingsModel.class), null, null);
                Object defaultSettingsLoader = dependencyScope3.get(Reflection.getOrCreateKotlinClass(DefaultSettingsLoader.class), null, null);
                Object permissionsObserver = dependencyScope3.get(Reflection.getOrCreateKotlinClass(PermissionsObserver.class), null, null);
                Object filterStateHolder = dependencyScope3.get(Reflection.getOrCreateKotlinClass(FilterStateHolder.class), null, null);
                // FileSaver is fetched before UserInfoUseCase but passed after it. The constructor
                // call below decides the argument order, not the fetch order.
                Object fileSaver = dependencyScope3.get(Reflection.getOrCreateKotlinClass(FileSaver.class), null, null);
                Object userInfoUseCase = dependencyScope3.get(Reflection.getOrCreateKotlinClass(UserInfoUseCase.class), null, null);
                // DispatcherProvider is made fresh here instead of being taken from the scope.
                // ReportPoller and SettingsModel are the types built by cases 0 and 1.
                return new MarketingInstrumentsViewModel((Navigator) navigator, (SavedStateHandle) parameterStore, (ResourceProvider3) resourceProvider, new DispatcherProvider(), (AccountModel) accountModel, (ReportPoller) reportPoller, (SettingsModel) settingsModel, (DefaultSettingsLoader) defaultSettingsLoader, (PermissionsObserver) permissionsObserver, (FilterStateHolder) filterStateHolder, (UserInfoUseCase) userInfoUseCase, (FileSaver) fileSaver);

            // Cases 3 and 13 are identical. Both build a ListPresenter from a single
            // PartnerRemoteSource.
            case 3:
                Scope dependencyScope4 = (Scope) scope;
                Object remoteSource = CommonUtils.resolveByClass(dependencyScope4, (ParametersHolder) params, PartnerRemoteSource.class, null);
                return new ListPresenter((PartnerRemoteSource) remoteSource);

            // Cases 4, 5, 8, 10, 14 and 15 share one shape: a resolved PartnerRemoteSource plus an
            // AuthSession from the scope. Only the returned type differs.
            case 4:
                Scope dependencyScope5 = (Scope) scope;
                Object remoteSource2 = CommonUtils.resolveByClass(dependencyScope5, (ParametersHolder) params, PartnerRemoteSource.class, null);
                Object authSession3 = dependencyScope5.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                return new FetchListUseCase((PartnerRemoteSource) remoteSource2, (AuthSession) authSession3);

            case 5:
                Scope dependencyScope6 = (Scope) scope;
                Object remoteSource3 = CommonUtils.resolveByClass(dependencyScope6, (ParametersHolder) params, PartnerRemoteSource.class, null);
                Object authSession4 = dependencyScope6.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                return new ServicePair((PartnerRemoteSource) remoteSource3, (AuthSession) authSession4);

            case 6:
                Scope dependencyScope7 = (Scope) scope;
                Object navigator2 = CommonUtils.resolveByClass(dependencyScope7, (ParametersHolder) params, Navigator.class, null);
                Object resourceProvider2 = dependencyScope7.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                Object fetchListUseCase = dependencyScope7.get(Reflection.getOrCreateKotlinClass(FetchListUseCase.class), null, null);
                Object navigationController = dependencyScope7.get(Reflection.getOrCreateKotlinClass(AnalyticsParams.class), null, null);
                Object listPresenter = dependencyScope7.get(Reflection.getOrCreateKotlinClass(ListPresenter.class), null, null);
                // The dispatchers are fixed here to the main immediate dispatcher and the IO
                // dispatcher, not resolved from the scope. FetchListUseCase and ListPresenter are
                // the types built by case 4 and by case 3 or 13.
                return new PromoCodesViewModel((Navigator) navigator2, (ResourceProvider3) resourceProvider2, (FetchListUseCase) fetchListUseCase, new AppDispatchers(Dispatchers.getMain().getImmediate(), Dispatchers.getIO()), (AnalyticsParams) navigationController, (ListPresenter) listPresenter);

            // Cases 7, 23, 24 and 25 need only a Context resolved with the call's parameters.
            case 7:
                Object context = CommonUtils.resolveByClass((Scope) scope, (ParametersHolder) params, Context.class, null);
                return new MediaImageSaver((Context) context);

            case 8:
                Scope dependencyScope8 = (Scope) scope;
                Object remoteSource4 = CommonUtils.resolveByClass(dependencyScope8, (ParametersHolder) params, PartnerRemoteSource.class, null);
                Object authSession5 = dependencyScope8.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                return new ReferencePair((PartnerRemoteSource) remoteSource4, (AuthSession) authSession5);

            case 9:
                // This is ResourceProvider2, not the ResourceProvider3 that the view model cases
                // fetch.
                Object resourceProvider3 = CommonUtils.resolveByClass((Scope) scope, (ParametersHolder) params, ResourceProvider2.class, null);
                return new MediaSaver((ResourceProvider2) resourceProvider3);

            case 10:
                Scope dependencyScope9 = (Scope) scope;
                Object remoteSource5 = CommonUtils.resolveByClass(dependencyScope9, (ParametersHolder) params, PartnerRemoteSource.class, null);
                Object authSession6 = dependencyScope9.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                return new SearchModel((PartnerRemoteSource) remoteSource5, (AuthSession) authSession6);

            // Like case 2 a screen's view model; its error logger, state storage and sites and date
            // helpers are made here, as PromoMaterialDi makes them.
            case 11:
                Scope dependencyScope10 = (Scope) scope;
                Object navigator3 = CommonUtils.resolveByClass(dependencyScope10, (ParametersHolder) params, Navigator.class, null);
                Object parameterStore2 = dependencyScope10.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                Object resourceProvider4 = dependencyScope10.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                Object promoMaterialsUseCase = dependencyScope10.get(Reflection.getOrCreateKotlinClass(PromoMaterialsUseCase.class), null, null);
                Object promoMaterialFileUseCase = dependencyScope10.get(Reflection.getOrCreateKotlinClass(PromoMaterialFileUseCase.class), null, null);
                Object promoMaterialDefaults = dependencyScope10.get(Reflection.getOrCreateKotlinClass(PromoMaterialDefaults.class), null, null);
                Object navigationController2 = dependencyScope10.get(Reflection.getOrCreateKotlinClass(AnalyticsParams.class), null, null);
                // StateStorage wraps the fetched SavedStateHandle. ErrorLogger,
                // SitesForPartnerPageUseCase and DateFormatProvider are created anew on every
                // call. AnalyticsParams is the last constructor argument.
                return new PromoMaterialViewModel((Navigator) navigator3, new StateStorage((SavedStateHandle) parameterStore2), (ResourceProvider3) resourceProvider4, new ErrorLogger(), (PromoMaterialsUseCase) promoMaterialsUseCase, (PromoMaterialFileUseCase) promoMaterialFileUseCase, (PromoMaterialDefaults) promoMaterialDefaults, new SitesForPartnerPageUseCase(), new DateFormatProvider(), (AnalyticsParams) navigationController2);

            case 12:
                Scope dependencyScope11 = (Scope) scope;
                Object navigator4 = CommonUtils.resolveByClass(dependencyScope11, (ParametersHolder) params, Navigator.class, null);
                Object resourceProvider5 = dependencyScope11.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                Object navigationController3 = dependencyScope11.get(Reflection.getOrCreateKotlinClass(AnalyticsParams.class), null, null);
                // Navigator plus ResourceProvider3 and AnalyticsParams from the scope, with no use
                // cases.
                return new MarketingMenuViewModel((Navigator) navigator4, (ResourceProvider3) resourceProvider5, (AnalyticsParams) navigationController3);

            case 13:
                Object remoteSource6 = CommonUtils.resolveByClass((Scope) scope, (ParametersHolder) params, PartnerRemoteSource.class, null);
                return new ListPresenter((PartnerRemoteSource) remoteSource6);

            case 14:
                Scope dependencyScope12 = (Scope) scope;
                Object remoteSource7 = CommonUtils.resolveByClass(dependencyScope12, (ParametersHolder) params, PartnerRemoteSource.class, null);
                Object authSession7 = dependencyScope12.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                return new SessionModel((PartnerRemoteSource) remoteSource7, (AuthSession) authSession7);

            case 15:
                Scope dependencyScope13 = (Scope) scope;
                Object remoteSource8 = CommonUtils.resolveByClass(dependencyScope13, (ParametersHolder) params, PartnerRemoteSource.class, null);
                Object authSession8 = dependencyScope13.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                return new TokenStore((PartnerRemoteSource) remoteSource8, (AuthSession) authSession8);

            case 16:
                Scope dependencyScope14 = (Scope) scope;
                Object navigator5 = CommonUtils.resolveByClass(dependencyScope14, (ParametersHolder) params, Navigator.class, null);
                Object resourceProvider6 = dependencyScope14.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                Object servicePair = dependencyScope14.get(Reflection.getOrCreateKotlinClass(ServicePair.class), null, null);
                Object sessionModel = dependencyScope14.get(Reflection.getOrCreateKotlinClass(SessionModel.class), null, null);
                Object tokenStore = dependencyScope14.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null);
                Object navigationController4 = dependencyScope14.get(Reflection.getOrCreateKotlinClass(AnalyticsParams.class), null, null);
                Object listPresenter2 = dependencyScope14.get(Reflection.getOrCreateKotlinClass(ListPresenter.class), null, null);
                // ServicePair, SessionModel, TokenStore and ListPresenter are the types built by
                // cases 5, 14, 15 and 3 or 13. This case succeeds only when the scope can resolve
                // each of them.
                return new MyPlatformsViewModel((Navigator) navigator5, (ResourceProvider3) resourceProvider6, (ServicePair) servicePair, (SessionModel) sessionModel, (TokenStore) tokenStore, (AnalyticsParams) navigationController4, (ListPresenter) listPresenter2);

            case 17:
                Scope dependencyScope15 = (Scope) scope;
                Object navigator6 = CommonUtils.resolveByClass(dependencyScope15, (ParametersHolder) params, Navigator.class, null);
                Object parameterStore3 = dependencyScope15.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                // Navigator is resolved first but passed second; the constructor takes
                // SavedStateHandle first.
                return new ButtonSizeViewModelState((SavedStateHandle) parameterStore3, (Navigator) navigator6);

            case 18:
                Scope dependencyScope16 = (Scope) scope;
                Object catalogRepository = CommonUtils.resolveByClass(dependencyScope16, (ParametersHolder) params, CatalogRepository.class, null);
                Object authSession9 = dependencyScope16.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                // Same two-argument shape as cases 0 and 1, but over a CatalogRepository.
                return new PromotionLoader((CatalogRepository) catalogRepository, (AuthSession) authSession9);

            // Unlike the other cases, SavedStateHandle is the value taken through resolveByClass,
            // and Navigator comes from the scope.
            case 19:
                Scope dependencyScope17 = (Scope) scope;
                Object parameterStore4 = CommonUtils.resolveByClass(dependencyScope17, (ParametersHolder) params, SavedStateHandle.class, null);
                Object navigator7 = dependencyScope17.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
                Object resourceProvider7 = dependencyScope17.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                Object dispatcherProvider5 = dependencyScope17.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                Object configStore = dependencyScope17.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                Object networkState = dependencyScope17.get(Reflection.getOrCreateKotlinClass(NetworkState.class), null, null);
                Object featureFlags = dependencyScope17.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null);
                // These casts throw ClassCastException on a mismatched definition before anything
                // is built.
                Navigator navigator8 = (Navigator) navigator7;
                ResourceProvider3 resourceProvider8 = (ResourceProvider3) resourceProvider7;
                DispatcherProvider dispatcherProvider6 = (DispatcherProvider) dispatcherProvider5;
                ConfigStore configStore2 = (ConfigStore) configStore;
                NetworkState networkState2 = (NetworkState) networkState;
                FeatureFlags featureFlags2 = (FeatureFlags) featureFlags;
                ((SavedStateHandle) parameterStore4).getClass();
                navigator8.getClass();
                resourceProvider8.getClass();
                dispatcherProvider6.getClass();
                configStore2.getClass();
                networkState2.getClass();
                featureFlags2.getClass();
                final ByteBuffer2 byteBuffer2 = new ByteBuffer2(1 << 4);
                ModuleRegistrar s = new ModuleRegistrar(resourceProvider8);
                // Unlike case 6, the dispatcher pair is the Default dispatcher with IO, not the
                // main immediate dispatcher.
                final AppDispatchers coroutineScope2 = new AppDispatchers(Dispatchers.getDefault(), Dispatchers.getIO());
                return new ConfigStateViewModel(null, byteBuffer2, s, coroutineScope2);

            // Like case 19, SavedStateHandle is resolved with the parameters and Navigator from the
            // scope. Keep the constructor argument order exactly as listed.
            case 20:
                Scope dependencyScope18 = (Scope) scope;
                Object parameterStore5 = CommonUtils.resolveByClass(dependencyScope18, (ParametersHolder) params, SavedStateHandle.class, null);
                Object navigator9 = dependencyScope18.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
                Object resourceProvider9 = dependencyScope18.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                Object dispatcherProvider7 = dependencyScope18.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                Object configStore3 = dependencyScope18.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                Object networkState3 = dependencyScope18.get(Reflection.getOrCreateKotlinClass(NetworkState.class), null, null);
                // LocaleStore is the one lookup this case makes that case 19 does not.
                Object localeStore = dependencyScope18.get(Reflection.getOrCreateKotlinClass(LocaleStore.class), null, null);
                Object featureFlags3 = dependencyScope18.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null);
                return new SitesViewModel((SavedStateHandle) parameterStore5, (Navigator) navigator9, (ResourceProvider3) resourceProvider9, (DispatcherProvider) dispatcherProvider7, (ConfigStore) configStore3, (NetworkState) networkState3, (LocaleStore) localeStore, (FeatureFlags) featureFlags3);

            case 21:
                Scope dependencyScope19 = (Scope) scope;
                // SourceWrapper is resolved with the parameters. The Context here comes from the
                // scope, unlike cases 7 and 23 to 25, which resolve it with the parameters.
                Object sourceWrapper = CommonUtils.resolveByClass(dependencyScope19, (ParametersHolder) params, SourceWrapper.class, null);
                Object resourceProvider10 = dependencyScope19.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                Object notificationChannelHelper = dependencyScope19.get(Reflection.getOrCreateKotlinClass(NotificationChannelHelper.class), null, null);
                Object fileStore = dependencyScope19.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null);
                Object context2 = dependencyScope19.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new PushNotificationHandler((SourceWrapper) sourceWrapper, (ResourceProvider3) resourceProvider10, (NotificationChannelHelper) notificationChannelHelper, (FileStore) fileStore, (Context) context2);

            // No dependencies are looked up. The casts and getClass calls only make a wrong-typed
            // argument throw ClassCastException and a null one throw NullPointerException.
            case 22:
                ((Scope) scope).getClass();
                ((ParametersHolder) params).getClass();
                return new FcmTokenFetcher();

            case 23:
                Object context3 = CommonUtils.resolveByClass((Scope) scope, (ParametersHolder) params, Context.class, null);
                return new IoWorker((Context) context3);

            case 24:
                Object context4 = CommonUtils.resolveByClass((Scope) scope, (ParametersHolder) params, Context.class, null);
                return new ContextHolder4((Context) context4);

            case 25:
                Object context5 = CommonUtils.resolveByClass((Scope) scope, (ParametersHolder) params, Context.class, null);
                return new NotificationHelper((Context) context5);

            case 26:
                Object sourceHolder = CommonUtils.resolveByClass((Scope) scope, (ParametersHolder) params, SourceHolder4.class, null);
                return new ProviderHolder((SourceHolder4) sourceHolder);

            // Cases 26 and 27 both resolve a SourceHolder4 and differ only in the type returned.
            case 27:
                Object mediaStoreWrapper = CommonUtils.resolveByClass((Scope) scope, (ParametersHolder) params, SourceHolder4.class, null);
                return new NotificationChannelFactory((SourceHolder4) mediaStoreWrapper);

            case 28:
                // The resolved value is a PushSettingsApi and is passed as the view model's only
                // argument.
                Object errorState = CommonUtils.resolveByClass((Scope) scope, (ParametersHolder) params, PushSettingsApi.class, null);
                return new ErrorViewModel((PushSettingsApi) errorState);

            // Reached for index 29 and for any other index not listed, including negatives. A
            // mistyped index therefore yields a LoadViewModel instead of an error.
            default:
                Object securePreferences = CommonUtils.resolveByClass((Scope) scope, (ParametersHolder) params, SecurePreferences.class, null);
                return new LoadViewModel((SecurePreferences) securePreferences);
        }
    }
}
