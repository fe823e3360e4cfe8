/*
 * Registers Koin bean definitions or maps one value into another, depending on an id fixed when
 * the instance is built. Most ids fill a Koin Module or ScopeDSL. Each definition is built from a
 * scope qualifier, a KClass, a definition lambda object and a Kind, then wrapped in a Factory,
 * Singleton or Scoped instance factory and indexed on the module. Usually the last definition of a
 * branch goes to CommonUtils.subscribeWith instead. Branch 0 ties things together: it adds the
 * included modules and declares a scope whose body is another ModuleRegistrar with id 1. The other
 * ids map a saved-state handle, a UI state, a list or a DrawScope, and because the argument is an
 * untyped Object, a caller must pair each id with the argument type its branch casts to.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.lifecycle.SavedStateHandle;

import com.dordenex.listings.api.domain.models.MessengerType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;
import org.melvorix.uikit.core.CellCornersType;

/**
 * Callers see only the Function1 interface, and the int field is the only state; it is fixed at
 * construction, so one instance always runs the same branch.
 */
public final class ModuleRegistrar implements Function1 {
    /**
     * Read once per invoke call. Values 0 through 28 each have their own case, and any other value
     * falls through to the default registration of router and push-notification definitions.
     */
    public final int initialChipsread;
    /**
     * The provider argument is never read. This overload always yields id 23, whose branch returns
     * a new EmptyModule on each call.
     */
    public ModuleRegistrar(ResourceProvider3 resourceProvider) {
        this.initialChipsread = 23;
    }

    /**
     * Takes the branch id directly; for example, new ModuleRegistrar(1) is the scope body that
     * branch 0 passes to builder.scope.
     */
    public ModuleRegistrar(int read) {
        this.initialChipsread = read;
    }

