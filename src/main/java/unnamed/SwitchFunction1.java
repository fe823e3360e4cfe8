/*
 * Function1 whose invoke picks one behavior from caseIndex, which is fixed at construction. Each
 * case casts the argument to the type it expects, so a mismatched argument throws
 * ClassCastException. Cases build UI list states from screen state, produce initial states from a
 * SavedStateHandle, register Koin definitions into a Module or a scope, extract keys from cell
 * models, or accept an argument and return Unit. The bare getClass() calls act only as null checks
 * that throw NullPointerException on a null argument.
 */
package unnamed;

import com.dordenex.database.AffilateDatabase;
import com.dordenex.settings.api.domain.model.DashBoardReportPeriod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;


import org.koin.core.definition.Kind;
import org.melvorix.uikit.core.CellCornersType;

// Runs one of several lambda bodies, chosen by caseIndex.
public final class SwitchFunction1 implements Function1 {
    /**
     * Chooses the branch in invoke. Values not listed there, negatives included, fall to the
     * default String branch.
     */
    public final int caseIndex;

    public SwitchFunction1(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.caseIndex) {
            case 0:
                {
                    // Builds the filtered country list from the state. Only countries whose name
                    // contains the query, ignoring case, become cells, and they keep their
                    // original order.
                    CountrySearchState state = (CountrySearchState) o;
                    state.getClass();
                    List countries = state.countries;
                    String query = state.query;
                    // lastIndex is the last country that passes the query, so BOTTOM corners go
                    // to the last cell built.
                    int lastIndex = -1;
                    int scanIndex = 0;
                    for (Object scanned : (Iterable) countries) {
                        if (StringsKt.contains(((CountryModel) scanned).getName(), query, true)) {
                            lastIndex = scanIndex;
                        }
                        scanIndex++;
                    }
                    Iterable iterable = (Iterable) countries;
                    ArrayList list = new ArrayList<>();
                    int i = 0;
                    for (Object element : iterable) {
                        int next = i + 1;
                        // The counter only goes negative after int overflow, which is reported
                        // rather than producing wrong positions.
                        if (i < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        CountryModel country = (CountryModel) element;
                        // Linear search of countryItems for the flag whose country id equals this
                        // country's id, so the cost grows with both list sizes. Without a match,
                        // the path is an empty string.
                        Iterator iterator = ((Iterable) state.countryItems).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (((CountryFlagModel) found).getCountryId() != country.getId());
                        CountryFlagModel item = (CountryFlagModel) found;
                        String path = item != null ? item.getPath() : "";
                        long id = country.getId();
                        String name = country.getName();
                        // Selection depends only on the id matching selectedCountryId, not on the
                        // filter.
                        boolean selected = id == state.selectedCountryId;
                        boolean last = i == lastIndex;
                        CountryCellUiModel cell;
                        // Example: Spain, France and Sweden with query "s" yield Spain with NONE
                        // corners and Sweden with BOTTOM, since it is the last match; France gets
                        // no cell. An empty query keeps every country.
                        if (StringsKt.contains(name, query, true)) {
                            long countryId = country.getId();
                            CellCornersType type = last ? CellCornersType.BOTTOM : CellCornersType.NONE;
                            UrlImageData image;
                            // Id -1 gets no image; any other id gets the flag path together with
                            // the placeholder icon.
                            if (countryId != -1L) {
                                int ic_flag_placeholder = IconResources.ic_flag_placeholder;
                                image = new UrlImageData(path, ic_flag_placeholder);
                            } else {
                                image = null;
                            }
                            cell = new CountryCellUiModel(name, countryId, selected, type, image);
                        } else {
                            cell = null;
                        }
                        if (cell != null) {
                            list.add(cell);
                        }
                        i = next;
                    }
                    // Returns the cells as a persistent list, together with the query that
                    // filtered them.
                    List chips = ExtensionsKt.toPersistentList(list);
                    return new CountryListState(chips, query);
                }
            case 1:
                {
                    ((SavedStateHandle) o).getClass();
                    // Initial picker state. The handle is only null-checked, and the state starts
                    // with id -1, an empty query and two empty lists.
                    EmptyList list;
                    EmptyList list1 = list = EmptyList.INSTANCE;
                    return new CountryPickerState(-1L, "", list1, list);
                }
            case 2:
                {
                    // Key selector mapping a currency cell to its id.
                    CurrencyCellUiModel cell = (CurrencyCellUiModel) o;
                    cell.getClass();
                    return cell.getId();
                }
            case 3:
                {
                    // Registers a Koin factory for CardViewModel under the root scope qualifier,
                    // with no name qualifier and no secondary types. The factory kind means each
                    // request builds a new instance. The definition reaches the module through
                    // CommonUtils.subscribeWith.
                    Module builder = (Module) o;
                    builder.getClass();
                    DefinitionFactory2 factory = new DefinitionFactory2(8);
                    Kind kind = Kind.Factory;
                    EmptyList list = EmptyList.INSTANCE;
                    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(CardViewModel.class);
                    Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    CommonUtils.subscribeWith(new BeanDefinition(rootScope, orCreateKotlinClass, null, factory, kind, list), builder);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CurrencyState state = (CurrencyState) o;
                    state.getClass();
                    List currencies = state.getCurrencies();
                    long selectedId = state.getSelectedCurrencyId();
                    // Unlike case 0, there is no filter. Each currency becomes a cell, the one at
                    // the last index gets BOTTOM corners, and the one whose id equals selectedId
                    // is marked selected. An empty list yields an empty state list.
                    int lastIndex = CollectionUtils.lastIndex(currencies);
                    Iterable iterable = (Iterable) currencies;
                    // Presizes the list to the input's size, or to 10 when the input is not a
                    // Collection.
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(size);
                    int i = 0;
                    for (Object element : iterable) {
                        int next = i + 1;
                        if (i < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        Currency currency = (Currency) element;
                        long id = currency.getId();
                        boolean selected = id == selectedId;
                        boolean last = i == lastIndex;
                        String name = currency.getName();
                        // Only the name is filled in; the other section parts are null.
                        PeriodMiddleSection section = new PeriodMiddleSection(name, null, null, null, null, 30);
                        CellCornersType type = last ? CellCornersType.BOTTOM : CellCornersType.NONE;
                        list.add(new CurrencyCellUiModel(id, section, type, selected));
                        i = next;
                    }
                    List chips = ExtensionsKt.toPersistentList(list);
                    // The state's title visibility is carried into the second field of the result.
                    boolean expanded = state.isTitleVisible();
                    return new CurrencyListUiState(chips, expanded);
                }
            case 5:
                {
                    // Key selector mapping a dashboard period cell to its period.
                    DashboardPeriodCellUiModel cell = (DashboardPeriodCellUiModel) o;
                    cell.getClass();
                    return cell.getPeriod();
                }
            case 6:
                {
                    // Same registration as case 3, for RestoreViewModel.
                    Module builder = (Module) o;
                    builder.getClass();
                    DefinitionFactory2 factory = new DefinitionFactory2(9);
                    Kind kind = Kind.Factory;
                    EmptyList list = EmptyList.INSTANCE;
                    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(RestoreViewModel.class);
                    Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    CommonUtils.subscribeWith(new BeanDefinition(rootScope, orCreateKotlinClass, null, factory, kind, list), builder);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Dashboard scope: five factory definitions, each bound to this scope's
                    // qualifier and added to the scope's module. CoordinatorPair,
                    // DashboardDataSource, DashboardRepository and DashboardInteractor go through
                    // indexPrimaryType. DashboardViewModel goes through CommonUtils.subscribeWith.
                    ScopeDSL pair = (ScopeDSL) o;
                    pair.getClass();
                    FeatureDefinitionFactory factory1 = new FeatureDefinitionFactory(22);
                    Module config = pair.getModule();
                    Qualifier descriptor = pair.getScopeQualifier();
                    Kind kind = Kind.Factory;
                    EmptyList list = EmptyList.INSTANCE;
                    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(CoordinatorPair.class);
                    // As in the other registrations, the definition has no name qualifier and an
                    // empty list of secondary types.
                    BeanDefinition spec = new BeanDefinition(descriptor, orCreateKotlinClass, null, factory1, kind, list);
                    // FactoryInstanceFactory makes Koin build a new instance for this definition
                    // on each request.
                    config.indexPrimaryType(new FactoryInstanceFactory(spec));
                    FeatureDefinitionFactory factory2 = new FeatureDefinitionFactory(23);
                    Qualifier descriptor1 = pair.getScopeQualifier();
                    KClass orCreateKotlinClass1 = Reflection.getOrCreateKotlinClass(DashboardDataSource.class);
                    BeanDefinition spec1 = new BeanDefinition(descriptor1, orCreateKotlinClass1, null, factory2, kind, list);
                    config.indexPrimaryType(new FactoryInstanceFactory(spec1));
                    FeatureDefinitionFactory factory3 = new FeatureDefinitionFactory(24);
                    Qualifier descriptor2 = pair.getScopeQualifier();
                    KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(DashboardRepository.class);
                    BeanDefinition spec2 = new BeanDefinition(descriptor2, orCreateKotlinClass2, null, factory3, kind, list);
                    config.indexPrimaryType(new FactoryInstanceFactory(spec2));
                    DefinitionFactory2 factory4 = new DefinitionFactory2(10);
                    Qualifier descriptor3 = pair.getScopeQualifier();
                    KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(DashboardInteractor.class);
                    BeanDefinition spec3 = new BeanDefinition(descriptor3, orCreateKotlinClass3, null, factory4, kind, list);
                    config.indexPrimaryType(new FactoryInstanceFactory(spec3));
                    FeatureDefinitionFactory factory5 = new FeatureDefinitionFactory(25);
                    Qualifier descriptor4 = pair.getScopeQualifier();
                    KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(DashboardViewModel.class);
                    CommonUtils.subscribeWith(new BeanDefinition(descriptor4, orCreateKotlinClass4, null, factory5, kind, list), config);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ((SavedStateHandle) o).getClass();
                    // Initial dashboard state; the handle is only null-checked. It starts with the
                    // profile circle icon, empty texts, a currency with id -1 and an empty name,
                    // and the period YESTERDAY.
                    int ic_glyph_profile_circle = IconResources.ic_glyph_profile_circle;
                    ProfileHeaderState header = new ProfileHeaderState(ic_glyph_profile_circle, "", "");
                    DashboardMetrics metrics = new DashboardMetrics("", "", "", "", "");
                    DashboardTotals totals = new DashboardTotals("", "", "", "");
                    Currency currency = new Currency(-1L, "");
                    DashBoardReportPeriod period = DashBoardReportPeriod.YESTERDAY;
                    DashboardSelection selection = new DashboardSelection(currency, period);
                    return new DashboardState(0, false, header, metrics, totals, selection);
                }
            case 9:
                {
                    // Root-scope singletons: AffilateDatabase, then AffiliateDao. Each is wrapped
                    // in a SingleInstanceFactory, so Koin creates it once and shares it, and both
                    // reuse one root qualifier.
                    Module builder = (Module) o;
                    builder.getClass();
                    DefinitionFactory2 factory = new DefinitionFactory2(13);
                    Kind kind = Kind.Singleton;
                    EmptyList list = EmptyList.INSTANCE;
                    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AffilateDatabase.class);
                    Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    BeanDefinition spec = new BeanDefinition(rootScope, orCreateKotlinClass, null, factory, kind, list);
                    builder.indexPrimaryType(new SingleInstanceFactory(spec));
                    DefinitionFactory2 factory2 = new DefinitionFactory2(14);
                    KClass orCreateKotlinClass1 = Reflection.getOrCreateKotlinClass(AffiliateDao.class);
                    BeanDefinition spec1 = new BeanDefinition(rootScope, orCreateKotlinClass1, null, factory2, kind, list);
                    builder.indexPrimaryType(new SingleInstanceFactory(spec1));
                    return Unit.INSTANCE;
                }
            // The library cases (10, 11 and 17) stand in SwitchFunction1Library.java.
            case 10: case 11: case 17:
                throw new IllegalArgumentException("SwitchFunction1 case " + this.caseIndex);
            case 12:
                // Delegates all drawing to DrawUtils.draw.
                DrawUtils.draw((DrawScope) o);
                return Unit.INSTANCE;
            case 13:
                {
                    // Placement callback that places nothing.
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Registration scope: factories for RegistrationSource and
                    // RegistrationViewModel2 are added through indexPrimaryType, then
                    // RegistrationInteractor through CommonUtils.subscribeWith, all under this
                    // scope's qualifier.
                    ScopeDSL pair = (ScopeDSL) o;
                    pair.getClass();
                    FeatureDefinitionFactory factory1 = new FeatureDefinitionFactory(26);
                    Module config = pair.getModule();
                    Qualifier descriptor = pair.getScopeQualifier();
                    Kind kind = Kind.Factory;
                    EmptyList list = EmptyList.INSTANCE;
                    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(RegistrationSource.class);
                    BeanDefinition spec = new BeanDefinition(descriptor, orCreateKotlinClass, null, factory1, kind, list);
                    config.indexPrimaryType(new FactoryInstanceFactory(spec));
                    FeatureDefinitionFactory factory2 = new FeatureDefinitionFactory(27);
                    Qualifier descriptor1 = pair.getScopeQualifier();
                    KClass orCreateKotlinClass1 = Reflection.getOrCreateKotlinClass(RegistrationViewModel2.class);
                    BeanDefinition spec1 = new BeanDefinition(descriptor1, orCreateKotlinClass1, null, factory2, kind, list);
                    config.indexPrimaryType(new FactoryInstanceFactory(spec1));
                    DefinitionFactory2 factory3 = new DefinitionFactory2(16);
                    Qualifier descriptor2 = pair.getScopeQualifier();
                    KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(RegistrationInteractor.class);
                    CommonUtils.subscribeWith(new BeanDefinition(descriptor2, orCreateKotlinClass2, null, factory3, kind, list), config);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Filter predicate that accepts every candidate.
                    FilterCandidate candidate = (FilterCandidate) o;
                    return Boolean.TRUE;
                }
            case 16:
                {
                    // Also places nothing.
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                    return Unit.INSTANCE;
                }
            // Creates a new DialogStateObserver on each call; the parameters are only
            // null-checked.
            case 18:
                {
                    ((CreationParams) o).getClass();
                    return new DialogStateObserver();
                }
            // For cases 19 to 28 and the default, the argument must be a String. Null or any other
            // type throws; otherwise the argument is ignored and Unit is returned.
            case 19:
                {
                    ((String) o).getClass();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ((String) o).getClass();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ((String) o).getClass();
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    ((String) o).getClass();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ((String) o).getClass();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    ((String) o).getClass();
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ((String) o).getClass();
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ((String) o).getClass();
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ((String) o).getClass();
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    ((String) o).getClass();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((String) o).getClass();
                    return Unit.INSTANCE;
                }
        }
    }
}
