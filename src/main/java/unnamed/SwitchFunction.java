package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.dordenex.core.models.ReportPeriod;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.test.TestScopeImpl;

import org.koin.core.definition.Kind;

/**
 * The id picks the branch in invoke and is fixed at construction. Other code depends on these
 * numbers (case 23 builds new SwitchFunction(24)), so renumbering a branch changes what existing
 * callers get.
 */
public final class SwitchFunction implements Function1 {
    public final int id;

    public SwitchFunction(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        // Each branch casts obj to its own expected type. Passing the wrong type for an id throws
        // ClassCastException before any work is done.
        switch (this.id) {
            case 0:
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 1:
                LayoutPlacer layoutPlacer = (LayoutPlacer) obj;
                return Unit.INSTANCE;
            case 2:
                ConfigBuilder configBuilder = (ConfigBuilder) obj;
                // getClass() is used only as a null check: a null ConfigBuilder throws
                // NullPointerException here, before anything is registered.
                configBuilder.getClass();
                // Kind.Factory gives every definition in this branch a new instance on each
                // request, not a shared single instance.
                Kind kind = Kind.Factory;
                DefinitionFactory3 definitionFactory3 = new DefinitionFactory3(3);
                EmptyList emptyList = EmptyList.INSTANCE;
                CommonUtils.subscribeWith(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(TypeAuthorizationResolverStub.class), null, definitionFactory3, kind, emptyList), configBuilder);
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                ScopedPair scopedPair = (ScopedPair) obj;
                scopedPair.getClass();
                Kind kind2 = Kind.Factory;
                DefinitionFactory3 definitionFactory32 = new DefinitionFactory3(4);
                EmptyList emptyList2 = EmptyList.INSTANCE;
                // Binds ReportDataSource and ReportInteractor under the scope's own descriptor,
                // not the root qualifier, so they resolve only inside that scope.
                scopedPair.config.add(new FactoryBinding(new BeanDefinition(scopedPair.descriptor, Reflection.getOrCreateKotlinClass(ReportDataSource.class), null, definitionFactory32, kind2, emptyList2)));
                CommonUtils.subscribeWith(new BeanDefinition(scopedPair.descriptor, Reflection.getOrCreateKotlinClass(ReportInteractor.class), null, new DefinitionFactory3(5), kind2, emptyList2), scopedPair.config);
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                ReportItemHolder reportItemHolder = (ReportItemHolder) obj;
                reportItemHolder.getClass();
                return reportItemHolder.value;
            case 5:
                // Builds a map keyed by ReportRow.key in list order. An empty list gives an empty
                // map.
                List list = (List) obj;
                list.getClass();
                List<ReportRow> list2 = list;
                int i = AnalyticsParams.mapCapacity(CollectionUtils2.sizeOrDefault(list2, 10));
                // The capacity never goes below 16, so small or empty lists still get the usual
                // default table size.
                if (i < 16) {
                    i = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(i);
                for (Object t : list2) {
                    // If two rows share a key, the later row replaces the earlier value. The key
                    // keeps its first position, because LinkedHashMap does not reorder on
                    // re-insertion.
                    linkedHashMap.put(((ReportRow) t).key, t);
                }
                return linkedHashMap;
            case 6:
                ParameterStore parameterStore = (ParameterStore) obj;
                parameterStore.getClass();
                ReportPeriod reportPeriod = ReportPeriod.YESTERDAY;
                // Initial report state. The two filter states are built as separate objects with
                // equal contents (YESTERDAY period, empty strings), so changing one never affects
                // the other. The total row starts with zeros and empty strings.
                return new ReportUiState(true, false, new SubPartnersReportFilterState(new PeriodDate(reportPeriod), new EmptyString(-1L, ""), ""), new SubPartnersReportFilterState(new PeriodDate(reportPeriod), new EmptyString(-1L, ""), ""), false, new ReportTotalState(false, new ReportRow(0, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0.0d, 0.0d, 0.0d, 0.0d, "")), EmptyList.INSTANCE, EmptySet.INSTANCE);
            case 7:
                ConfigBuilder configBuilder2 = (ConfigBuilder) obj;
                configBuilder2.getClass();
                Kind kind3 = Kind.Factory;
                DefinitionFactory3 definitionFactory33 = new DefinitionFactory3(6);
                EmptyList emptyList3 = EmptyList.INSTANCE;
                // The last definition in each module goes through CommonUtils.subscribeWith
                // instead of add, as in the other registration branches.
                configBuilder2.add(new FactoryBinding(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(RouteBinding.class), null, definitionFactory33, kind3, emptyList3)));
                configBuilder2.add(new FactoryBinding(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(ReportStatusPoller.class), null, new DefinitionFactory3(7), kind3, emptyList3)));
                configBuilder2.add(new FactoryBinding(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(SubPartnersReportInteractor.class), null, new DefinitionFactory3(8), kind3, emptyList3)));
                configBuilder2.add(new FactoryBinding(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(ReportRepository2.class), null, new DefinitionFactory(9), kind3, emptyList3)));
                CommonUtils.subscribeWith(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(SubPartnersReportViewModel.class), null, new DefinitionFactory3(9), kind3, emptyList3), configBuilder2);
                unit = Unit.INSTANCE;
                return unit;
            case 8:
                ConfigBuilder configBuilder3 = (ConfigBuilder) obj;
                configBuilder3.getClass();
                Kind kind4 = Kind.Factory;
                DefinitionFactory3 definitionFactory34 = new DefinitionFactory3(10);
                EmptyList emptyList4 = EmptyList.INSTANCE;
                configBuilder3.add(new FactoryBinding(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(SummaryReportRepository.class), null, definitionFactory34, kind4, emptyList4)));
                configBuilder3.add(new FactoryBinding(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(AppSettings.class), null, new DefinitionFactory3(11), kind4, emptyList4)));
                configBuilder3.add(new FactoryBinding(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(SummaryReportInteractor.class), null, new DefinitionFactory(10), kind4, emptyList4)));
                CommonUtils.subscribeWith(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(SummaryReportViewModel.class), null, new DefinitionFactory3(12), kind4, emptyList4), configBuilder3);
                unit = Unit.INSTANCE;
                return unit;
            case 9:
                ThemeProviderScope themeScope = (ThemeProviderScope) obj;
                themeScope.getClass();
                return new ThemeViewModelFactory(DefaultColorScheme.DEFAULT, DefaultTypographyScheme.DEFAULT);
            case 10:
                ThemeProviderScope themeScope2 = (ThemeProviderScope) obj;
                themeScope2.getClass();
                return new ThemeViewModelFactory(DefaultColorScheme.DEFAULT, DefaultTypographyScheme.DEFAULT);
            case 11:
                ScopedPair scopedPair2 = (ScopedPair) obj;
                scopedPair2.getClass();
                Kind kind5 = Kind.Factory;
                DefinitionFactory3 definitionFactory35 = new DefinitionFactory3(13);
                EmptyList emptyList5 = EmptyList.INSTANCE;
                scopedPair2.config.add(new FactoryBinding(new BeanDefinition(scopedPair2.descriptor, Reflection.getOrCreateKotlinClass(BalanceRepository.class), null, definitionFactory35, kind5, emptyList5)));
                scopedPair2.config.add(new FactoryBinding(new BeanDefinition(scopedPair2.descriptor, Reflection.getOrCreateKotlinClass(BalanceDataSource.class), null, new DefinitionFactory3(14), kind5, emptyList5)));
                scopedPair2.config.add(new FactoryBinding(new BeanDefinition(scopedPair2.descriptor, Reflection.getOrCreateKotlinClass(BalanceMapper.class), null, new DefinitionFactory3(15), kind5, emptyList5)));
                scopedPair2.config.add(new FactoryBinding(new BeanDefinition(scopedPair2.descriptor, Reflection.getOrCreateKotlinClass(BalanceInteractor.class), null, new DefinitionFactory(15), kind5, emptyList5)));
                CommonUtils.subscribeWith(new BeanDefinition(scopedPair2.descriptor, Reflection.getOrCreateKotlinClass(BalanceViewModel.class), null, new DefinitionFactory(16), kind5, emptyList5), scopedPair2.config);
                unit = Unit.INSTANCE;
                return unit;
            case 12:
                ParameterStore parameterStore2 = (ParameterStore) obj;
                parameterStore2.getClass();
                // Initial balance state: empty collections, the first flag true, the second false,
                // and an empty string.
                return new BalanceUiState(EmptyList.INSTANCE, EmptySet.INSTANCE, true, false, "");
            case 13:
                PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                propertyReceiver.set(DrawKeys.markerKey, Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                ValueChangeScope valueChangeScope = (ValueChangeScope) obj;
                return Unit.INSTANCE;
            case 15:
                Context context = (Context) obj;
                // Returns a fixed scale of 1.0 whatever the context. Case 16 reads the real
                // display density instead.
                return Float.valueOf(1.0f);
            case 16:
                return Float.valueOf(((Context) obj).getResources().getDisplayMetrics().density);
            case 17:
                Resources resources = (Resources) obj;
                resources.getClass();
                boolean isNightMode = false;
                // uiMode & 48 isolates Android's UI_MODE_NIGHT_MASK, and 32 is UI_MODE_NIGHT_YES.
                // Night modes "no" and "undefined" both give false.
                if ((resources.getConfiguration().uiMode & 48) == 32) {
                    isNightMode = true;
                }
                return Boolean.valueOf(isNightMode);
            case 18:
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 19:
                return TestScopeImpl.c((Job) obj);
            case 20:
                ConfigBuilder configBuilder4 = (ConfigBuilder) obj;
                configBuilder4.getClass();
                Kind kind6 = Kind.Factory;
                DefinitionFactory3 definitionFactory36 = new DefinitionFactory3(16);
                EmptyList emptyList6 = EmptyList.INSTANCE;
                CommonUtils.subscribeWith(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(ToggleStateViewModel.class), null, definitionFactory36, kind6, emptyList6), configBuilder4);
                unit = Unit.INSTANCE;
                return unit;
            case 21:
                ParameterStore parameterStore3 = (ParameterStore) obj;
                parameterStore3.getClass();
                // Missing keys fall back to an empty input string and a hidden (false) flag, so
                // the dialog state is never built from nulls.
                String str = (String) RadioGroupRenderer.getOrDefault(parameterStore3, "INPUT_VALUE_KEY", "");
                boolean booleanValue = ((Boolean) RadioGroupRenderer.getOrDefault(parameterStore3, "INPUT_VISIBLE_KEY", Boolean.FALSE)).booleanValue();
                return new TestSectionDialogState(str, booleanValue);
            case 22:
                TestSectionDialogState testSectionDialogState = (TestSectionDialogState) obj;
                testSectionDialogState.getClass();
                return testSectionDialogState;
            case 23:
                ConfigBuilder configBuilder5 = (ConfigBuilder) obj;
                configBuilder5.getClass();
                Kind kind7 = Kind.Factory;
                DefinitionFactory definitionFactory2 = new DefinitionFactory(19);
                EmptyList emptyList7 = EmptyList.INSTANCE;
                configBuilder5.add(new FactoryBinding(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(TestSectionController.class), null, definitionFactory2, kind7, emptyList7)));
                configBuilder5.add(new FactoryBinding(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(SettingsDataSource.class), null, new DefinitionFactory(20), kind7, emptyList7)));
                configBuilder5.add(new FactoryBinding(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, new DefinitionFactory(21), kind7, emptyList7)));
                configBuilder5.add(new FactoryBinding(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(CashierLimits.class), null, new DefinitionFactory(22), kind7, emptyList7)));
                configBuilder5.add(new FactoryBinding(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(PreferencesStore2.class), null, new DefinitionFactory(23), kind7, emptyList7)));
                configBuilder5.add(new FactoryBinding(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(PreferencesReader.class), null, new DefinitionFactory(24), kind7, emptyList7)));
                CommonUtils.subscribeWith(new BeanDefinition(CoreQualifiers.root, Reflection.getOrCreateKotlinClass(SettingsInteractor.class), null, new DefinitionFactory(25), kind7, emptyList7), configBuilder5);
                // Registers the nested scope after the root definitions. Its contents come from
                // branch 24, so that branch id must stay in step.
                configBuilder5.scope(TestSectionScope.qualifier, new SwitchFunction(24));
                unit = Unit.INSTANCE;
                return unit;
            case 24:
                ScopedPair scopedPair3 = (ScopedPair) obj;
                scopedPair3.getClass();
                Kind kind8 = Kind.Factory;
                DefinitionFactory3 definitionFactory37 = new DefinitionFactory3(17);
                EmptyList emptyList8 = EmptyList.INSTANCE;
                // Binds the test-section definitions under the scope descriptor, so they resolve
                // only within TestSectionScope.
                scopedPair3.config.add(new FactoryBinding(new BeanDefinition(scopedPair3.descriptor, Reflection.getOrCreateKotlinClass(TestSectionDataSource.class), null, definitionFactory37, kind8, emptyList8)));
                scopedPair3.config.add(new FactoryBinding(new BeanDefinition(scopedPair3.descriptor, Reflection.getOrCreateKotlinClass(TestSectionRepository.class), null, new DefinitionFactory3(18), kind8, emptyList8)));
                scopedPair3.config.add(new FactoryBinding(new BeanDefinition(scopedPair3.descriptor, Reflection.getOrCreateKotlinClass(StateHolder4.class), null, new DefinitionFactory3(19), kind8, emptyList8)));
                scopedPair3.config.add(new FactoryBinding(new BeanDefinition(scopedPair3.descriptor, Reflection.getOrCreateKotlinClass(TestSectionReader.class), null, new DefinitionFactory3(20), kind8, emptyList8)));
                scopedPair3.config.add(new FactoryBinding(new BeanDefinition(scopedPair3.descriptor, Reflection.getOrCreateKotlinClass(TestSectionWriter.class), null, new DefinitionFactory3(21), kind8, emptyList8)));
                CommonUtils.subscribeWith(new BeanDefinition(scopedPair3.descriptor, Reflection.getOrCreateKotlinClass(TestSectionInteractor.class), null, new DefinitionFactory3(22), kind8, emptyList8), scopedPair3.config);
                unit = Unit.INSTANCE;
                return unit;
            case 25:
                ScopedPair scopedPair4 = (ScopedPair) obj;
                scopedPair4.getClass();
                Kind kind9 = Kind.Factory;
                CommonUtils.subscribeWith(new BeanDefinition(scopedPair4.descriptor, Reflection.getOrCreateKotlinClass(SettingsTestSectionViewModel.class), null, new DefinitionFactory3(23), kind9, EmptyList.INSTANCE), scopedPair4.config);
                unit = Unit.INSTANCE;
                return unit;
            case 26:
                ToggleState toggleState = (ToggleState) obj;
                toggleState.getClass();
                return toggleState;
            case 27:
                ScrollMetrics scrollMetrics = (ScrollMetrics) obj;
                String text = scrollMetrics.buffer.text;
                long selection = scrollMetrics.selection;
                int defaultIndex = SelectionRange.defaultIndex;
                // The low 32 bits of selection hold the offset used here. The upper half is
                // ignored.
                int offsetFromStart = (int) (selection & 4294967295L);
                int prevOffset;
                // At offset 0 there is nothing before the cursor, so prevOffset stays -1 and the
                // result is null.
                if (offsetFromStart > 0) {
                    GraphemeBoundaryFinder finder = ComposeUiUtils.graphemeBoundaryFinder();
                    if (finder == null) {
                        if (offsetFromStart > 0) {
                            prevOffset = Character.offsetByCodePoints(text, offsetFromStart, -1);
                        } else {
                            prevOffset = -1;
                        }
                    } else {
                        // The boundary search starts one char before the cursor. A negative result
                        // falls back to stepping back one code point, so a surrogate pair is still
                        // crossed as a unit.
                        prevOffset = finder.previousGraphemeBoundary(offsetFromStart - 1, text);
                        if (prevOffset < 0) {
                            // fall back to code point stepping when no boundary was found
                            if (offsetFromStart > 0) {
                                prevOffset = Character.offsetByCodePoints(text, offsetFromStart, -1);
                            } else {
                                prevOffset = -1;
                            }
                        }
                    }
                } else {
                    prevOffset = -1;
                }
                IntPair offsetCompensation = null;
                if (prevOffset != -1) {
                    // Distance back to the previous boundary. For example, offset 5 with a
                    // boundary at 3 gives IntPair(2, 0).
                    int prevDistance = (int) (scrollMetrics.selection & 4294967295L) - prevOffset;
                    offsetCompensation = new IntPair(prevDistance, 0);
                }
                return offsetCompensation;
            case 28:
                ScrollMetrics scrollMetrics2 = (ScrollMetrics) obj;
                String text2 = scrollMetrics2.buffer.text;
                long selection2 = scrollMetrics2.selection;
                int defaultIndex2 = SelectionRange.defaultIndex;
                // A result of -1 means there is no next boundary, and null is returned.
                int nextBoundary = ComposeUiUtils.nextGraphemeBoundary((int) (selection2 & 4294967295L), text2);
                IntPair offset = null;
                if (nextBoundary != -1) {
                    // For example, offset 3 with the next boundary at 6 gives IntPair(0, 3):
                    // forward moves use the second slot, backward moves the first.
                    int nextDistance = nextBoundary - ((int) (scrollMetrics2.selection & 4294967295L));
                    offset = new IntPair(0, nextDistance);
                }
                return offset;
            default:
                ScrollMetrics scrollMetrics3 = (ScrollMetrics) obj;
                Number cursorIndex = scrollMetrics3.cursorIndex();
                IntPair offset2 = null;
                // Without a cursor index there is nothing to measure from, so the result is null.
                if (cursorIndex != null) {
                    int lastCursorIndex = cursorIndex.intValue();
                    long selection3 = scrollMetrics3.selection;
                    int defaultIndex3 = SelectionRange.defaultIndex;
                    // Offset minus cursor index. For example, offset 8 with cursor index 5 gives
                    // IntPair(3, 0); this goes negative when the cursor lies past the offset.
                    offset2 = new IntPair((int) (selection3 & 4294967295L) - lastCursorIndex, 0);
                }
                return offset2;
        }
    }
}
