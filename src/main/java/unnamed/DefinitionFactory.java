package unnamed;

import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute;
import com.dordenex.listings.api.navigation3.SiteCategoryBottomSheetRoute;
import com.dordenex.navigation.ui.bottom_sheet.material.SheetValue;
import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.error.DefinitionParameterException;

/**
 * One Function2 serving many definitions, chosen by kind. Reducer kinds take (scope, state) and
 * return a copied state. Dependency kinds take (scope, parameters) and build an object. Any kind
 * above 28 looks up a content type.
 */
public final class DefinitionFactory implements Function2 {
   public final int kind;

   public DefinitionFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            ReducerScope scope = (ReducerScope)first;
            SettingsNotificationState state = (SettingsNotificationState)second;
            // The trailing int of each copy is a default-argument mask: a set bit keeps the
            // current field, and a clear bit takes the passed value. 125 is binary 1111101, so
            // only the second field becomes true.
            SettingsNotificationState updated = SettingsNotificationState.copy(state, false, true, false, null, false, null, 125);
            return updated;
         }
         case 1: {
            ReducerScope scope = (ReducerScope)first;
            TextFieldState2 state = (TextFieldState2)second;
            scope.getClass();
            state.getClass();
            // Mask 1 keeps the first field, and the second becomes false. Kinds 1 and 2 do the
            // same thing.
            TextFieldState2 updated = TextFieldState2.copy(state, null, false, 1);
            return updated;
         }
         case 2: {
            ReducerScope scope = (ReducerScope)first;
            TextFieldState2 state = (TextFieldState2)second;
            scope.getClass();
            state.getClass();
            TextFieldState2 updated = TextFieldState2.copy(state, null, false, 1);
            return updated;
         }
         case 3: {
            ScopeResolver resolver = (ScopeResolver)first;
            BottomSheetState state = (BottomSheetState)second;
            resolver.getClass();
            state.getClass();
            // Reads the sheet's current value at call time. Nothing is cached.
            SheetValue value = (SheetValue)state.sheetState.currentValue.getValue();
            return value;
         }
         case 4: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            // The store is resolved through ScopeLookup with the passed parameters. The route must
            // be among the parameters, or DefinitionParameterException names its type.
            ParameterStore store = (ParameterStore)ScopeLookup.resolve(scope, parameters, ParameterStore.class, null);
            ResourceProvider3 resources = (ResourceProvider3)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
            Object value = parameters.findOfType(Reflection.getOrCreateKotlinClass(SingleInputBottomSheetRoute.class));
            if (value == null) {
               throw new DefinitionParameterException(StringBuilders.appendClassName(SingleInputBottomSheetRoute.class,
                  new StringBuilder("No value found for type '"), '\''));
            }
            SingleInputBottomSheetRoute route = (SingleInputBottomSheetRoute)value;
            Navigator navigator = (Navigator)scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null);
            SingleInputBottomSheetViewModel viewModel = new SingleInputBottomSheetViewModel(navigator, route, resources, store);
            return viewModel;
         }
         case 5: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            ResourceProvider3 resources = (ResourceProvider3)ScopeLookup.resolve(scope, parameters, ResourceProvider3.class, null);
            Object value = parameters.findOfType(Reflection.getOrCreateKotlinClass(SiteBottomSheetRoute.class));
            if (value == null) {
               throw new DefinitionParameterException(StringBuilders.appendClassName(SiteBottomSheetRoute.class,
                  new StringBuilder("No value found for type '"), '\''));
            }
            SiteBottomSheetRoute route = (SiteBottomSheetRoute)value;
            DispatcherProvider dispatchers = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
            AccountModel account = (AccountModel)scope.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null);
            SiteRepository sites = (SiteRepository)scope.get(Reflection.getOrCreateKotlinClass(SiteRepository.class), null);
            Navigator navigator = (Navigator)scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null);
            SelectSiteViewModel viewModel = new SelectSiteViewModel(navigator, resources, route, dispatchers, account, sites);
            return viewModel;
         }
         case 6: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            ParameterStore store = (ParameterStore)ScopeLookup.resolve(scope, parameters, ParameterStore.class, null);
            ResourceProvider3 resources = (ResourceProvider3)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
            Object value = parameters.findOfType(Reflection.getOrCreateKotlinClass(SiteCategoryBottomSheetRoute.class));
            if (value == null) {
               throw new DefinitionParameterException(StringBuilders.appendClassName(SiteCategoryBottomSheetRoute.class,
                  new StringBuilder("No value found for type '"), '\''));
            }
            SiteCategoryBottomSheetRoute route = (SiteCategoryBottomSheetRoute)value;
            DispatcherProvider dispatchers = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
            AccountModel account = (AccountModel)scope.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null);
            Navigator navigator = (Navigator)scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null);
            SelectCategoryViewModel viewModel = new SelectCategoryViewModel(navigator, store, resources, route, dispatchers, account);
            return viewModel;
         }
         case 7: {
            ReducerScope scope = (ReducerScope)first;
            ReloadState state = (ReloadState)second;
            // 62 is binary 111110, so only reloadCount changes, by plus one. The int wraps past
            // Integer.MAX_VALUE.
            ReloadState updated = ReloadState.copy(state, state.reloadCount + 1, null, 62);
            return updated;
         }
         case 8: {
            ReducerScope scope = (ReducerScope)first;
            ReportUiState state = (ReportUiState)second;
            scope.getClass();
            state.getClass();
            // A placeholder row of zeros and empty strings, so the details state always holds a
            // row.
            ReportRow row = new ReportRow(0, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0, 0.0, "");
            // 31 is binary 11111. The first five fields are kept, and details, list and set are
            // replaced with fresh empty values.
            ReportUiState updated = ReportUiState.copy(
               state, false, false, null, null, false, new ReportDetailsState(false, row), EmptyList.INSTANCE, EmptySet.INSTANCE, 31
            );
            return updated;
         }
         case 9: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            scope.getClass();
            parameters.getClass();
            ReportRepository2 repository = new ReportRepository2((ReportDataSource)scope.get(Reflection.getOrCreateKotlinClass(ReportDataSource.class), null));
            return repository;
         }
         case 10: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            scope.getClass();
            parameters.getClass();
            SummaryReportRepository repository = new SummaryReportRepository(
               (SummaryReportDataSource)scope.get(Reflection.getOrCreateKotlinClass(SummaryReportDataSource.class), null));
            return repository;
         }
         case 11: {
            ReducerScope scope = (ReducerScope)first;
            SummaryReportState state = (SummaryReportState)second;
            scope.getClass();
            state.getClass();
            // 124 is binary 1111100, so the first two fields become false and the rest are kept.
            SummaryReportState updated = SummaryReportState.copy(state, false, false, null, null, null, false, null, 124);
            return updated;
         }
         case 12: {
            ReducerScope scope = (ReducerScope)first;
            SummaryReportState state = (SummaryReportState)second;
            scope.getClass();
            state.getClass();
            // 126 is binary 1111110, so only the first field becomes false.
            SummaryReportState updated = SummaryReportState.copy(state, false, false, null, null, null, false, null, 126);
            return updated;
         }
         case 13: {
            ReducerScope scope = (ReducerScope)first;
            SummaryReportState state = (SummaryReportState)second;
            scope.getClass();
            state.getClass();
            // Mask 6 replaces only the first filter field and keeps the other two. Then 111 is
            // binary 1101111, so only the fifth state field takes the new filter.
            ReportDataBundle filter = ReportDataBundle.copy(state.filterState, new EmptyString(-1L, ""), null, null, 6);
            SummaryReportState updated = SummaryReportState.copy(state, false, false, null, null, filter, false, null, 111);
            return updated;
         }
         case 14: {
            Module module = (Module)first;
            ((Integer)second).getClass();
            module.getClass();
            // Always built from the default color and typography schemes, whatever the module.
            ColorScheme colors = DefaultColorScheme.value;
            TypographyScheme typography = DefaultTypographyScheme.value;
            ThemeViewModelFactory factory = new ThemeViewModelFactory(colors, typography);
            return factory;
         }
         case 15: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            scope.getClass();
            parameters.getClass();
            LocalizedRepository repository = new LocalizedRepository((LocalizedDataSource)scope.get(Reflection.getOrCreateKotlinClass(LocalizedDataSource.class), null), (LocaleResolver)
               scope.get(Reflection.getOrCreateKotlinClass(LocaleResolver.class), null));
            return repository;
         }
         case 16: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            scope.getClass();
            parameters.getClass();
            // Here the store must be passed in the parameters, unlike kinds 4 and 6, which resolve
            // it through ScopeLookup.
            ParameterStore store = (ParameterStore)parameters.requireFirst(Reflection.getOrCreateKotlinClass(ParameterStore.class));
            BalanceRepository balances = (BalanceRepository)scope.get(Reflection.getOrCreateKotlinClass(BalanceRepository.class), null);
            ResourceProvider3 resources = (ResourceProvider3)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
            BalanceFormatter formatter = (BalanceFormatter)scope.get(Reflection.getOrCreateKotlinClass(BalanceFormatter.class), null);
            return new BalanceViewModel(store, balances, resources, formatter);
         }
         case 17: {
            ReducerScope scope = (ReducerScope)first;
            BalanceState state = (BalanceState)second;
            // 27 is binary 11011, so only the third field becomes false. Kinds 17 and 18 give the
            // same result, and 18 also checks for null.
            BalanceState updated = BalanceState.copy(state, null, null, false, false, null, 27);
            return updated;
         }
         case 18: {
            ReducerScope scope = (ReducerScope)first;
            BalanceState state = (BalanceState)second;
            scope.getClass();
            state.getClass();
            BalanceState updated = BalanceState.copy(state, null, null, false, false, null, 27);
            return updated;
         }
         case 19: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            scope.getClass();
            parameters.getClass();
            ApiSettings settings = (ApiSettings)scope.get(Reflection.getOrCreateKotlinClass(ApiSettings.class), null);
            return new LifecycleOwner(settings);
         }
         case 20: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            scope.getClass();
            parameters.getClass();
            return new InMemoryStore();
         }
         case 21: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            scope.getClass();
            parameters.getClass();
            StoreDataSource dataSource = (StoreDataSource)scope.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null);
            return new StoreRepository(dataSource);
         }
         case 22: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            scope.getClass();
            parameters.getClass();
            LifecycleOwner owner = (LifecycleOwner)scope.get(Reflection.getOrCreateKotlinClass(LifecycleOwner.class), null);
            return new CashierLimits(owner);
         }
         case 23: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            scope.getClass();
            parameters.getClass();
            LifecycleOwner owner = (LifecycleOwner)scope.get(Reflection.getOrCreateKotlinClass(LifecycleOwner.class), null);
            return new PreferencesStore2(owner);
         }
         case 24: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            scope.getClass();
            parameters.getClass();
            LifecycleOwner owner = (LifecycleOwner)scope.get(Reflection.getOrCreateKotlinClass(LifecycleOwner.class), null);
            return new PreferencesService(owner);
         }
         case 25: {
            DependencyScope scope = (DependencyScope)first;
            ParameterHolder parameters = (ParameterHolder)second;
            scope.getClass();
            parameters.getClass();
            LifecycleOwner owner = (LifecycleOwner)scope.get(Reflection.getOrCreateKotlinClass(LifecycleOwner.class), null);
            return new ProfileService(owner);
         }
         case 26: {
            ReducerScope scope = (ReducerScope)first;
            ToggleState state = (ToggleState)second;
            scope.getClass();
            state.getClass();
            // 62 is binary 111110, so only the first field becomes false.
            ToggleState updated = ToggleState.copy(state, false, false, null, false, false, 62);
            return updated;
         }
         case 27: {
            IndexedItemProvider provider = (IndexedItemProvider)first;
            // Kinds 27 to 29 treat the second argument as an index. A null index throws
            // NullPointerException on unboxing.
            return provider.itemAt((Integer)second);
         }
         case 28: {
            IndexedItemProvider provider = (IndexedItemProvider)first;
            return provider.keyAt((Integer)second);
         }
         default: {
            IndexedItemProvider provider = (IndexedItemProvider)first;
            return provider.contentTypeAt((Integer)second);
         }
      }
   }
}
