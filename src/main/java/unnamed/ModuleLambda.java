/*
 * Implements many unrelated one-argument callbacks in one class, and the integer given to the
 * constructor chooses which branch invoke runs. Many branches are Koin module or scope bodies.
 * They build BeanDefinitions for the root scope or for the ScopeDSL's qualifier, wrap them in
 * factory or singleton instance factories and index them into the module, and most hand their
 * final definition to CommonUtils.subscribeWith. The other branches test or map a single value:
 * they turn bottom-sheet state into UI state, filter site categories by a search text, build
 * default theme or category state, or print a throwable. Branch 17 includes other modules and
 * opens a scope whose body is a new instance of this class with kind 18. Instances hold only their
 * kind, so calls share no state through this class.
 */
package unnamed;

import com.dordenex.navigation.ui.bottom_sheet.material.SheetValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;
import org.melvorix.uikit.core.CellCornersType;

/**
 * Function1 lets an instance stand wherever Koin or Kotlin code expects a one-argument lambda. The
 * chosen kind fixes the type invoke casts its argument to and what invoke returns.
 */
public final class ModuleLambda implements Function1 {
   /**
    * Branch selector fixed at construction. Kinds 0 to 28 have their own cases, and every other
    * value, negative ones included, falls to the site-category mapping in default.
    */
   public final int kind;

   /**
    * Any int is accepted here, because the value is only checked later when invoke switches on it.
    */
   public ModuleLambda(int kind) {
      this.kind = kind;
   }

