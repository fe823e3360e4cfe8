/*
 * One Function2 whose kind, fixed at construction, selects among 30 behaviours in invoke: cases 0
 * to 28, plus a default that takes every other kind. Kinds that take a StateUpdateScope and a
 * state return a changed copy of that state. Kinds that take a Koin Scope and ParametersHolder
 * build a repository, store or view model from dependencies the scope resolves. Kind 3 returns a
 * SheetState's current value, and kind 14 returns a content transform. Kinds 27, 28 and the
 * default query an IndexedItemProvider by index. Arguments must have the types each kind casts to,
 * or invoke throws ClassCastException.
 */
package unnamed;

import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute;
import com.dordenex.listings.api.navigation3.SiteCategoryBottomSheetRoute;
import com.dordenex.navigation.ui.bottom_sheet.material.SheetValue;
import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.SavedStateHandle;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefinitionFactory implements Function2 {
   /**
    * Fixed per instance, so one instance always performs the same behaviour; invoke switches on it
    * on every call.
    */
   public final int kind;

   /**
    * Any int is accepted, and a kind outside 0 to 28 selects the default provider lookup.
    */
   public DefinitionFactory(int kind) {
      this.kind = kind;
   }

   /**
    * Both arguments are cast to the types the current kind expects. Kinds that call getClass on
    * them fail fast with NullPointerException on null, and the rest fail only where a null
    * argument is actually used.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            StateUpdateScope scope = (StateUpdateScope)first;
            // Unlike kind 1, neither argument is null-checked: a null state throws at getLoading,
            // and the scope is never read.
            NotificationsSettingsState state = (NotificationsSettingsState)second;
            // Only the second field (shimmers) becomes true; the others are kept.
            NotificationsSettingsState updated = state.copy(state.getLoading(), true, state.getPushTrackingChecked(), state.getPushList(), state.getReturnFromAppSettings(), state.getInitialPushTrackingChecked(), state.getInitialPushCheckedList());
            return updated;
         }
         case 1: {
            StateUpdateScope scope = (StateUpdateScope)first;
            TextFieldState2 state = (TextFieldState2)second;
            // Both arguments are null-checked before the copy, and the scope is otherwise not
            // read.
            scope.getClass();
            state.getClass();
            // The first field is kept, and the second becomes false. Kinds 1 and 2 do the
            // same thing.
            TextFieldState2 updated = state.copy(state.getStyle(), false);
            return updated;
         }
         case 2: {
            StateUpdateScope scope = (StateUpdateScope)first;
            TextFieldState2 state = (TextFieldState2)second;
            scope.getClass();
            state.getClass();
            TextFieldState2 updated = state.copy(state.getStyle(), false);
            return updated;
         }
         case 3: {
            SaverScope resolver = (SaverScope)first;
            SheetState state = (SheetState)second;
            // The saver scope is only null-checked, and the saved value is just the sheet's
            // current value. The fully qualified material3 SheetValue keeps it apart from the
            // imported SheetValue of the same simple name.
            resolver.getClass();
            state.getClass();
            androidx.compose.material3.SheetValue value = state.getCurrentValue();
            return value;
         }
         case 4: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            // The saved-state handle goes through CommonUtils.resolveByClass with both scope and
            // parameters, while the resource provider is taken straight from the scope.
            SavedStateHandle store = (SavedStateHandle)CommonUtils.resolveByClass(scope, parameters, SavedStateHandle.class, null);
            ResourceProvider3 resources = (ResourceProvider3)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
            Object value = parameters.getOrNull(Reflection.getOrCreateKotlinClass(SingleInputBottomSheetRoute.class));
            // A missing route aborts the definition here with the exception from parameterMissing.
            // Its message starts with No value found for type and is built from the route class
            // and a quote character.
            if (value == null) {
               throw DefinitionDispatcherPartsKt.parameterMissing(ProviderUtils.appendKotlinClassName(SingleInputBottomSheetRoute.class,
                  new StringBuilder("No value found for type '"), '\''));
            }
            SingleInputBottomSheetRoute route = (SingleInputBottomSheetRoute)value;
            // The navigator is resolved only after the route check, so a missing route fails
            // before it is looked up.
            Navigator navigator = (Navigator)scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
            // Arguments go in as navigator, route, resources, store; kinds 5 and 6 pass theirs in
            // other orders.
            SingleInputBottomSheetViewModel viewModel = new SingleInputBottomSheetViewModel(navigator, route, resources, store);
            return viewModel;
         }
         case 5: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            // Unlike kinds 4 and 6, the resource provider goes through CommonUtils.resolveByClass
            // here, and no saved-state handle is taken.
            ResourceProvider3 resources = (ResourceProvider3)CommonUtils.resolveByClass(scope, parameters, ResourceProvider3.class, null);
            Object value = parameters.getOrNull(Reflection.getOrCreateKotlinClass(SiteBottomSheetRoute.class));
            if (value == null) {
               throw DefinitionDispatcherPartsKt.parameterMissing(ProviderUtils.appendKotlinClassName(SiteBottomSheetRoute.class,
                  new StringBuilder("No value found for type '"), '\''));
            }
            SiteBottomSheetRoute route = (SiteBottomSheetRoute)value;
            // Account and navigator come from the scope only once the route is known to be
            // present.
            AccountModel account = (AccountModel)scope.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
            Navigator navigator = (Navigator)scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
            SiteBottomSheetViewModel viewModel = new SiteBottomSheetViewModel(route, navigator, account, resources);
            return viewModel;
         }
         case 6: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            // Same resolution order as kind 4: the handle via resolveByClass, resources from the
            // scope, then the required route.
            SavedStateHandle store = (SavedStateHandle)CommonUtils.resolveByClass(scope, parameters, SavedStateHandle.class, null);
            ResourceProvider3 resources = (ResourceProvider3)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
            Object value = parameters.getOrNull(Reflection.getOrCreateKotlinClass(SiteCategoryBottomSheetRoute.class));
            if (value == null) {
               throw DefinitionDispatcherPartsKt.parameterMissing(ProviderUtils.appendKotlinClassName(SiteCategoryBottomSheetRoute.class,
                  new StringBuilder("No value found for type '"), '\''));
            }
            SiteCategoryBottomSheetRoute route = (SiteCategoryBottomSheetRoute)value;
            // After the route check, analytics, account and navigator are all taken from the
            // scope, in that order.
            AnalyticsParams tracker = (AnalyticsParams)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsParams.class), null, null);
            AccountModel account = (AccountModel)scope.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
            Navigator navigator = (Navigator)scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
            SiteCategoryBottomSheetViewModel viewModel = new SiteCategoryBottomSheetViewModel(navigator, store, resources, route, tracker, account);
            return viewModel;
         }
         case 7: {
            StateUpdateScope scope = (StateUpdateScope)first;
            ReloadState state = (ReloadState)second;
            // Only reloadCount changes, by plus one. The int wraps past Integer.MAX_VALUE.
            ReloadState updated = state.copy(state.getReloadCount() + 1);
            return updated;
         }
         case 8: {
            StateUpdateScope scope = (StateUpdateScope)first;
            SubPartnersReportUiState state = (SubPartnersReportUiState)second;
            scope.getClass();
            state.getClass();
            // A placeholder row of zeros and empty strings, so the report always holds a total
            // row.
            ReportRow row = new ReportRow(0, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0, 0.0, "");
            // Loading, filter, menu, tab and download are kept, and report, list and set are
            // replaced with fresh empty values.
            SubPartnersReportUiState updated = state.copy(
               state.isLoading(), state.getFilter(), state.getMenuState(), state.getSelectedTabIndex(), new SubPartnersReportModel(EmptyList.INSTANCE, row), EmptyList.INSTANCE, EmptySet.INSTANCE, state.isDownloading()
            );
            return updated;
         }
         case 9: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            scope.getClass();
            parameters.getClass();
            // The parameters are only null-checked, and the repository wraps whatever
            // ReportDataSource the scope resolves.
            ReportRepository2 repository = new ReportRepository2((ReportDataSource)scope.get(Reflection.getOrCreateKotlinClass(ReportDataSource.class), null, null));
            return repository;
         }
         case 10: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            scope.getClass();
            parameters.getClass();
            // Same shape as kind 9, with the summary report data source.
            SummaryReportRepository repository = new SummaryReportRepository(
               (SummaryReportDataSource)scope.get(Reflection.getOrCreateKotlinClass(SummaryReportDataSource.class), null, null));
            return repository;
         }
         case 11: {
            StateUpdateScope scope = (StateUpdateScope)first;
            SummaryReportState state = (SummaryReportState)second;
            scope.getClass();
            state.getClass();
            // The first two fields become false and the rest are kept.
            SummaryReportState updated = state.copy(false, false, state.getSummaryReportList(), state.getSummaryReport(), state.getFilterState(), state.getExpanded(), state.getUserSettingsFilterState());
            return updated;
         }
         case 12: {
            StateUpdateScope scope = (StateUpdateScope)first;
            SummaryReportState state = (SummaryReportState)second;
            scope.getClass();
            state.getClass();
            // Only the first field becomes false.
            SummaryReportState updated = state.copy(false, state.getRefreshing(), state.getSummaryReportList(), state.getSummaryReport(), state.getFilterState(), state.getExpanded(), state.getUserSettingsFilterState());
            return updated;
         }
         case 13: {
            StateUpdateScope scope = (StateUpdateScope)first;
            SummaryReportState state = (SummaryReportState)second;
            scope.getClass();
            state.getClass();
            // Only the first filter field is replaced and the other two are kept. Then only the
            // fifth state field takes the new filter.
            ReportDataBundle filter = state.getFilterState().copy(new EmptyString(-1L, ""), state.getFilterState().getSite(), state.getFilterState().getPeriod());
            SummaryReportState updated = state.copy(state.isLoading(), state.getRefreshing(), state.getSummaryReportList(), state.getSummaryReport(), filter, state.getExpanded(), state.getUserSettingsFilterState());
            return updated;
         }
         case 14: {
            // The Integer second argument is cast and null-checked but plays no part in the
            // result.
            AnimatedContentTransitionScope module = (AnimatedContentTransitionScope)first;
            ((Integer)second).getClass();
            module.getClass();
            // Always built from no enter and no exit transition, whatever the scope.
            EnterTransition colors = EnterTransition.Companion.getNone();
            ExitTransition typography = ExitTransition.Companion.getNone();
            ContentTransform factory = AnimatedContentKt.togetherWith(colors, typography);
            return factory;
         }
         case 15: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            scope.getClass();
            parameters.getClass();
            // Both the data source and the locale resolver come from the scope; the parameters are
            // only null-checked.
            LocalizedRepository repository = new LocalizedRepository((LocalizedDataSource)scope.get(Reflection.getOrCreateKotlinClass(LocalizedDataSource.class), null, null), (LocaleResolver)
               scope.get(Reflection.getOrCreateKotlinClass(LocaleResolver.class), null, null));
            return repository;
         }
         case 16: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            scope.getClass();
            parameters.getClass();
            // Here the store must be passed in the parameters, unlike kinds 4 and 6, which resolve
            // it through CommonUtils.resolveByClass.
            SavedStateHandle store = (SavedStateHandle)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
            // The other four dependencies come from the scope. The constructor then takes the
            // session before the resources, the reverse of the order in which they are resolved.
            SupportRepository balances = (SupportRepository)scope.get(Reflection.getOrCreateKotlinClass(SupportRepository.class), null, null);
            ResourceProvider3 resources = (ResourceProvider3)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
            AuthSession session = (AuthSession)scope.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
            Navigator navigator = (Navigator)scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
            // A new view model is constructed on every call of this kind.
            return new BalanceViewModel(store, balances, session, resources, navigator);
         }
         case 17: {
            StateUpdateScope scope = (StateUpdateScope)first;
            SupportState state = (SupportState)second;
            // Only isLoading becomes false. Kinds 17 and 18 give the same result, and 18 also
            // checks for null.
            SupportState updated = state.copy(state.getMessage(), state.getItems(), state.getExpandedIds(), false, state.getHasErrorWhileLoading(), state.isSending());
            return updated;
         }
         case 18: {
            StateUpdateScope scope = (StateUpdateScope)first;
            SupportState state = (SupportState)second;
            scope.getClass();
            state.getClass();
            SupportState updated = state.copy(state.getMessage(), state.getItems(), state.getExpandedIds(), false, state.getHasErrorWhileLoading(), state.isSending());
            return updated;
         }
         case 19: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            scope.getClass();
            parameters.getClass();
            // Kinds 19 to 25 look at the parameters only in a null check, and on each call they
            // build a new object around one dependency from the scope.
            ApiSettings settings = (ApiSettings)scope.get(Reflection.getOrCreateKotlinClass(ApiSettings.class), null, null);
            return new SettingsStore(settings);
         }
         case 20: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            scope.getClass();
            parameters.getClass();
            return new SettingsDataSource((ApiSettings)scope.get(Reflection.getOrCreateKotlinClass(ApiSettings.class), null, null));
         }
         case 21: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            scope.getClass();
            parameters.getClass();
            SettingsDataSource dataSource = (SettingsDataSource)scope.get(Reflection.getOrCreateKotlinClass(SettingsDataSource.class), null, null);
            // Kind 20 constructs a SettingsDataSource itself, but this kind takes one from the
            // scope instead.
            return new SettingsRepository(dataSource);
         }
         case 22: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            scope.getClass();
            parameters.getClass();
            // Kinds 22 to 25 differ only in the class they construct around the same
            // scope-resolved SettingsStore.
            SettingsStore owner = (SettingsStore)scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
            return new CashierLimits(owner);
         }
         case 23: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            scope.getClass();
            parameters.getClass();
            SettingsStore owner = (SettingsStore)scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
            return new PreferencesStore2(owner);
         }
         case 24: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            scope.getClass();
            parameters.getClass();
            SettingsStore owner = (SettingsStore)scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
            return new PreferencesService(owner);
         }
         case 25: {
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            scope.getClass();
            parameters.getClass();
            SettingsStore owner = (SettingsStore)scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
            return new ProfileService(owner);
         }
         case 26: {
            StateUpdateScope scope = (StateUpdateScope)first;
            ToggleState state = (ToggleState)second;
            scope.getClass();
            state.getClass();
            // Unlike the other state kinds, this one goes through ToggleState's static copy, which
            // takes the current state as its first argument.
            ToggleState updated = ToggleState.copy(state, false, false, null, false, false, 62);
            return updated;
         }
         case 27: {
            IndexedItemProvider provider = (IndexedItemProvider)first;
            // The boxed index is unboxed here, so a null index throws NullPointerException; which
            // indexes are valid is left to the provider.
            return provider.itemAt((Integer)second);
         }
         case 28: {
            IndexedItemProvider provider = (IndexedItemProvider)first;
            // Same index handling as kind 27, but the provider is asked for the key instead of the
            // item.
            return provider.keyAt((Integer)second);
         }
         // Taken for kind 29 and for every other kind not listed, negatives included; the provider
         // is asked for the content type.
         default: {
            IndexedItemProvider provider = (IndexedItemProvider)first;
            return provider.contentTypeAt((Integer)second);
         }
      }
   }
}