    /**
     * Returns Unit.INSTANCE for every registration or side-effect branch and the mapped value for
     * the others. An argument of the wrong type throws ClassCastException at the branch's first
     * cast, before any definition is indexed.
     */
    @Override
    public final Object invoke(Object argument) {
        int query = this.initialChipsread;
        // Lower bound for the map capacity in branch 3; no other branch reads it.
        int newCapacity = 16;
        // Each id selects one Koin module body or one small mapping lambda.
        switch (query) {
            // Root application module. Included modules are added first, then a StatisticsTracker
            // factory is defined in the root scope and one custom scope is declared.
            case 0: {
                Module builder = (Module)argument;
                // Nine modules in a fixed array order; Koin loads included modules together with
                // the module that includes them.
                Module[] _modules = new Module[]{CoreModule.module, NetworkModule.module, DataModule.module, DomainModule.module, FeatureModule.module, MarketingPromoModule.MARKETING_PROMO_MODULE, PlatformModule.module, UiModule.module, SettingsModule.module};

                // Appends to the module's list of included modules rather than replacing it, so
                // includes added earlier on the same builder stay.
                CollectionsKt.addAll(builder.getIncludedModules(), _modules);

                DefinitionBlock _rootDsl = new DefinitionBlock(26);
                Kind _def = Kind.Factory;
                EmptyList _secondaryTypes = EmptyList.INSTANCE;
                KClass _index = Reflection.getOrCreateKotlinClass(StatisticsTracker.class);
                // The root-scope qualifier makes the definition resolvable outside any custom
                // scope.
                StringQualifier _factory = ScopeRegistry.Companion.getRootScopeQualifier();

                CommonUtils.subscribeWith(new BeanDefinition(_factory, _index, null, _rootDsl, _def, _secondaryTypes), builder);
                // Declares a scope qualified by ScopeEvents.ON_CREATE on this same module. Koin
                // runs branch 1 with the ScopeDSL for that qualifier, so the definitions there
                // exist only inside instances of that scope.
                builder.scope(ScopeEvents.ON_CREATE, new ModuleRegistrar(1));
                return Unit.INSTANCE;
            }
            // Scope body. Every definition takes the incoming scope's own qualifier, not the root
            // one, and is indexed on the module that owns the scope.
            case 1: {
                ScopeDSL scopedPair = (ScopeDSL)argument;

                DefinitionBlock logApiError = new DefinitionBlock(28);
                Qualifier _request = scopedPair.getScopeQualifier();
                Kind _context = Kind.Scoped;
                EmptyList _isQueryParam = EmptyList.INSTANCE;
                KClass _formatter = Reflection.getOrCreateKotlinClass(AppConfig.class);
                BeanDefinition beanDefinition = new BeanDefinition(_request, _formatter, null, logApiError, _context, _isQueryParam);
                // Kind.Scoped with a ScopedInstanceFactory gives one AppConfig per live scope
                // instance, shared by every lookup inside it and not resolvable from the root
                // scope.
                ScopedInstanceFactory factory = new ScopedInstanceFactory(beanDefinition, true);

                // Goes through the ScopeDSL's module, so the scoped definition lands in the same
                // Module that declared the scope in branch 0.
                scopedPair.getModule().indexPrimaryType(factory);

                DefinitionBlock logError = new DefinitionBlock(27);
                Qualifier url = scopedPair.getScopeQualifier();
                Kind queryParams = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClass payload = Reflection.getOrCreateKotlinClass(WepariService.class);
                BeanDefinition logErrorDef = new BeanDefinition(url, payload, null, logError, queryParams, emptyList);
                // A FactoryInstanceFactory builds a new WepariService on each lookup within the
                // scope.
                FactoryInstanceFactory logErrorFactory = new FactoryInstanceFactory(logErrorDef);

                scopedPair.getModule().indexPrimaryType(logErrorFactory);

                // The Factory kind and empty secondary list from the WepariService definition are
                // reused for WepariRemoteSource. Its definition is passed to subscribeWith rather
                // than indexed directly.
                KoinDefinitionFactory logV = new KoinDefinitionFactory(15);
                Qualifier requestModel = scopedPair.getScopeQualifier();
                KClass uuid = Reflection.getOrCreateKotlinClass(WepariRemoteSource.class);

                CommonUtils.subscribeWith(new BeanDefinition(requestModel, uuid, null, logV, queryParams, emptyList), scopedPair.getModule());

                return Unit.INSTANCE;
            }
            // Root-scope registrations for reports and settings. All five use Kind.Factory, no
            // named qualifier and no secondary types, so each is found by its class alone and each
            // lookup creates a new instance.
            case 2: {
                Module builder = (Module)argument;
                DefinitionBlock prefix = new DefinitionBlock(29);
                Kind suffix = Kind.Factory;
                EmptyList uuid = EmptyList.INSTANCE;
                KClass requestModel = Reflection.getOrCreateKotlinClass(ReportsCache.class);
                // Fetched once and reused for the first two definitions; the later ones fetch the
                // same root qualifier again.
                StringQualifier url = ScopeRegistry.Companion.getRootScopeQualifier();

                BeanDefinition beanDefinition = new BeanDefinition(url, requestModel, null, prefix, suffix, uuid);

                FactoryInstanceFactory binding = new FactoryInstanceFactory(beanDefinition);
                // With an empty secondary-type list, ReportsCache is indexed under its primary
                // class only and cannot be resolved through any supertype.
                builder.indexPrimaryType(binding);

                // The same root qualifier, Factory kind and empty list are reused; only the
                // definition lambda (ServiceFactory3 id 0) and the primary type change.
                ServiceFactory3 serviceFactory3 = new ServiceFactory3(0);
                KClass kClassHolder = Reflection.getOrCreateKotlinClass(ReportPoller.class);

                BeanDefinition beanDefinition2 = new BeanDefinition(url, kClassHolder, null, serviceFactory3, suffix, uuid);

                FactoryInstanceFactory factoryBinding = new FactoryInstanceFactory(beanDefinition2);
                builder.indexPrimaryType(factoryBinding);

                ServiceFactory3 modulesFactory = new ServiceFactory3(1);
                StringQualifier model = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass array = Reflection.getOrCreateKotlinClass(SettingsModel.class);

                BeanDefinition beanDefinition3 = new BeanDefinition(model, array, null, modulesFactory, suffix, uuid);

                FactoryInstanceFactory factoryBinding2 = new FactoryInstanceFactory(beanDefinition3);
                builder.indexPrimaryType(factoryBinding2);

                StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                KoinDefinitionFactory koinDefinitionFactory = new KoinDefinitionFactory(16);
                KClass kClassHolder2 = Reflection.getOrCreateKotlinClass(PrefsStore.class);

                BeanDefinition beanDefinition4 = new BeanDefinition(qualifier, kClassHolder2, null, koinDefinitionFactory, suffix, uuid);

                FactoryInstanceFactory factoryBinding3 = new FactoryInstanceFactory(beanDefinition4);
                builder.indexPrimaryType(factoryBinding3);

                ServiceFactory3 serviceFactory32 = new ServiceFactory3(2);
                StringQualifier scopeKey = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass kClassHolder3 = Reflection.getOrCreateKotlinClass(MarketingInstrumentsViewModel.class);

                BeanDefinition beanDefinition5 = new BeanDefinition(scopeKey, kClassHolder3, null, serviceFactory32, suffix, uuid);

                // MarketingInstrumentsViewModel, the last definition, goes to subscribeWith
                // together with the module.
                CommonUtils.subscribeWith(beanDefinition5, builder);

                return Unit.INSTANCE;
            }
            // Turns a list of FullReportDay into a LinkedHashMap keyed by getId(), keeping list
            // order, with the original elements as values.
            case 3: {
                List items = (List)argument;
                Iterable iterable = (Iterable)items;

                // collectionSizeOrDefault returns the real size because a List is a Collection; 10
                // only applies to other iterables. mapCapacity sizes the table for the default
                // 0.75 load factor: 12 days give 12 / 0.75 + 1 = 17 buckets, while 3 days give 5,
                // which the check below raises to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                if (capacity < 16) {
                    capacity = newCapacity;
                }
                // An empty list yields an empty map with capacity 16.
                Map destination = new LinkedHashMap(capacity);

                for (Object element : iterable) {
                    // A non-FullReportDay element throws ClassCastException partway through, and
                    // no map is returned.
                    FullReportDay item = (FullReportDay)element;
                    // For duplicate ids the later element becomes the value, but the key keeps the
                    // position of its first occurrence.
                    destination.put(item.getId(), element);
                }
                return destination;
            }
            // Ignores the argument and builds a fresh initial MarketingInstrumentsState on each
            // call.
            case 4: {
                ReportStatsInput reportStatsInputDataEntry = new ReportStatsInput(null, false);

                // Two separate createDefaultState calls give the state two distinct filter objects
                // rather than one shared instance.
                ReportFilterData defaultFilter = CommonUtils2.createDefaultState();
                ReportFilterData defaultFilter2 = CommonUtils2.createDefaultState();

                // The state starts with an empty item list and an empty selection set, and the
                // three trailing booleans are passed as true, false, false.
                EmptyList emptyItems = EmptyList.INSTANCE;
                EmptySet emptySelection = EmptySet.INSTANCE;
                return new MarketingInstrumentsState(defaultFilter, reportStatsInputDataEntry, emptyItems, emptySelection, true, false, false);
            }
            // Branches 5 and 6 are identical. Each ignores its argument and returns a new
            // ThemeViewModelFactory built from the same two static defaults.
            case 5: {
                TransitionConfig option = TransitionOwner.defaultConfig;
                rtlIcon option2 = TransitionState.defaultIcon;
                return new ThemeViewModelFactory(option, option2);
            }
            case 6: {
                TransitionConfig option = TransitionOwner.defaultConfig;
                rtlIcon option2 = TransitionState.defaultIcon;
                return new ThemeViewModelFactory(option, option2);
            }
            case 7: {
                // Identity mapping: the MarketingState is returned unchanged after the cast.
                MarketingState it = (MarketingState)argument;
                return it;
            }
            // Error callback that only prints the throwable's stack trace and returns Unit, so the
            // error is not rethrown to the caller.
            case 8: {
                Throwable it = (Throwable)argument;
                it.printStackTrace();
                return Unit.INSTANCE;
            }
            // Scope body registering ListPresenter, FetchListUseCase, ServicePair and
            // PromoCodesViewModel as factories under the incoming scope's qualifier.
            case 9: {
                ScopeDSL scopedPair = (ScopeDSL)argument;
                ServiceFactory3 listPresenterFactory = new ServiceFactory3(3);
                Module configBuilder = scopedPair.getModule();
                Qualifier currentTextureId = scopedPair.getScopeQualifier();
                // One Factory kind and one empty secondary list are shared by all four definitions
                // below.
                Kind binding2 = Kind.Factory;
                EmptyList typeQualifier = EmptyList.INSTANCE;
                KClass scopeQualifier = Reflection.getOrCreateKotlinClass(ListPresenter.class);

                BeanDefinition instanceFactory2 = new BeanDefinition(currentTextureId, scopeQualifier, null, listPresenterFactory, binding2, typeQualifier);

                FactoryInstanceFactory binding = new FactoryInstanceFactory(instanceFactory2);
                configBuilder.indexPrimaryType(binding);

                ServiceFactory3 parseUrl = new ServiceFactory3(4);
                Qualifier orEmpty = scopedPair.getScopeQualifier();

                KClass scopedEnvironmentImpl = Reflection.getOrCreateKotlinClass(FetchListUseCase.class);

                BeanDefinition platformPartnerCacheEntry = new BeanDefinition(orEmpty, scopedEnvironmentImpl, null, parseUrl, binding2, typeQualifier);
                FactoryInstanceFactory binding2_ = new FactoryInstanceFactory(platformPartnerCacheEntry);
                configBuilder.indexPrimaryType(binding2_);

                ServiceFactory3 orEmptyX = new ServiceFactory3(5);
                Qualifier loadToken = scopedPair.getScopeQualifier();

                KClass cacheTtl = Reflection.getOrCreateKotlinClass(ServicePair.class);
                BeanDefinition jsonBinary = new BeanDefinition(loadToken, cacheTtl, null, orEmptyX, binding2, typeQualifier);
                FactoryInstanceFactory service2 = new FactoryInstanceFactory(jsonBinary);
                configBuilder.indexPrimaryType(service2);

                ServiceFactory3 service3 = new ServiceFactory3(6);
                Qualifier orEmpty3 = scopedPair.getScopeQualifier();

                KClass fetchPages = Reflection.getOrCreateKotlinClass(PromoCodesViewModel.class);
                // The last definition goes through subscribeWith with the module instead of
                // indexPrimaryType.
                CommonUtils.subscribeWith(new BeanDefinition(orEmpty3, fetchPages, null, service3, binding2, typeQualifier), configBuilder);

                return Unit.INSTANCE;
            }
            // Scope body with six factory definitions. The qualifier is read from the same
            // ScopeDSL for each one, so all six resolve only within that scope.
            case 10: {
                ScopeDSL scopedPair = (ScopeDSL)argument;

                ServiceFactory3 service = new ServiceFactory3(7);
                Module configBuilder = scopedPair.getModule();
                Qualifier scopeQualifier = scopedPair.getScopeQualifier();
                KClass current = Reflection.getOrCreateKotlinClass(MediaImageSaver.class);
                Kind context = Kind.Factory;

                EmptyList emptyList = EmptyList.INSTANCE;

                BeanDefinition def = new BeanDefinition(scopeQualifier, current, null, service, context, emptyList);
                FactoryInstanceFactory factoryBinding = new FactoryInstanceFactory(def);
                configBuilder.indexPrimaryType(factoryBinding);

                // ResourceProvider2 takes its lambda from KoinDefinitionFactory rather than
                // ServiceFactory3, but it is still a Factory definition indexed the same way.
                KoinDefinitionFactory factoryDef = new KoinDefinitionFactory(22);
                Qualifier current2 = scopedPair.getScopeQualifier();
                KClass kClassHolder = Reflection.getOrCreateKotlinClass(ResourceProvider2.class);
                Kind kind_ = Kind.Factory;
                EmptyList emptyList_ = EmptyList.INSTANCE;
                BeanDefinition beanDefinition = new BeanDefinition(current2, kClassHolder, null, factoryDef, kind_, emptyList_);
                FactoryInstanceFactory factoryBinding_ = new FactoryInstanceFactory(beanDefinition);
                configBuilder.indexPrimaryType(factoryBinding_);

                ServiceFactory3 aServiceFactory = new ServiceFactory3(8);
                Qualifier scopedVerticalGravity = scopedPair.getScopeQualifier();
                KClass detailId = Reflection.getOrCreateKotlinClass(ReferencePair.class);
                Kind kind = Kind.Factory;
                EmptyList list = EmptyList.INSTANCE;
                BeanDefinition linkInfo = new BeanDefinition(scopedVerticalGravity, detailId, null, aServiceFactory, kind, list);
                FactoryInstanceFactory factoryBindingInstance2 = new FactoryInstanceFactory(linkInfo);
                configBuilder.indexPrimaryType(factoryBindingInstance2);

                ServiceFactory3 mediaSaverFactory = new ServiceFactory3(9);
                Qualifier defaultIndicator = scopedPair.getScopeQualifier();
                KClass dep = Reflection.getOrCreateKotlinClass(MediaSaver.class);
                Kind kind2 = Kind.Factory;
                EmptyList list2 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition2 = new BeanDefinition(defaultIndicator, dep, null, mediaSaverFactory, kind2, list2);
                FactoryInstanceFactory factoryBindingRef = new FactoryInstanceFactory(beanDefinition2);

                configBuilder.indexPrimaryType(factoryBindingRef);

                ServiceFactory3 lambda = new ServiceFactory3(10);
                Qualifier scoped = scopedPair.getScopeQualifier();
                KClass event = Reflection.getOrCreateKotlinClass(SearchModel.class);
                Kind typeName = Kind.Factory;
                EmptyList uuid = EmptyList.INSTANCE;
                BeanDefinition beanDefinition_ = new BeanDefinition(scoped, event, null, lambda, typeName, uuid);
                FactoryInstanceFactory factoryBinding2 = new FactoryInstanceFactory(beanDefinition_);
                configBuilder.indexPrimaryType(factoryBinding2);

                ServiceFactory3 uniqueStorageKey = new ServiceFactory3(11);
                Qualifier scopedParent = scopedPair.getScopeQualifier();
                KClass scopeId = Reflection.getOrCreateKotlinClass(PromoMaterialViewModel.class);

                // Reuses kind2 and list2 from the MediaSaver definition, which hold the same
                // Factory kind and empty list as the other definitions.
                BeanDefinition promoMaterialView = new BeanDefinition(scopedParent, scopeId, null, uniqueStorageKey, kind2, list2);

                CommonUtils.subscribeWith(promoMaterialView, configBuilder);

                return Unit.INSTANCE;
            }
            // Scope body with a single MarketingMenuViewModel factory, handed to subscribeWith.
            case 11: {
                ScopeDSL scope = (ScopeDSL)argument;

                ServiceFactory3 service = new ServiceFactory3(12);
                Module config = scope.getModule();
                Qualifier model = scope.getScopeQualifier();

                KClass data = Reflection.getOrCreateKotlinClass(MarketingMenuViewModel.class);
                Kind dependency = Kind.Factory;
                EmptyList dependency2 = EmptyList.INSTANCE;
                BeanDefinition def = new BeanDefinition(model, data, null, service, dependency, dependency2);

                CommonUtils.subscribeWith(def, config);

                return Unit.INSTANCE;
            }
            // Another scope body. Its ListPresenter uses definition id 13 where branch 9 uses id
            // 3, so which lambda builds a ListPresenter depends on the scope the lookup runs in.
            case 12: {
                ScopeDSL parentScope = (ScopeDSL)argument;

                ServiceFactory3 serviceFactory3 = new ServiceFactory3(13);
                Module builder = parentScope.getModule();
                Qualifier currentScope = parentScope.getScopeQualifier();
                KClass propName = Reflection.getOrCreateKotlinClass(ListPresenter.class);
                Kind factory = Kind.Factory;
                EmptyList override = EmptyList.INSTANCE;
                BeanDefinition beanDefinition = new BeanDefinition(currentScope, propName, null, serviceFactory3, factory, override);
                FactoryInstanceFactory factoryBinding = new FactoryInstanceFactory(beanDefinition);

                builder.indexPrimaryType(factoryBinding);

                ServiceFactory3 serviceFactory32 = new ServiceFactory3(14);
                Qualifier scopeId = parentScope.getScopeQualifier();
                KClass qualifier = Reflection.getOrCreateKotlinClass(SessionModel.class);
                Kind kvClass = Kind.Factory;
                EmptyList setting = EmptyList.INSTANCE;
                BeanDefinition beanDefinition2 = new BeanDefinition(scopeId, qualifier, null, serviceFactory32, kvClass, setting);
                FactoryInstanceFactory tokenAdapter = new FactoryInstanceFactory(beanDefinition2);

                builder.indexPrimaryType(tokenAdapter);

                ServiceFactory3 serviceFactory33 = new ServiceFactory3(15);
                Qualifier reference = parentScope.getScopeQualifier();
                KClass value = Reflection.getOrCreateKotlinClass(TokenStore.class);
                Kind cacheConfigs = Kind.Factory;
                EmptyList values = EmptyList.INSTANCE;
                BeanDefinition beanDefinition3 = new BeanDefinition(reference, value, null, serviceFactory33, cacheConfigs, values);
                FactoryInstanceFactory serviceFactory = new FactoryInstanceFactory(beanDefinition3);

                builder.indexPrimaryType(serviceFactory);

                ServiceFactory3 serviceFactory4 = new ServiceFactory3(16);
                Qualifier builderX = parentScope.getScopeQualifier();
                // Here MyPlatformsViewModel is bound to this scope's qualifier; branch 17 also
                // defines it in the root scope with a different definition object.
                KClass initConfig = Reflection.getOrCreateKotlinClass(MyPlatformsViewModel.class);
                Kind cfg = Kind.Factory;
                EmptyList flags = EmptyList.INSTANCE;
                BeanDefinition beanDefinition4 = new BeanDefinition(builderX, initConfig, null, serviceFactory4, cfg, flags);
                CommonUtils.subscribeWith(beanDefinition4, builder);
                return Unit.INSTANCE;
            }
            // Root module with one ButtonSizeViewModelState factory.
            case 13: {
                Module builder = (Module)argument;

                ServiceFactory3 serviceFactory3 = new ServiceFactory3(17);
                Kind prop = Kind.Factory;
                EmptyList params = EmptyList.INSTANCE;
                KClass buttonSizeViewModelState = Reflection.getOrCreateKotlinClass(ButtonSizeViewModelState.class);
                StringQualifier service = ScopeRegistry.Companion.getRootScopeQualifier();

                BeanDefinition buttonSizeViewModelStateDefinition = new BeanDefinition(service, buttonSizeViewModelState, null, serviceFactory3, prop, params);

                CommonUtils.subscribeWith(buttonSizeViewModelStateDefinition, builder);

                return Unit.INSTANCE;
            }
            // Rebuilds ButtonSizeState from a SavedStateHandle under three string keys, passing ""
            // for both dimensions and Boolean.FALSE for the enabled flag as the third argument of
            // readValue.
            case 14: {
                SavedStateHandle state = (SavedStateHandle)argument;

                String width = (String)RadioGroupRenderer.readValue(state, "WIDTH_VALUE_KEY", "");
                String height = (String)RadioGroupRenderer.readValue(state, "HEIGHT_VALUE_KEY", "");
                // Unboxing into a primitive boolean throws NullPointerException if readValue
                // returns null.
                boolean buttonEnabled = (Boolean)RadioGroupRenderer.readValue(state, "BUTTON_ENABLED", Boolean.FALSE);
                return new ButtonSizeState(width, height, buttonEnabled);
            }
            // Copies width, height and the enabled flag one-to-one into the UI model; nothing is
            // parsed or checked.
            case 15: {
                ButtonSizeState currentState = (ButtonSizeState)argument;
                String buttonWidth = currentState.getWidth();
                String buttonHeight = currentState.getHeight();
                boolean buttonEnabled = currentState.getButtonEnabled();
                return new ButtonSizeUiState(buttonWidth, buttonHeight, buttonEnabled);
            }
            case 16: {
                // Projects a ButtonTextState to its text field.
                ButtonTextState value = (ButtonTextState)argument;
                return value.text;
            }
            // Root registrations. PromotionLoader is indexed directly and MyPlatformsViewModel
            // goes to subscribeWith; both share the root qualifier, Factory kind and empty
            // secondary list.
            case 17: {
                Module builder = (Module)argument;
                ServiceFactory3 serviceFactory3 = new ServiceFactory3(18);
                Kind dataKey = Kind.Factory;
                EmptyList dataType = EmptyList.INSTANCE;
                KClass kClassHolder = Reflection.getOrCreateKotlinClass(PromotionLoader.class);
                StringQualifier parent = ScopeRegistry.Companion.getRootScopeQualifier();

                BeanDefinition beanDefinition = new BeanDefinition(parent, kClassHolder, null, serviceFactory3, dataKey, dataType);
                FactoryInstanceFactory extracted = new FactoryInstanceFactory(beanDefinition);
                builder.indexPrimaryType(extracted);

                KoinDefinitionFactory myPlatformsViewModel = new KoinDefinitionFactory(26);
                KClass myPlatformsViewModelClass = Reflection.getOrCreateKotlinClass(MyPlatformsViewModel.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(parent, myPlatformsViewModelClass, null, myPlatformsViewModel, dataKey, dataType);

                CommonUtils.subscribeWith(beanDefinition2, builder);

                return Unit.INSTANCE;
            }
            // Root module with a single MessengerRegistrationViewModel factory.
            case 18: {
                Module builder = (Module)argument;
                KoinDefinitionFactory messengerRegistrationViewModelDef = new KoinDefinitionFactory(28);
                Kind messengerRegistrationViewModelKind = Kind.Factory;

                EmptyList emptyBinding = EmptyList.INSTANCE;

                KClass messengerRegistrationViewModelQualifier = Reflection.getOrCreateKotlinClass(MessengerRegistrationViewModel.class);

                StringQualifier rootScopeKey = ScopeRegistry.Companion.getRootScopeQualifier();

                CommonUtils.subscribeWith(new BeanDefinition(rootScopeKey, messengerRegistrationViewModelQualifier, null, messengerRegistrationViewModelDef, messengerRegistrationViewModelKind, emptyBinding), builder);

                return Unit.INSTANCE;
            }
            case 19: {
                // Projects a cell model to its id.
                MessengerRegistrationCellUiModel cellModel = (MessengerRegistrationCellUiModel)argument;
                return cellModel.getId();
            }
            // Builds the messenger registration UI state with one cell per messenger, in list
            // order. It marks the selected one, rounds only the last cell's corners and picks an
            // icon by messenger type.
            case 20: {
                MessengerRegistrationModelView state = (MessengerRegistrationModelView)argument;
                List selectedMessenger = state.getMessengers();
                // getLastIndex is size - 1. For an empty list this gives -1, the loop never runs
                // and the result holds an empty chip list.
                int lastMessengerIndex = CollectionsKt.getLastIndex(selectedMessenger);

                Iterable messengers = (Iterable)selectedMessenger;
                // Presized to the list's size, because getMessengers returns a List.
                ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(messengers, 10));
                int index = 0;
                for (Object item : messengers) {
                    int nextIndex = index + 1;
                    // index only goes negative after overflowing past Integer.MAX_VALUE.
                    // throwIndexOverflow then throws ArithmeticException, so the throw after it is
                    // never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MessengerEntity messenger = (MessengerEntity)item;
                    long messengerId = messenger.getId();
                    long l = messengerId;
                    // Selection compares ids, so several messengers sharing the selected id would
                    // all be marked selected.
                    boolean selected = l == state.getSelectedId();
                    // With three messengers lastMessengerIndex is 2, so cells 0 and 1 get NONE and
                    // cell 2 gets BOTTOM; a single messenger gets BOTTOM.
                    CellCornersType cornerType = (index == lastMessengerIndex) ? CellCornersType.BOTTOM : CellCornersType.NONE;
                    String name = messenger.getName();
                    IconResource icon;
                    // An id of -1 marks an entry without a messenger icon.
                    if (messengerId != -1) {
                        MessengerType messengerType = messenger.getMessengerType();
                        int iconRes;
                        // A null messengerType makes this switch throw NullPointerException. OTHER
                        // shares the SKYPE branch, and UNKNOWN takes the generic icon.
                        switch (messengerType) {
                            case OTHER:
                            case SKYPE:
                                iconRes = IconResources.ic_social_circle_skype;
                                break;
                            case TELEGRAM:
                                iconRes = IconResources.ic_social_circle_telegram;
                                break;
                            case WHATSAPP:
                                iconRes = IconResources.ic_social_circle_whatsapp;
                                break;
                            case FACEBOOK:
                                iconRes = IconResources.ic_social_circle_facebook;
                                break;
                            case TWITTER:
                                iconRes = IconResources.ic_social_circle_twitter;
                                break;
                            case INSTAGRAM:
                                iconRes = IconResources.ic_social_circle_instagram;
                                break;
                            case LINE:
                                iconRes = IconResources.ic_social_circle_line;
                                break;
                            case WE_CHAT:
                                iconRes = IconResources.ic_social_circle_wechat;
                                break;
                            case VIBER:
                                iconRes = IconResources.ic_social_circle_viber;
                                break;
                            case QQ:
                                iconRes = IconResources.ic_social_circle_qq;
                                break;
                            case LINKEDIN:
                                iconRes = IconResources.ic_social_circle_linkedin;
                                break;
                            case UNKNOWN:
                                iconRes = IconResources.ic_social_circle_other;
                                break;
                            // Any constant not listed calls Unreachable.fail(); if that call
                            // returns, invoke returns null instead of a UI state.
                            default:
                                Unreachable.fail();
                                return null;
                        }
                        icon = new IconResource(iconRes);
                    } else {
                        icon = null;
                    }
                    destination.add(new MessengerRegistrationCellUiModel(name, l, selected, cornerType, icon));
                    index = nextIndex;
                }

                // Converted to a PersistentList so the returned UI state holds an immutable list.
                PersistentList chips = ExtensionsKt.toPersistentList(destination);

                return new MessengerRegistrationUiState(chips);
            }
            // Root registrations for configuration, cookies and device info. The seven Singleton
            // definitions are created on first lookup and then reused, while the Factory ones
            // build a new instance per lookup.
            case 21: {
                Module builder = (Module)argument;

                StringQualifier source = ScopeRegistry.Companion.getRootScopeQualifier();
                ModuleFactory typedInitFactory = new ModuleFactory((byte)0, 6);
                Kind path = Kind.Singleton;
                EmptyList historyItem = EmptyList.INSTANCE;
                KClass kClassHolder = Reflection.getOrCreateKotlinClass(ConfigStore.class);
                BeanDefinition beanDefinition = new BeanDefinition(source, kClassHolder, null, typedInitFactory, path, historyItem);

                SingleInstanceFactory singletonBinding = new SingleInstanceFactory(beanDefinition);
                builder.indexPrimaryType(singletonBinding);

                ModuleFactory moduleFactory = new ModuleFactory((byte)0, 13);

                KClass questionId = Reflection.getOrCreateKotlinClass(ReportSender.class);
                Kind factoryKind = Kind.Factory;

                // ReportSender is a Factory definition handed to subscribeWith in the middle of
                // the branch rather than at its end.
                CommonUtils.subscribeWith(new BeanDefinition(source, questionId, null, moduleFactory, factoryKind, historyItem), builder);

                // Passed as the named qualifier of the StringFormat definition, so StringFormat
                // must be requested with SettingsScopeHolder.SCOPE. It is the only definition in
                // this branch that has a qualifier.
                StringQualifier scope = SettingsScopeHolder.SCOPE;

                ModuleFactory cookiesProvider = new ModuleFactory((byte)0, 14);
                KClass cookieJar = Reflection.getOrCreateKotlinClass(kotlinx.serialization.StringFormat.class);

                BeanDefinition beanDefinition2 = new BeanDefinition(source, cookieJar, scope, cookiesProvider, path, historyItem);

                SingleInstanceFactory cookieJarBinding = new SingleInstanceFactory(beanDefinition2);
                builder.indexPrimaryType(cookieJarBinding);

                KoinDefinitionFactory definition2 = new KoinDefinitionFactory(29);
                KClass extentName = Reflection.getOrCreateKotlinClass(SecureCookieJar.class);

                BeanDefinition beanDefinition3 = new BeanDefinition(source, extentName, null, definition2, path, historyItem);

                SingleInstanceFactory secureCookieJarBinding = new SingleInstanceFactory(beanDefinition3);
                builder.indexPrimaryType(secureCookieJarBinding);

                ModuleFactory resourceProvider = new ModuleFactory((byte)0, 0);

                // Bound by the okhttp3.CookieJar type, separately from the SecureCookieJar
                // singleton above; each has its own definition lambda and its own instance.
                KClass scopeId = Reflection.getOrCreateKotlinClass(okhttp3.CookieJar.class);

                BeanDefinition definitionDef = new BeanDefinition(source, scopeId, null, resourceProvider, path, historyItem);

                SingleInstanceFactory beanDefinitionBinding = new SingleInstanceFactory(definitionDef);
                builder.indexPrimaryType(beanDefinitionBinding);

                ModuleFactory moduleFactoryResults = new ModuleFactory((byte)0, 1);

                KClass modeArg = Reflection.getOrCreateKotlinClass(CookieStore.class);

                BeanDefinition beanDefinition4 = new BeanDefinition(source, modeArg, null, moduleFactoryResults, path, historyItem);

                SingleInstanceFactory cacheBinding = new SingleInstanceFactory(beanDefinition4);
                builder.indexPrimaryType(cacheBinding);

                ModuleFactory moduleFactoryInfo3 = new ModuleFactory((byte)0, 2);
                KClass moduleData = Reflection.getOrCreateKotlinClass(CookieCache.class);

                BeanDefinition beanDefinition5 = new BeanDefinition(source, moduleData, null, moduleFactoryInfo3, path, historyItem);

                SingleInstanceFactory provider = new SingleInstanceFactory(beanDefinition5);
                builder.indexPrimaryType(provider);

                ModuleFactory moduleFactoryBuilder = new ModuleFactory((byte)0, 3);
                KClass recordType = Reflection.getOrCreateKotlinClass(CookieFileStore.class);

                BeanDefinition beanDefinition6 = new BeanDefinition(source, recordType, null, moduleFactoryBuilder, path, historyItem);

                SingleInstanceFactory fileStoreBinding = new SingleInstanceFactory(beanDefinition6);
                builder.indexPrimaryType(fileStoreBinding);

                ModuleFactory moduleFactoryRegistry = new ModuleFactory((byte)0, 4);
                KClass db = Reflection.getOrCreateKotlinClass(CookieProvider.class);

                // From here on every definition uses factoryKind instead of path, so
                // CookieProvider and the types after it are rebuilt on each lookup.
                BeanDefinition beanDefinition7 = new BeanDefinition(source, db, null, moduleFactoryRegistry, factoryKind, historyItem);

                FactoryInstanceFactory beanBinding = new FactoryInstanceFactory(beanDefinition7);
                builder.indexPrimaryType(beanBinding);

                ModuleFactory moduleFactoryRawData = new ModuleFactory((byte)0, 5);
                KClass valueMap = Reflection.getOrCreateKotlinClass(ContextHolder3.class);

                BeanDefinition beanDefinition8 = new BeanDefinition(source, valueMap, null, moduleFactoryRawData, factoryKind, historyItem);

                FactoryInstanceFactory contextBinding = new FactoryInstanceFactory(beanDefinition8);
                builder.indexPrimaryType(contextBinding);

                ModuleFactory moduleFactorySubscriptionCenter = new ModuleFactory((byte)0, 7);
                KClass translator = Reflection.getOrCreateKotlinClass(SystemInfoProvider.class);

                BeanDefinition beanDefinition9 = new BeanDefinition(source, translator, null, moduleFactorySubscriptionCenter, factoryKind, historyItem);

                FactoryInstanceFactory source2 = new FactoryInstanceFactory(beanDefinition9);
                builder.indexPrimaryType(source2);

                ModuleFactory moduleFactoryPathBuilder = new ModuleFactory((byte)0, 8);
                KClass nameBuilder = Reflection.getOrCreateKotlinClass(NetworkInfoProvider.class);

                BeanDefinition beanDefinition10 = new BeanDefinition(source, nameBuilder, null, moduleFactoryPathBuilder, factoryKind, historyItem);

                FactoryInstanceFactory factoryBinding = new FactoryInstanceFactory(beanDefinition10);
                builder.indexPrimaryType(factoryBinding);

                ModuleFactory moduleFactoryServiceProvider = new ModuleFactory((byte)0, 9);
                KClass webin = Reflection.getOrCreateKotlinClass(NetworkState.class);

                BeanDefinition beanDefinition11 = new BeanDefinition(source, webin, null, moduleFactoryServiceProvider, factoryKind, historyItem);

                FactoryInstanceFactory service3 = new FactoryInstanceFactory(beanDefinition11);
                builder.indexPrimaryType(service3);

                ModuleFactory moduleFactorySessionEnvironment = new ModuleFactory((byte)0, 10);

                KClass localeProvider = Reflection.getOrCreateKotlinClass(LocaleStore.class);

                BeanDefinition beanDefinition12 = new BeanDefinition(source, localeProvider, null, moduleFactorySessionEnvironment, factoryKind, historyItem);

                FactoryInstanceFactory factoryBinding2 = new FactoryInstanceFactory(beanDefinition12);
                builder.indexPrimaryType(factoryBinding2);

                ModuleFactory moduleFactoryString = new ModuleFactory((byte)0, 11);

                KClass onExitProvider = Reflection.getOrCreateKotlinClass(FeatureFlags.class);

                BeanDefinition beanDefinition13 = new BeanDefinition(source, onExitProvider, null, moduleFactoryString, factoryKind, historyItem);

                FactoryInstanceFactory matchTypeProvider = new FactoryInstanceFactory(beanDefinition13);
                builder.indexPrimaryType(matchTypeProvider);

                ModuleFactory moduleFactoryWebin = new ModuleFactory((byte)0, 12);
                KClass scopeIdProvider = Reflection.getOrCreateKotlinClass(ModuleProvider.class);

                BeanDefinition beanDefinition14 = new BeanDefinition(source, scopeIdProvider, null, moduleFactoryWebin, factoryKind, historyItem);

                // ModuleProvider, the last definition, goes to subscribeWith with the module.
                CommonUtils.subscribeWith(beanDefinition14, builder);

                return Unit.INSTANCE;
            }
            case 22: {
                // Mutates the passed ScreenFlags in place, setting active, statsLoad and loadOnly
                // to true; the caller sees the change through its own reference.
                ScreenFlags flags = (ScreenFlags)argument;
                flags.active = true;
                flags.statsLoad = true;
                flags.loadOnly = true;
                return Unit.INSTANCE;
            }
            case 23: {
                // Reached through the ResourceProvider3 constructor. It ignores the argument and
                // returns a new EmptyModule on each call.
                return new EmptyModule();
            }
            // Branches 24 to 26 differ only in the color passed to DrawUtils.draw: PRIMARY,
            // SECONDARY and TERTIARY in that order.
            case 24: {
                DrawScope drawScope = (DrawScope)argument;
                DrawUtils.draw(drawScope, DrawColors.PRIMARY);
                return Unit.INSTANCE;
            }
            case 25: {
                DrawScope drawScope = (DrawScope)argument;
                DrawUtils.draw(drawScope, DrawColors.SECONDARY);
                return Unit.INSTANCE;
            }
            case 26: {
                DrawScope drawScope = (DrawScope)argument;
                DrawUtils.draw(drawScope, DrawColors.TERTIARY);
                return Unit.INSTANCE;
            }
            // Root module with a single SitesViewModel factory.
            case 27: {
                Module builder = (Module)argument;

                ServiceFactory3 sitesViewModelDefinition = new ServiceFactory3(20);
                Kind environment = Kind.Factory;
                EmptyList modules = EmptyList.INSTANCE;
                KClass settings = Reflection.getOrCreateKotlinClass(SitesViewModel.class);
                StringQualifier definitionBlock = ScopeRegistry.Companion.getRootScopeQualifier();

                CommonUtils.subscribeWith(new BeanDefinition(definitionBlock, settings, null, sitesViewModelDefinition, environment, modules), builder);
                return Unit.INSTANCE;
            }
            // Root module with a single ConfigStateViewModel factory.
            case 28: {
                Module builder = (Module)argument;

                ServiceFactory3 initialValue = new ServiceFactory3(19);
                Kind entryPointSet = Kind.Factory;
                EmptyList entryPointResult = EmptyList.INSTANCE;

                KClass dataPacket = Reflection.getOrCreateKotlinClass(ConfigStateViewModel.class);
                StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();

                CommonUtils.subscribeWith(new BeanDefinition(key, dataPacket, null, initialValue, entryPointSet, entryPointResult), builder);
                return Unit.INSTANCE;
            }
            // Any id outside 0 to 28 lands here, including negative ids. The argument must then be
            // a Module, or the cast throws.
            default: {
                Module builder = (Module)argument;

                ModuleFactory serviceFactory3 = new ModuleFactory((byte)0, 16);
                Kind entryPoint = Kind.Factory;
                EmptyList selectedTextRange = EmptyList.INSTANCE;

                KClass responseData = Reflection.getOrCreateKotlinClass(ScreenRouter.class);
                // One root qualifier, one Factory kind and one empty list are shared by all nine
                // definitions below, so each is a per-lookup instance found by its class.
                StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();

                BeanDefinition beanDefinition = new BeanDefinition(qualifier, responseData, null, serviceFactory3, entryPoint, selectedTextRange);

                FactoryInstanceFactory factoryBinding = new FactoryInstanceFactory(beanDefinition);
                builder.indexPrimaryType(factoryBinding);

                ModuleFactory apiCall = new ModuleFactory((byte)0, 17);
                KClass sourceOffset = Reflection.getOrCreateKotlinClass(SectionBinding.class);

                BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, sourceOffset, null, apiCall, entryPoint, selectedTextRange);
                FactoryInstanceFactory preferencesFactory = new FactoryInstanceFactory(beanDefinition2);
                builder.indexPrimaryType(preferencesFactory);

                ModuleFactory routerFactory = new ModuleFactory((byte)0, 18);
                KClass adapterQualifier = Reflection.getOrCreateKotlinClass(SourceWrapper.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(qualifier, adapterQualifier, null, routerFactory, entryPoint, selectedTextRange);
                FactoryInstanceFactory factoryBinding2 = new FactoryInstanceFactory(beanDefinition3);
                builder.indexPrimaryType(factoryBinding2);

                ModuleFactory appContextHolderFactory = new ModuleFactory((byte)0, 19);
                KClass contextHolderQualifier = Reflection.getOrCreateKotlinClass(PushTokenProvider.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(qualifier, contextHolderQualifier, null, appContextHolderFactory, entryPoint, selectedTextRange);
                FactoryInstanceFactory notificationHelperFactory = new FactoryInstanceFactory(beanDefinition4);
                builder.indexPrimaryType(notificationHelperFactory);

                // From here the definition lambdas come from ServiceFactory3, ids 21 through 25,
                // instead of ModuleFactory; the kind and qualifier stay the same.
                ServiceFactory3 pushNotificationHandlerFactory = new ServiceFactory3(21);
                KClass pushNotificationHandlerQualifier = Reflection.getOrCreateKotlinClass(PushNotificationHandler.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(qualifier, pushNotificationHandlerQualifier, null, pushNotificationHandlerFactory, entryPoint, selectedTextRange);
                FactoryInstanceFactory factoryBinding3 = new FactoryInstanceFactory(beanDefinition5);
                builder.indexPrimaryType(factoryBinding3);

                ServiceFactory3 pushNotificationHandlerFactory2 = new ServiceFactory3(22);
                KClass pushNotificationHandlerQualifier2 = Reflection.getOrCreateKotlinClass(FcmTokenFetcher.class);
                BeanDefinition beanDefinition6 = new BeanDefinition(qualifier, pushNotificationHandlerQualifier2, null, pushNotificationHandlerFactory2, entryPoint, selectedTextRange);
                FactoryInstanceFactory factoryBinding4 = new FactoryInstanceFactory(beanDefinition6);
                builder.indexPrimaryType(factoryBinding4);

                ServiceFactory3 appContextHolderFactory2 = new ServiceFactory3(23);
                KClass appContextHolderQualifier2 = Reflection.getOrCreateKotlinClass(IoWorker.class);
                BeanDefinition beanDefinition7 = new BeanDefinition(qualifier, appContextHolderQualifier2, null, appContextHolderFactory2, entryPoint, selectedTextRange);
                FactoryInstanceFactory factoryBinding5 = new FactoryInstanceFactory(beanDefinition7);
                builder.indexPrimaryType(factoryBinding5);

                ServiceFactory3 appContextHolderFactory3 = new ServiceFactory3(24);
                KClass contextHolderQualifier2 = Reflection.getOrCreateKotlinClass(ContextHolder4.class);
                BeanDefinition beanDefinition8 = new BeanDefinition(qualifier, contextHolderQualifier2, null, appContextHolderFactory3, entryPoint, selectedTextRange);
                FactoryInstanceFactory cardRequestFactory = new FactoryInstanceFactory(beanDefinition8);
                builder.indexPrimaryType(cardRequestFactory);

                ServiceFactory3 appContextHolderFactory4 = new ServiceFactory3(25);
                KClass appContextHolderQualifier3 = Reflection.getOrCreateKotlinClass(NotificationHelper.class);
                BeanDefinition beanDefinition9 = new BeanDefinition(qualifier, appContextHolderQualifier3, null, appContextHolderFactory4, entryPoint, selectedTextRange);
                // NotificationHelper, the last definition, goes to subscribeWith with the module.
                CommonUtils.subscribeWith(beanDefinition9, builder);
                return Unit.INSTANCE;
            }
        }
    }
}
