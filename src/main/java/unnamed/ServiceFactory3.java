package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

/**
 * Builds one of 30 objects, picked by factoryIndex, from a DependencyScope and the call's
 * ParameterHolder. Each case number is a fixed contract with whoever constructs this class, so
 * renumbering or reordering cases changes what every existing index produces.
 */
public final class ServiceFactory3 implements Function2 {
    /**
     * Fixed at construction. Any value outside 0..28, including negatives, falls through to the
     * default branch.
     */
    public final int factoryIndex;

    public ServiceFactory3(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    /**
     * Both arguments are cast without checks. A scope that is not a DependencyScope, or params
     * that are not a ParameterHolder, throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object params) {
        // In most cases the first dependency is looked up through resolveByClass together with the
        // call's parameters. Every later dependency comes straight from the scope with a null
        // qualifier. Moving a type between those two positions changes where it can be supplied
        // from.
        switch (factoryIndex) {
            // Cases 0 and 1 take the same two inputs and differ only in the type they build.
            case 0:
                DependencyScope dependencyScope = (DependencyScope) scope;
                Object prefsStore = CommonUtils.resolveByClass(dependencyScope, (ParameterHolder) params, PrefsStore.class, null);
                Object authSession2 = dependencyScope.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null);
                return new ReportPoller((PrefsStore) prefsStore, (AuthSession) authSession2);

            case 1:
                DependencyScope dependencyScope2 = (DependencyScope) scope;
                Object prefsStore2 = CommonUtils.resolveByClass(dependencyScope2, (ParameterHolder) params, PrefsStore.class, null);
                Object authSession = dependencyScope2.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null);
                return new SettingsModel((PrefsStore) prefsStore2, (AuthSession) authSession);

            // Every type requested through get here must be resolvable from this same scope,
            // including ReportPoller and SettingsModel, which cases 0 and 1 produce.
            case 2:
                DependencyScope dependencyScope3 = (DependencyScope) scope;
                Object navigator = CommonUtils.resolveByClass(dependencyScope3, (ParameterHolder) params, Navigator.class, null);
                Object parameterStore = dependencyScope3.get(Reflection.getOrCreateKotlinClass(ParameterStore.class), null);
                Object resourceProvider = dependencyScope3.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                Object dispatcherProvider = dependencyScope3.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                Object accountModel = dependencyScope3.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null);
                Object reportPoller = dependencyScope3.get(Reflection.getOrCreateKotlinClass(ReportPoller.class), null);
                Object settingsModel = dependencyScope3.get(Reflection.getOrCreateKotlinClass(SettingsModel.class), null);
                Object defaultSettingsLoader = dependencyScope3.get(Reflection.getOrCreateKotlinClass(DefaultSettingsLoader.class), null);
                Object permissionsObserver = dependencyScope3.get(Reflection.getOrCreateKotlinClass(PermissionsObserver.class), null);
                Object filterStateHolder = dependencyScope3.get(Reflection.getOrCreateKotlinClass(FilterStateHolder.class), null);
                Object analyticsTracker = dependencyScope3.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker3.class), null);
                Object analyticsTracker2 = dependencyScope3.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null);
                return new MarketingInstrumentsViewModel((Navigator) navigator, (ParameterStore) parameterStore, (ResourceProvider3) resourceProvider, (DispatcherProvider) dispatcherProvider, (AccountModel) accountModel, (ReportPoller) reportPoller, (SettingsModel) settingsModel, (DefaultSettingsLoader) defaultSettingsLoader, (PermissionsObserver) permissionsObserver, (FilterStateHolder) filterStateHolder, (AnalyticsTracker3) analyticsTracker, (AnalyticsTracker2) analyticsTracker2);

            // Cases 3 and 13 are identical. Both build a ListPresenter from a single
            // RemoteDataSource.
            case 3:
                DependencyScope dependencyScope4 = (DependencyScope) scope;
                Object remoteSource = CommonUtils.resolveByClass(dependencyScope4, (ParameterHolder) params, RemoteDataSource.class, null);
                return new ListPresenter((RemoteDataSource) remoteSource);

            case 4:
                DependencyScope dependencyScope5 = (DependencyScope) scope;
                Object remoteSource2 = CommonUtils.resolveByClass(dependencyScope5, (ParameterHolder) params, RemoteDataSource.class, null);
                Object authSession3 = dependencyScope5.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null);
                return new FetchListUseCase((RemoteDataSource) remoteSource2, (AuthSession) authSession3);

            case 5:
                DependencyScope dependencyScope6 = (DependencyScope) scope;
                Object remoteSource3 = CommonUtils.resolveByClass(dependencyScope6, (ParameterHolder) params, RemoteDataSource.class, null);
                Object authSession4 = dependencyScope6.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null);
                return new ServicePair((RemoteDataSource) remoteSource3, (AuthSession) authSession4);

            // FetchListUseCase and ListPresenter come from the scope, so they match what cases 4
            // and 3 or 13 build only if those factories are registered for those types.
            case 6:
                DependencyScope dependencyScope7 = (DependencyScope) scope;
                Object navigator2 = CommonUtils.resolveByClass(dependencyScope7, (ParameterHolder) params, Navigator.class, null);
                Object resourceProvider2 = dependencyScope7.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                Object dispatcherProvider2 = dependencyScope7.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                Object fetchListUseCase = dependencyScope7.get(Reflection.getOrCreateKotlinClass(FetchListUseCase.class), null);
                Object navigationController = dependencyScope7.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null);
                Object listPresenter = dependencyScope7.get(Reflection.getOrCreateKotlinClass(ListPresenter.class), null);
                return new PromoCodesViewModel((Navigator) navigator2, (ResourceProvider3) resourceProvider2, (DispatcherProvider) dispatcherProvider2, (FetchListUseCase) fetchListUseCase, (NavigationController) navigationController, (ListPresenter) listPresenter);

            case 7:
                Object context = CommonUtils.resolveByClass((DependencyScope) scope, (ParameterHolder) params, Context.class, null);
                return new MediaImageSaver((Context) context);

            case 8:
                DependencyScope dependencyScope8 = (DependencyScope) scope;
                Object remoteSource4 = CommonUtils.resolveByClass(dependencyScope8, (ParameterHolder) params, RemoteDataSource.class, null);
                Object authSession5 = dependencyScope8.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null);
                return new ReferencePair((RemoteDataSource) remoteSource4, (AuthSession) authSession5);

            case 9:
                Object resourceProvider3 = CommonUtils.resolveByClass((DependencyScope) scope, (ParameterHolder) params, ResourceProvider2.class, null);
                return new MediaSaver((ResourceProvider2) resourceProvider3);

            case 10:
                DependencyScope dependencyScope9 = (DependencyScope) scope;
                Object remoteSource5 = CommonUtils.resolveByClass(dependencyScope9, (ParameterHolder) params, RemoteDataSource.class, null);
                Object authSession6 = dependencyScope9.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null);
                return new SearchModel((RemoteDataSource) remoteSource5, (AuthSession) authSession6);

            // This case is close to case 2, but it asks for DefaultSettingsLoader2 rather than
            // DefaultSettingsLoader, plus ReferencePair, MediaSaver and SearchModel.
            case 11:
                DependencyScope dependencyScope10 = (DependencyScope) scope;
                Object navigator3 = CommonUtils.resolveByClass(dependencyScope10, (ParameterHolder) params, Navigator.class, null);
                Object parameterStore2 = dependencyScope10.get(Reflection.getOrCreateKotlinClass(ParameterStore.class), null);
                Object resourceProvider4 = dependencyScope10.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                Object dispatcherProvider3 = dependencyScope10.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                Object referencePair = dependencyScope10.get(Reflection.getOrCreateKotlinClass(ReferencePair.class), null);
                Object accountModel2 = dependencyScope10.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null);
                Object defaultSettingsLoader2 = dependencyScope10.get(Reflection.getOrCreateKotlinClass(DefaultSettingsLoader2.class), null);
                Object mediaSaver = dependencyScope10.get(Reflection.getOrCreateKotlinClass(MediaSaver.class), null);
                Object searchModel = dependencyScope10.get(Reflection.getOrCreateKotlinClass(SearchModel.class), null);
                Object navigationController2 = dependencyScope10.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null);
                return new PromoMaterialViewModel((Navigator) navigator3, (ParameterStore) parameterStore2, (ResourceProvider3) resourceProvider4, (DispatcherProvider) dispatcherProvider3, (ReferencePair) referencePair, (AccountModel) accountModel2, (DefaultSettingsLoader2) defaultSettingsLoader2, (MediaSaver) mediaSaver, (SearchModel) searchModel, (NavigationController) navigationController2);

            case 12:
                DependencyScope dependencyScope11 = (DependencyScope) scope;
                Object navigator4 = CommonUtils.resolveByClass(dependencyScope11, (ParameterHolder) params, Navigator.class, null);
                Object resourceProvider5 = dependencyScope11.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                Object navigationController3 = dependencyScope11.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null);
                return new DetailRepository((Navigator) navigator4, (ResourceProvider3) resourceProvider5, (NavigationController) navigationController3);

            case 13:
                Object remoteSource6 = CommonUtils.resolveByClass((DependencyScope) scope, (ParameterHolder) params, RemoteDataSource.class, null);
                return new ListPresenter((RemoteDataSource) remoteSource6);

            case 14:
                DependencyScope dependencyScope12 = (DependencyScope) scope;
                Object remoteSource7 = CommonUtils.resolveByClass(dependencyScope12, (ParameterHolder) params, RemoteDataSource.class, null);
                Object authSession7 = dependencyScope12.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null);
                return new SessionModel((RemoteDataSource) remoteSource7, (AuthSession) authSession7);

            case 15:
                DependencyScope dependencyScope13 = (DependencyScope) scope;
                Object remoteSource8 = CommonUtils.resolveByClass(dependencyScope13, (ParameterHolder) params, RemoteDataSource.class, null);
                Object authSession8 = dependencyScope13.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null);
                return new TokenStore((RemoteDataSource) remoteSource8, (AuthSession) authSession8);

            case 16:
                DependencyScope dependencyScope14 = (DependencyScope) scope;
                Object navigator5 = CommonUtils.resolveByClass(dependencyScope14, (ParameterHolder) params, Navigator.class, null);
                Object resourceProvider6 = dependencyScope14.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                Object dispatcherProvider4 = dependencyScope14.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                Object sessionModel = dependencyScope14.get(Reflection.getOrCreateKotlinClass(SessionModel.class), null);
                Object tokenStore = dependencyScope14.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null);
                Object navigationController4 = dependencyScope14.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null);
                Object listPresenter2 = dependencyScope14.get(Reflection.getOrCreateKotlinClass(ListPresenter.class), null);
                return new MyPlatformsViewModel((Navigator) navigator5, (ResourceProvider3) resourceProvider6, (DispatcherProvider) dispatcherProvider4, (SessionModel) sessionModel, (TokenStore) tokenStore, (NavigationController) navigationController4, (ListPresenter) listPresenter2);

            case 17:
                DependencyScope dependencyScope15 = (DependencyScope) scope;
                Object navigator6 = CommonUtils.resolveByClass(dependencyScope15, (ParameterHolder) params, Navigator.class, null);
                Object parameterStore3 = dependencyScope15.get(Reflection.getOrCreateKotlinClass(ParameterStore.class), null);
                return new MenuViewModel((Navigator) navigator6, (ParameterStore) parameterStore3);

            case 18:
                DependencyScope dependencyScope16 = (DependencyScope) scope;
                Object catalogRepository = CommonUtils.resolveByClass(dependencyScope16, (ParameterHolder) params, CatalogRepository.class, null);
                Object authSession9 = dependencyScope16.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null);
                return new PromotionLoader((CatalogRepository) catalogRepository, (AuthSession) authSession9);

            // Unlike the other cases, ParameterStore is the value taken through resolveByClass,
            // and Navigator comes from the scope.
            case 19:
                DependencyScope dependencyScope17 = (DependencyScope) scope;
                Object parameterStore4 = CommonUtils.resolveByClass(dependencyScope17, (ParameterHolder) params, ParameterStore.class, null);
                Object navigator7 = dependencyScope17.get(Reflection.getOrCreateKotlinClass(Navigator.class), null);
                Object resourceProvider7 = dependencyScope17.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                Object dispatcherProvider5 = dependencyScope17.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                Object configStore = dependencyScope17.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null);
                Object networkState = dependencyScope17.get(Reflection.getOrCreateKotlinClass(NetworkState.class), null);
                Object featureFlags = dependencyScope17.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null);
                // The casts below and the getClass calls after them make every resolved dependency
                // fail fast. A null one throws NullPointerException here, before anything is
                // built.
                Navigator navigator8 = (Navigator) navigator7;
                ResourceProvider3 resourceProvider8 = (ResourceProvider3) resourceProvider7;
                DispatcherProvider dispatcherProvider6 = (DispatcherProvider) dispatcherProvider5;
                ConfigStore configStore2 = (ConfigStore) configStore;
                NetworkState networkState2 = (NetworkState) networkState;
                FeatureFlags featureFlags2 = (FeatureFlags) featureFlags;
                ((ParameterStore) parameterStore4).getClass();
                navigator8.getClass();
                resourceProvider8.getClass();
                dispatcherProvider6.getClass();
                configStore2.getClass();
                networkState2.getClass();
                featureFlags2.getClass();
                // A new buffer, a new ModuleRegistrar and a new coroutine scope are created on
                // every invocation, so they are never shared between handler instances.
                final ByteBuffer2 byteBuffer2 = new ByteBuffer2(1 << 4);
                ModuleRegistrar s = new ModuleRegistrar(resourceProvider8);
                // The combined scope is built from the Default and IO dispatchers.
                final CoroutineScope2 coroutineScope2 = CoroutineUtils.combine(Dispatchers.getDefault(), Dispatchers.getIO());
                return new PinCodeActionHandler(null, byteBuffer2, s, coroutineScope2);

            // Like case 19, ParameterStore is resolved with the parameters and Navigator from the
            // scope. Keep the constructor argument order exactly as listed.
            case 20:
                DependencyScope dependencyScope18 = (DependencyScope) scope;
                Object parameterStore5 = CommonUtils.resolveByClass(dependencyScope18, (ParameterHolder) params, ParameterStore.class, null);
                Object navigator9 = dependencyScope18.get(Reflection.getOrCreateKotlinClass(Navigator.class), null);
                Object resourceProvider9 = dependencyScope18.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                Object dispatcherProvider7 = dependencyScope18.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                Object configStore3 = dependencyScope18.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null);
                Object networkState3 = dependencyScope18.get(Reflection.getOrCreateKotlinClass(NetworkState.class), null);
                Object localeStore = dependencyScope18.get(Reflection.getOrCreateKotlinClass(LocaleStore.class), null);
                Object featureFlags3 = dependencyScope18.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null);
                return new SitesViewModel((ParameterStore) parameterStore5, (Navigator) navigator9, (ResourceProvider3) resourceProvider9, (DispatcherProvider) dispatcherProvider7, (ConfigStore) configStore3, (NetworkState) networkState3, (LocaleStore) localeStore, (FeatureFlags) featureFlags3);

            // Context is taken from the scope here, not from the parameters as in cases 7 and 23
            // to 25.
            case 21:
                DependencyScope dependencyScope19 = (DependencyScope) scope;
                Object sourceWrapper = CommonUtils.resolveByClass(dependencyScope19, (ParameterHolder) params, SourceWrapper.class, null);
                Object resourceProvider10 = dependencyScope19.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                Object notificationChannelHelper = dependencyScope19.get(Reflection.getOrCreateKotlinClass(NotificationChannelHelper.class), null);
                Object fileStore = dependencyScope19.get(Reflection.getOrCreateKotlinClass(FileStore.class), null);
                Object context2 = dependencyScope19.get(Reflection.getOrCreateKotlinClass(Context.class), null);
                return new PushNotificationHandler((SourceWrapper) sourceWrapper, (ResourceProvider3) resourceProvider10, (NotificationChannelHelper) notificationChannelHelper, (FileStore) fileStore, (Context) context2);

            // No dependencies are resolved. The getClass calls still reject a null scope or null
            // params with NullPointerException.
            case 22:
                ((DependencyScope) scope).getClass();
                ((ParameterHolder) params).getClass();
                return new FcmTokenFetcher();

            case 23:
                Object context3 = CommonUtils.resolveByClass((DependencyScope) scope, (ParameterHolder) params, Context.class, null);
                return new IoWorker((Context) context3);

            case 24:
                Object context4 = CommonUtils.resolveByClass((DependencyScope) scope, (ParameterHolder) params, Context.class, null);
                return new ContextHolder4((Context) context4);

            case 25:
                Object context5 = CommonUtils.resolveByClass((DependencyScope) scope, (ParameterHolder) params, Context.class, null);
                return new NotificationHelper((Context) context5);

            case 26:
                Object sourceHolder = CommonUtils.resolveByClass((DependencyScope) scope, (ParameterHolder) params, SourceHolder4.class, null);
                return new ProviderHolder((SourceHolder4) sourceHolder);

            case 27:
                Object mediaStoreWrapper = CommonUtils.resolveByClass((DependencyScope) scope, (ParameterHolder) params, SourceHolder4.class, null);
                return new NotificationChannelFactory((SourceHolder4) mediaStoreWrapper);

            case 28:
                Object errorState = CommonUtils.resolveByClass((DependencyScope) scope, (ParameterHolder) params, ErrorState.class, null);
                return new ErrorViewModel((ErrorState) errorState);

            // Catch-all for every index not listed above, so an out-of-range index quietly yields
            // a LoadViewModel rather than an error.
            default:
                Object securePreferences = CommonUtils.resolveByClass((DependencyScope) scope, (ParameterHolder) params, SecurePreferences.class, null);
                return new LoadViewModel((SecurePreferences) securePreferences);
        }
    }
}
