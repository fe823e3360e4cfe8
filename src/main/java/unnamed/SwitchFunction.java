/*
 * Serves many unrelated Kotlin one-argument lambdas from one class, with the branch picked by the
 * id fixed at construction. Several branches are Koin module or scope bodies that register factory
 * definitions. Others build initial UI states from a SavedStateHandle, return or unwrap their
 * argument, return Unit, or read display density. Case 23 passes a new instance with id 24 as the
 * body of the test-section scope, so those two ids must stay paired. Ids with no branch throw
 * IllegalArgumentException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.SavedStateHandle;

import com.dordenex.core.models.ReportPeriod;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;


import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;

public final class SwitchFunction implements Function1 {
    public final int id;

    public SwitchFunction(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        // Each instance always takes the same branch, because the id cannot change. Ids 0 and 18
        // ignore the argument and just return Unit.
        switch (this.id) {
            case 0:
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                Module configBuilder = (Module) obj;
                // getClass() is called only so that a null argument throws NullPointerException
                // before anything is registered. Most later branches use the same pattern.
                configBuilder.getClass();
                // Every definition in these blocks is a Koin factory, giving a fresh instance per
                // lookup, with no qualifier and no secondary types. Here they are bound to the
                // root scope.
                Kind kind = Kind.Factory;
                DefinitionFactory3 definitionFactory3 = new DefinitionFactory3(3);
                EmptyList emptyList = EmptyList.INSTANCE;
                // The last definition of each registration block goes through
                // CommonUtils.subscribeWith with the module, rather than through indexPrimaryType
                // directly.
                CommonUtils.subscribeWith(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TypeAuthorizationResolverStub.class), null, definitionFactory3, kind, emptyList), configBuilder);
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                // Scope bodies like this one take the qualifier from the ScopeDSL, so their
                // definitions belong to that scope instead of the root scope.
                ScopeDSL scopedPair = (ScopeDSL) obj;
                scopedPair.getClass();
                Kind kind2 = Kind.Factory;
                DefinitionFactory3 definitionFactory32 = new DefinitionFactory3(4);
                EmptyList emptyList2 = EmptyList.INSTANCE;
                // The data source is indexed first, then the interactor is added through
                // subscribeWith.
                scopedPair.getModule().indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportDataSource.class), null, definitionFactory32, kind2, emptyList2)));
                CommonUtils.subscribeWith(new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportInteractor.class), null, new DefinitionFactory3(5), kind2, emptyList2), scopedPair.getModule());
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                ReportItemHolder reportItemHolder = (ReportItemHolder) obj;
                reportItemHolder.getClass();
                // Unwraps the holder and returns its value field.
                return reportItemHolder.value;
            case 5:
                // Builds a map keyed by ReportRow.id in list order. An empty list gives an empty
                // map.
                List list = (List) obj;
                list.getClass();
                List<ReportRow> list2 = list;
                // A computed capacity under 16 is raised to 16 before the map is built. A
                // duplicate id keeps its first position in the map, but the later row replaces the
                // value.
                int i = AnalyticsParams.mapCapacity(CollectionUtils2.sizeOrDefault(list2, 10));
                if (i < 16) {
                    i = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(i);
                for (Object t : list2) {
                    linkedHashMap.put(((ReportRow) t).getId(), t);
                }
                return linkedHashMap;
            case 6:
                // The saved-state handle is not read, so the result is always the same default.
                // Its flags are true and false, and both filter states use the YESTERDAY period
                // with an EmptyString of -1 and empty text. It also holds an empty list and set,
                // and a placeholder row of zeros and empty strings.
                SavedStateHandle parameterStore = (SavedStateHandle) obj;
                parameterStore.getClass();
                ReportPeriod reportPeriod = ReportPeriod.YESTERDAY;
                return new SubPartnersReportUiState(true, false, new SubPartnersReportFilterState(new PeriodDate(reportPeriod), new EmptyString(-1L, ""), ""), new SubPartnersReportFilterState(new PeriodDate(reportPeriod), new EmptyString(-1L, ""), ""), false, new ProfitSource(false, new ReportRow(0, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0.0d, 0.0d, 0.0d, 0.0d, "")), EmptyList.INSTANCE, EmptySet.INSTANCE);
            case 7:
                Module configBuilder2 = (Module) obj;
                configBuilder2.getClass();
                Kind kind3 = Kind.Factory;
                DefinitionFactory3 definitionFactory33 = new DefinitionFactory3(6);
                EmptyList emptyList3 = EmptyList.INSTANCE;
                // Four factories are indexed in the root scope in this order, then the
                // sub-partners report view model is added through subscribeWith.
                configBuilder2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RouteBinding.class), null, definitionFactory33, kind3, emptyList3)));
                configBuilder2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportStatusPoller.class), null, new DefinitionFactory3(7), kind3, emptyList3)));
                configBuilder2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SubPartnersReportInteractor.class), null, new DefinitionFactory3(8), kind3, emptyList3)));
                configBuilder2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportRepository2.class), null, new DefinitionFactory(9), kind3, emptyList3)));
                CommonUtils.subscribeWith(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SubPartnersReportViewModel.class), null, new DefinitionFactory3(9), kind3, emptyList3), configBuilder2);
                unit = Unit.INSTANCE;
                return unit;
            case 8:
                Module configBuilder3 = (Module) obj;
                configBuilder3.getClass();
                Kind kind4 = Kind.Factory;
                DefinitionFactory3 definitionFactory34 = new DefinitionFactory3(10);
                EmptyList emptyList4 = EmptyList.INSTANCE;
                // Follows the same shape as case 7: three root-scope factories, then the error
                // report dialog view model through subscribeWith.
                configBuilder3.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SummaryReportRepository.class), null, definitionFactory34, kind4, emptyList4)));
                configBuilder3.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppSettings.class), null, new DefinitionFactory3(11), kind4, emptyList4)));
                configBuilder3.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SummaryReportInteractor.class), null, new DefinitionFactory(10), kind4, emptyList4)));
                CommonUtils.subscribeWith(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ErrorReportDialogViewModel.class), null, new DefinitionFactory3(12), kind4, emptyList4), configBuilder3);
                unit = Unit.INSTANCE;
                return unit;
            case 9:
                // Cases 9 and 10 use the transition scope only for the null check. Each returns a
                // fresh theme factory built from the default colour and typography schemes.
                AnimatedContentTransitionScope themeScope = (AnimatedContentTransitionScope) obj;
                themeScope.getClass();
                return new ThemeViewModelFactory(DefaultColorScheme.DEFAULT, DefaultTypographyScheme.DEFAULT);
            case 10:
                AnimatedContentTransitionScope themeScope2 = (AnimatedContentTransitionScope) obj;
                themeScope2.getClass();
                return new ThemeViewModelFactory(DefaultColorScheme.DEFAULT, DefaultTypographyScheme.DEFAULT);
            case 11:
                ScopeDSL scopedPair2 = (ScopeDSL) obj;
                scopedPair2.getClass();
                Kind kind5 = Kind.Factory;
                DefinitionFactory3 definitionFactory35 = new DefinitionFactory3(13);
                EmptyList emptyList5 = EmptyList.INSTANCE;
                // Registers four balance-related factories in the scope given by the ScopeDSL,
                // then adds the balance view model.
                scopedPair2.getModule().indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopedPair2.getScopeQualifier(), Reflection.getOrCreateKotlinClass(BalanceRepository.class), null, definitionFactory35, kind5, emptyList5)));
                scopedPair2.getModule().indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopedPair2.getScopeQualifier(), Reflection.getOrCreateKotlinClass(BalanceDataSource.class), null, new DefinitionFactory3(14), kind5, emptyList5)));
                scopedPair2.getModule().indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopedPair2.getScopeQualifier(), Reflection.getOrCreateKotlinClass(BalanceMapper.class), null, new DefinitionFactory3(15), kind5, emptyList5)));
                scopedPair2.getModule().indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopedPair2.getScopeQualifier(), Reflection.getOrCreateKotlinClass(LocalizedRepository.class), null, new DefinitionFactory(15), kind5, emptyList5)));
                CommonUtils.subscribeWith(new BeanDefinition(scopedPair2.getScopeQualifier(), Reflection.getOrCreateKotlinClass(BalanceViewModel.class), null, new DefinitionFactory(16), kind5, emptyList5), scopedPair2.getModule());
                unit = Unit.INSTANCE;
                return unit;
            case 12:
                SavedStateHandle parameterStore2 = (SavedStateHandle) obj;
                parameterStore2.getClass();
                // As in case 6, the handle is not read. The support state starts with an empty
                // list and set, flags true and false, and empty text.
                return new SupportState(EmptyList.INSTANCE, EmptySet.INSTANCE, true, false, "");
            case 13:
                SemanticsPropertyReceiver propertyReceiver = (SemanticsPropertyReceiver) obj;
                // (a guess: the Boolean key set true is lost; the traversal-group flag is one such key)
                propertyReceiver.set(SemanticsProperties.INSTANCE.getIsTraversalGroup(), Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                Context context = (Context) obj;
                // Returns 1.0 whatever the context, with no null check. Case 16, by contrast,
                // reads the display density from the context's resources.
                return Float.valueOf(1.0f);
            case 16:
                return Float.valueOf(((Context) obj).getResources().getDisplayMetrics().density);
            case 18:
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 20:
                Module configBuilder4 = (Module) obj;
                configBuilder4.getClass();
                Kind kind6 = Kind.Factory;
                DefinitionFactory3 definitionFactory36 = new DefinitionFactory3(16);
                EmptyList emptyList6 = EmptyList.INSTANCE;
                CommonUtils.subscribeWith(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ToggleStateViewModel.class), null, definitionFactory36, kind6, emptyList6), configBuilder4);
                unit = Unit.INSTANCE;
                return unit;
            case 21:
                SavedStateHandle parameterStore3 = (SavedStateHandle) obj;
                parameterStore3.getClass();
                // Both keys fall back to defaults when absent, empty text and false, so a fresh
                // handle gives a state with empty input and visibility false.
                String str = (String) RadioGroupRenderer.getOrDefault(parameterStore3, "INPUT_VALUE_KEY", "");
                boolean booleanValue = ((Boolean) RadioGroupRenderer.getOrDefault(parameterStore3, "INPUT_VISIBLE_KEY", Boolean.FALSE)).booleanValue();
                return new TestSectionDialogState(str, booleanValue);
            case 22:
                TestSectionDialogState testSectionDialogState = (TestSectionDialogState) obj;
                testSectionDialogState.getClass();
                // Cases 22 and 26 return their argument unchanged after the null check.
                return testSectionDialogState;
            case 23:
                Module configBuilder5 = (Module) obj;
                configBuilder5.getClass();
                Kind kind7 = Kind.Factory;
                DefinitionFactory definitionFactory2 = new DefinitionFactory(19);
                EmptyList emptyList7 = EmptyList.INSTANCE;
                // Registers six settings and preference factories in the root scope in this order,
                // then the profile service through subscribeWith.
                configBuilder5.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsStore.class), null, definitionFactory2, kind7, emptyList7)));
                configBuilder5.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsDataSource.class), null, new DefinitionFactory(20), kind7, emptyList7)));
                configBuilder5.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, new DefinitionFactory(21), kind7, emptyList7)));
                configBuilder5.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CashierLimits.class), null, new DefinitionFactory(22), kind7, emptyList7)));
                configBuilder5.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferencesStore2.class), null, new DefinitionFactory(23), kind7, emptyList7)));
                configBuilder5.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferencesService.class), null, new DefinitionFactory(24), kind7, emptyList7)));
                CommonUtils.subscribeWith(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileService.class), null, new DefinitionFactory(25), kind7, emptyList7), configBuilder5);
                // The test-section scope is declared last, with new SwitchFunction(24) as its
                // body, so case 24 fills this scope. Changing either id breaks that link.
                configBuilder5.scope(TestSectionScope.qualifier, new SwitchFunction(24));
                unit = Unit.INSTANCE;
                return unit;
            case 24:
                ScopeDSL scopedPair3 = (ScopeDSL) obj;
                scopedPair3.getClass();
                Kind kind8 = Kind.Factory;
                DefinitionFactory3 definitionFactory37 = new DefinitionFactory3(17);
                EmptyList emptyList8 = EmptyList.INSTANCE;
                // All six definitions use the test-section scope qualifier handed in through case
                // 23. The interactor comes last, through subscribeWith.
                scopedPair3.getModule().indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopedPair3.getScopeQualifier(), Reflection.getOrCreateKotlinClass(TestSectionDataSource.class), null, definitionFactory37, kind8, emptyList8)));
                scopedPair3.getModule().indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopedPair3.getScopeQualifier(), Reflection.getOrCreateKotlinClass(TestSectionRepository.class), null, new DefinitionFactory3(18), kind8, emptyList8)));
                scopedPair3.getModule().indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopedPair3.getScopeQualifier(), Reflection.getOrCreateKotlinClass(StateHolder4.class), null, new DefinitionFactory3(19), kind8, emptyList8)));
                scopedPair3.getModule().indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopedPair3.getScopeQualifier(), Reflection.getOrCreateKotlinClass(TestSectionReader.class), null, new DefinitionFactory3(20), kind8, emptyList8)));
                scopedPair3.getModule().indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopedPair3.getScopeQualifier(), Reflection.getOrCreateKotlinClass(TestSectionWriter.class), null, new DefinitionFactory3(21), kind8, emptyList8)));
                CommonUtils.subscribeWith(new BeanDefinition(scopedPair3.getScopeQualifier(), Reflection.getOrCreateKotlinClass(TestSectionInteractor.class), null, new DefinitionFactory3(22), kind8, emptyList8), scopedPair3.getModule());
                unit = Unit.INSTANCE;
                return unit;
            case 25:
                ScopeDSL scopedPair4 = (ScopeDSL) obj;
                scopedPair4.getClass();
                Kind kind9 = Kind.Factory;
                // Adds only the settings test-section view model to the given scope.
                CommonUtils.subscribeWith(new BeanDefinition(scopedPair4.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsTestSectionViewModel.class), null, new DefinitionFactory3(23), kind9, EmptyList.INSTANCE), scopedPair4.getModule());
                unit = Unit.INSTANCE;
                return unit;
            case 26:
                ToggleState toggleState = (ToggleState) obj;
                toggleState.getClass();
                return toggleState;
            // The library cases (1, 14, 17, 19, 27, 28 and the default branch) stand in SwitchFunctionLibrary.java.
            case 1: case 14: case 17: case 19: case 27: case 28: default:
                // Any id without its own branch, including those listed, fails with an
                // IllegalArgumentException whose message names the id.
                throw new IllegalArgumentException("SwitchFunction case " + this.id);
        }
    }
}