   /**
    * Casts p to the type the current kind expects, so an argument of the wrong type throws
    * ClassCastException. Registration branches return Unit.INSTANCE, and the rest return the
    * mapped or tested value.
    */
   @Override
   public final Object invoke(Object p) {
      switch (this.kind) {
         case 0: {
            StatusEntry entry = (StatusEntry)p;
            // True unless the entry exists and its status is exactly 2. A null entry gives true,
            // status 2 gives false, and status 1 or 3 gives true. The Object return type boxes the
            // result to Boolean.
            return !(entry != null && entry.status == 2);
         }
         case 1: {
            Module module = (Module)p;
            // Calling getClass on a null module throws NullPointerException here, before anything
            // is registered, so a null argument leaves no partial registrations behind.
            module.getClass();
            // Every definition in this branch is bound to Koin's root scope qualifier, so each
            // resolves without opening a feature scope.
            Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind factory = Kind.Factory;
            // One shared empty list serves as the secondary-type list for all definitions, so each
            // is looked up only by its primary class.
            List secondaryTypes = EmptyList.INSTANCE;
            // EncryptedPrefs is the only Singleton in this branch: SingleInstanceFactory creates
            // it once and reuses it, while the Factory definitions below build a new object on
            // every lookup.
            module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(EncryptedPrefs.class), null, new ValueLambda(20), Kind.Singleton, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AuthState.class), null, new ResetEventDefinition((byte)0, 8), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(TypeHolder.class), null, new ResetEventDefinition((byte)0, 9), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(StyleHolder.class), null, new ResetEventDefinition((byte)0, 10), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ValueHolder2.class), null, new ValueLambda(19), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SecurityPrefsCleaner.class), null, new ResetEventDefinition((byte)0, 11), factory, secondaryTypes)));
            // The last definition goes through CommonUtils.subscribeWith with the module rather
            // than through indexPrimaryType, a pattern repeated in the other registration
            // branches.
            CommonUtils.subscribeWith(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SecurityInteractor.class), null, new ResetEventDefinition((byte)0, 12), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 2: {
            ScopeDSL scope = (ScopeDSL)p;
            scope.getClass();
            // The ScopeDSL carries both the module to register into and the scope qualifier.
            // getScopeQualifier ties each definition to that scope, so these instances resolve
            // only inside a scope opened with it.
            Module module = scope.getModule();
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ContextHolder.class), null, new ValueLambda(21), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ContextMapper.class), null, new ValueLambda(22), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ContextInteractor.class), null, new ValueLambda(23), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            // library lambdas, moved unchanged to the left-out ModuleLambdaLibrary.java
            throw new UnsupportedOperationException("ModuleLambda kind " + this.kind + " is a library's lambda");
         case 8: {
            Module module = (Module)p;
            module.getClass();
            Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            // Root-scope Factory definitions, so each lookup builds a new repository or data
            // source.
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AuthenticatorRepository.class), null, new ValueLambda(24), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AuthenticatorLocalDataSource.class), null, new ValueLambda(25), factory, secondaryTypes)));
            // AuthenticatorStateHolder is registered as a Singleton, so every consumer in the root
            // scope gets the same holder, while the other definitions in this branch are rebuilt
            // on each lookup.
            module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AuthenticatorStateHolder.class), null, new ValueLambda(26), Kind.Singleton, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AuthenticatorMapper.class), null, new ResetEventDefinition((byte)0, 13), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AuthenticatorInteractor.class), null, new ResetEventDefinition((byte)0, 14), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AuthenticatorErrorMapper.class), null, new ResetEventDefinition((byte)0, 15), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 9: {
            String value = (String)p;
            value.getClass();
            // Only checks that the string is non-null. The value itself is ignored, and the call
            // has no other effect.
            return Unit.INSTANCE;
         }
         case 10: {
            ScopeDSL scope = (ScopeDSL)p;
            scope.getClass();
            Module module = scope.getModule();
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            // All six definitions are Factory kind bound to the qualifier of the scope passed in,
            // so each lookup inside that scope builds a fresh object.
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthenticatorUseCase.class), null, new ValueLambda(27), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewModelBinding.class), null, new ValueLambda(28), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthenticatorUiMapper.class), null, new ValueLambda(29), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthenticatorCodeUseCase.class), null, new SimpleLambda(0), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthenticatorSettingsUseCase.class), null, new SimpleLambda(1), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthenticatorViewModel.class), null, new SimpleLambda(2), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 11: {
            ScopeDSL scope = (ScopeDSL)p;
            scope.getClass();
            Module module = scope.getModule();
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            // Two Factory definitions under the scope's qualifier: the interactor is indexed
            // directly, and the view model goes through CommonUtils.subscribeWith.
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardSettingsInteractor.class), null, new SimpleLambda(3), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardSettingsViewModel.class), null, new SimpleLambda(4), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 12: {
            ScopeDSL scope = (ScopeDSL)p;
            scope.getClass();
            Module module = scope.getModule();
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            // Four Factory definitions under the scope's qualifier, with the view model last,
            // through CommonUtils.subscribeWith.
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SourceHolder5.class), null, new SimpleLambda(5), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsResetRepository.class), null, new SimpleLambda(6), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsResetUseCase.class), null, new SimpleLambda(7), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsResetViewModel.class), null, new SimpleLambda(8), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 13: {
            ScopeDSL scope = (ScopeDSL)p;
            scope.getClass();
            Module module = scope.getModule();
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            // Three Factory definitions under the scope's qualifier, with repository and use case
            // indexed directly and the view model registered last.
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(MarketingSettingsRepository.class), null, new SimpleLambda(9), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(MarketingSettingsUseCase.class), null, new SimpleLambda(10), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(MarketingSettingsViewModel.class), null, new SimpleLambda(11), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 14: {
            ((ThemeParams)p).getClass();
            // The ThemeParams argument is only null-checked. Kinds 14 and 15 build identical
            // factories from the same default color and typography singletons, so the result never
            // depends on the parameters.
            TransitionConfig colors = DefaultColorScheme.INSTANCE;
            rtlIcon typography = DefaultTypographyScheme.INSTANCE;
            return new ThemeViewModelFactory(colors, typography);
         }
         case 15: {
            ((ThemeParams)p).getClass();
            TransitionConfig colors = DefaultColorScheme.INSTANCE;
            rtlIcon typography = DefaultTypographyScheme.INSTANCE;
            return new ThemeViewModelFactory(colors, typography);
         }
         case 16: {
            Throwable error = (Throwable)p;
            error.getClass();
            // Prints to standard error and then returns Unit, so the throwable is not rethrown to
            // the code that invoked this handler.
            error.printStackTrace();
            return Unit.INSTANCE;
         }
         case 17: {
            Module module = (Module)p;
            module.getClass();
            // The array order is kept when the modules are appended: main menu, more partner,
            // update, dashboard core, authenticator, then the shared UI module.
            Module[] includedModules = new Module[]{
               MainMenuModule.module,
               MorePartnerModule.module,
               UpdateModule.module,
               DashboardCoreModule.module,
               AuthenticatorModule.module,
               SharedModules.uiModule
            };
            // Appends the six modules to this module's included modules, so loading this module
            // also brings in their definitions.
            CollectionsKt.addAll(module.getIncludedModules(), includedModules);
            // UpdateState is registered as a root-scope Factory, outside the settings scope that
            // is opened next.
            CommonUtils.subscribeWith(
               new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UpdateState.class), null, new SimpleLambda(12), Kind.Factory, EmptyList.INSTANCE), module
            );
            // Koin's scope call runs a ScopeDSL body for settingsFeatureScope. A new ModuleLambda
            // of kind 18 serves as that body, so its definitions land in this same module but are
            // bound to that qualifier.
            module.scope(UiHelpers.settingsFeatureScope, new ModuleLambda(18));
            return Unit.INSTANCE;
         }
         case 18: {
            ScopeDSL scope = (ScopeDSL)p;
            scope.getClass();
            Module module = scope.getModule();
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            // When called from kind 17, getScopeQualifier yields settingsFeatureScope for every
            // definition below, all of them Factory kind.
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ModelHolder.class), null, new SimpleLambda(23), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardRepository.class), null, new FloatSinkDefinition(4), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardDataSource.class), null, new FloatSinkDefinition(13), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(StoreHolder.class), null, new FloatSinkDefinition(14), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SecurePreferences.class), null, new FloatSinkDefinition(15), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SecurePreferences.class), null, new FloatSinkDefinition(16), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardPreferencesObserver.class), null, new FloatSinkDefinition(17), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SecurePreferences.class), null, new FloatSinkDefinition(18), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(LoadDashboardDefaults.class), null, new ResetEventDefinition((byte)0, 23), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PeriodSource.class), null, new ResetEventDefinition((byte)0, 24), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardMapper.class), null, new FloatSinkDefinition(19), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardInteractor.class), null, new SimpleLambda(13), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(WrapperHolder.class), null, new SimpleLambda(14), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardDataSource.class), null, new SimpleLambda(15), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(StoreHolder.class), null, new SimpleLambda(16), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardRepository.class), null, new SimpleLambda(17), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PeriodRepository.class), null, new SimpleLambda(18), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardStatsSource.class), null, new SimpleLambda(19), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportPeriodMapper.class), null, new SimpleLambda(20), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(Store.class), null, new ResetEventDefinition((byte)0, 25), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PeriodMapper.class), null, new SimpleLambda(21), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardValueMapper.class), null, new SimpleLambda(22), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ValueWrapper3.class), null, new SimpleLambda(24), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(LoadDashboardUseCase.class), null, new SimpleLambda(25), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultSettingsLoader2.class), null, new ResetEventDefinition((byte)0, 26), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(LoadPreferencesUseCase.class), null, new SimpleLambda(26), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PeriodRepository.class), null, new SimpleLambda(27), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardCache.class), null, new SimpleLambda(28), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SourceHolder2.class), null, new SimpleLambda(29), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPeriodUseCase.class), null, new FloatSinkDefinition(0), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardStatsMapper.class), null, new FloatSinkDefinition(1), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(GetDashboardUseCase.class), null, new FloatSinkDefinition(2), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PeriodFormatter.class), null, new FloatSinkDefinition(3), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SavePreferencesUseCase.class), null, new FloatSinkDefinition(5), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportRepository.class), null, new FloatSinkDefinition(6), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(GetReportUseCase.class), null, new FloatSinkDefinition(7), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportDataSource.class), null, new FloatSinkDefinition(8), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ModelHolderAlt.class), null, new FloatSinkDefinition(9), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(GetStatsUseCase.class), null, new FloatSinkDefinition(10), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ValueWrapper3.class), null, new FloatSinkDefinition(11), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(GetChartDataUseCase.class), null, new FloatSinkDefinition(12), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 19: {
            ValueBox box = (ValueBox)p;
            box.getClass();
            // Returns the box's value field as it is, null included. A null box throws
            // NullPointerException at getClass.
            return box.value;
         }
         case 20: {
            ScopeDSL scope = (ScopeDSL)p;
            scope.getClass();
            Module module = scope.getModule();
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            // Every definition in this scope body is Factory kind under the scope's qualifier, and
            // the view model is registered last through CommonUtils.subscribeWith.
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardWidgetRepository.class), null, new FloatSinkDefinition(22), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(GetWidgetsUseCase.class), null, new FloatSinkDefinition(23), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SaveWidgetsUseCase.class), null, new FloatSinkDefinition(24), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(GetWidgetSettingsUseCase.class), null, new FloatSinkDefinition(25), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(UpdateWidgetUseCase.class), null, new FloatSinkDefinition(26), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(RemoveWidgetUseCase.class), null, new FloatSinkDefinition(27), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ResetWidgetsUseCase.class), null, new FloatSinkDefinition(28), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ObserveWidgetsUseCase.class), null, new FloatSinkDefinition(29), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(AddWidgetUseCase.class), null, new ViewModelBindingHolder(0), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(MoveWidgetUseCase.class), null, new FloatSinkDefinition(20), factory, secondaryTypes)));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(GetWidgetOrderUseCase.class), null, new FloatSinkDefinition(21), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardWidgetsViewModel.class), null, new ViewModelBindingHolder(1), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 21: {
            ((SheetValue)p).getClass();
            // Accepts every non-null SheetValue by returning true. A null value passes the cast
            // but then throws NullPointerException at getClass.
            return true;
         }
         case 22: {
            Module module = (Module)p;
            module.getClass();
            // Registers only the single-input bottom-sheet view model, as a root-scope Factory, so
            // each lookup gets a new instance.
            CommonUtils.subscribeWith(
               new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SingleInputBottomSheetViewModel.class), null, new DefinitionFactory(4), Kind.Factory, EmptyList.INSTANCE), module
            );
            return Unit.INSTANCE;
         }
         case 23: {
            SingleInputBottomSheetState state = (SingleInputBottomSheetState)p;
            // A null state throws NullPointerException here, before any of its fields is read.
            state.getClass();
            boolean digitsOnly = state.isOnlyDigital();
            // The raw value is read once and replaced only in the digits-only case, so the other
            // path keeps it unchanged, spaces and letters included.
            String text = state.getValue();
            // numeric input keeps only its digits
            if (digitsOnly) {
               StringBuilder digits = new StringBuilder();
               int length = text.length();
               for (int i = 0; i < length; i++) {
                  char c = text.charAt(i);
                  // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9, so
                  // such characters survive the filter.
                  if (Character.isDigit(c)) {
                     digits.append(c);
                  }
               }

               // Example: the value "a1-2b3" in digits-only mode becomes "123", and the value
               // "abc" becomes an empty string.
               text = digits.toString();
            }

            // The flag is computed from the filtered text, so "abc" in digits-only mode yields
            // false even though the raw value was not empty.
            boolean notEmpty = text.length() > 0;
            // The input type is 3 in digits-only mode and 0 otherwise. Supporting text, title and
            // label pass through from the state unchanged.
            int inputType = digitsOnly ? 3 : 0;
            return new SingleInputBottomSheetUiState(inputType, text, state.getSupportingText(), state.getTitle(), state.getLabel(), notEmpty);
         }
         case 24: {
            // There is no getClass check here, so a null argument throws NullPointerException at
            // the field read instead.
            return ((SiteCategoryResult)p).value;
         }
         case 25: {
            Module module = (Module)p;
            module.getClass();
            Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            // ErrorHandlerViewModel is indexed directly, while SiteBottomSheetViewModel goes
            // through CommonUtils.subscribeWith. Both are root-scope Factory definitions.
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ErrorHandlerViewModel.class), null, new ViewModelBindingHolder(2), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SiteBottomSheetViewModel.class), null, new DefinitionFactory(5), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 26: {
            // Maps a cell to its id. A null cell throws NullPointerException at the call.
            return ((SiteCellUiModel)p).getId();
         }
         case 27: {
            Module module = (Module)p;
            module.getClass();
            // Registers the category sheet's view model as the only definition in this module, a
            // root-scope Factory.
            CommonUtils.subscribeWith(
               new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SiteCategoryBottomSheetViewModel.class), null, new DefinitionFactory(6), Kind.Factory, EmptyList.INSTANCE), module
            );
            return Unit.INSTANCE;
         }
         case 28: {
            ((StateInitParams)p).getClass();
            List categories = EmptyList.INSTANCE;
            // Starting state: no categories, an empty search text, and selected id -1L, so only a
            // category whose id is -1 would show as selected.
            return new SiteCategoryState(categories, -1L, "");
         }
         default: {
            // Default covers kind 29 and every other value outside 0 to 28. A null state throws
            // NullPointerException at getClass.
            SiteCategoryState state = (SiteCategoryState)p;
            state.getClass();
            List categories = state.getSiteCategoryList();
            String query = state.getSearchText();
            // First pass: lastIndex ends as the position, in the full list, of the last category
            // whose name contains the query ignoring case. It stays -1 when no category matches.
            int lastIndex = -1;
            int scanIndex = 0;
            // The list is iterated as a raw Iterable and each element is cast to NameEntry, so an
            // element of another type throws ClassCastException.
            for (Object scanned : (Iterable)categories) {
               // The third argument, true, makes the match ignore case, so the query "ap" matches
               // "Apple" and "APRICOT".
               if (StringsKt.contains(((NameEntry)scanned).getName(), query, true)) {
                  lastIndex = scanIndex;
               }

               scanIndex++;
            }
            // Second pass builds one cell per matching category, in list order, and skips the
            // rest.
            ArrayList cells = new ArrayList<>();
            int index = 0;

            // keeps the categories matching the query, marking the selected one and rounding the last cell
            for (Object item : (Iterable)categories) {
               int nextIndex = index + 1;
               SiteCellUiModel cell = null;
               NameEntry entry = (NameEntry)item;
               // Checked against the state's selected id for every category, so if ids repeat,
               // more than one cell can be marked selected.
               boolean selected = entry.getId() == state.getSelectedSiteCategoryId();
               // index counts every category, matched or not, and lastIndex is the last category
               // that matches the query, so last marks the last built cell.
               boolean last = index == lastIndex;
               if (StringsKt.contains(entry.getName(), query, true)) {
                  PeriodMiddleSection title = new PeriodMiddleSection(entry.getName(), null, null, null, null, 30);
                  // Example: names Apple, Banana, Apricot with query "ap" give lastIndex 2. Apple
                  // gets NONE and Apricot, the last cell, gets BOTTOM, while Banana yields no
                  // cell.
                  CellCornersType corners = last ? CellCornersType.BOTTOM : CellCornersType.NONE;
                  cell = new SiteCellUiModel(entry.getId(), title, corners, selected);
               }

               // The cell stays null for a category that does not match, so only matches are
               // added.
               if (cell != null) {
                  cells.add(cell);
               }

               index = nextIndex;
            }

            // Returns a read-only copy of the built cells together with the query. When no
            // category matches, the list is empty.
            return new SiteCategoryUiState(CollectionsKt.toList(cells), query);
         }
      }
   }
}
