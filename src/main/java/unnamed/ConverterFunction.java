package unnamed;

import com.google.gson.Gson;

import java.math.BigInteger;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import org.koin.core.definition.Kind;

/**
 * One Function1 whose behaviour is picked by index. Cases 0/1, 2/3, 4/5 and 6/7 turn a record into
 * a positional list and back. Later cases register definitions into a dj5 module, draw, or pick a
 * key. Index 29 and any other unlisted index reach the default branch.
 */
public final class ConverterFunction implements Function1 {
    public final int index;

    public ConverterFunction(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts obj to its own type, so input meant for another index fails with
        // ClassCastException. The bare getClass() calls throw NullPointerException on a null value
        // before any field is read.
        switch (this.index) {
            case 0:
                l80 attrTV = (l80) obj;
                attrTV.getClass();
                // Field a goes to position 0 and b to position 1, the order case 1 reads back.
                return i41.g(new Object[]{attrTV.a, attrTV.b});
            case 1:
                List it = (List) obj;
                it.getClass();
                // Inverse of case 0. Position 1 may be null; only position 0 is null-checked, and
                // it must be a String.
                Object typeItem = it.get(0);
                typeItem.getClass();
                Object valueItem = it.get(1);
                return new l80((String) typeItem, valueItem);
            case 2:
                xn8 info = (xn8) obj;
                info.getClass();
                // Mirrors case 3, which expects a hh at position 0 and a sh0 at position 1.
                return i41.g(new Object[]{info.a, info.b});
            case 3:
                List tuple = (List) obj;
                tuple.getClass();
                Object algorithmItem = tuple.get(0);
                algorithmItem.getClass();
                hh algorithm = (hh) algorithmItem;
                Object keyItem = tuple.get(1);
                keyItem.getClass();
                return new xn8(algorithm, (sh0) keyItem);
            case 4:
                yu8 c = (yu8) obj;
                c.getClass();
                // Ten entries in a fixed order that case 5 reads back by position. Entries 3 and 5
                // are wrapped in a Pair tagged mv0.e, and case 5 unwraps them with getSecond().
                return i41.g(new Object[]{c.a, c.b, c.c, new Pair(mv0.e, c.d), c.e, new Pair(mv0.e, c.f), c.g, c.h, c.i, c.j});
            case 5:
                List tuple2 = (List) obj;
                tuple2.getClass();
                Object versionItem = tuple2.get(0);
                versionItem.getClass();
                long longValue = ((Long) versionItem).longValue();
                Object serialItem = tuple2.get(1);
                serialItem.getClass();
                BigInteger bigInteger = (BigInteger) serialItem;
                Object signatureItem = tuple2.get(2);
                signatureItem.getClass();
                hh hh2 = (hh) signatureItem;
                Object issuerItem = tuple2.get(3);
                issuerItem.getClass();
                // Only the second half of the Pair is kept; the tag written by case 4 is dropped
                // on decode.
                Object second = ((Pair) issuerItem).getSecond();
                second.getClass();
                List list = (List) second;
                Object validityItem = tuple2.get(4);
                validityItem.getClass();
                rr9 validity = (rr9) validityItem;
                Object subjectNameItem = tuple2.get(5);
                subjectNameItem.getClass();
                Object second2 = ((Pair) subjectNameItem).getSecond();
                second2.getClass();
                List list2 = (List) second2;
                Object subjectItem = tuple2.get(6);
                subjectItem.getClass();
                xn8 subject = (xn8) subjectItem;
                // Positions 7 and 8 are the only ones not null-checked, so both may be absent.
                sh0 issuerUid = (sh0) tuple2.get(7);
                sh0 subjectUid = (sh0) tuple2.get(8);
                Object extensionsItem = tuple2.get(9);
                extensionsItem.getClass();
                return new yu8(longValue, bigInteger, hh2, list, validity, list2, subject, issuerUid, subjectUid, (List) extensionsItem);
            case 6:
                kv0 c2 = (kv0) obj;
                c2.getClass();
                // Three-field layout that case 7 reads back in the same order.
                return i41.g(new Object[]{c2.a, c2.b, c2.c});
            case 7:
                List tuple3 = (List) obj;
                tuple3.getClass();
                Object certificateItem = tuple3.get(0);
                certificateItem.getClass();
                yu8 tbsCertificate = (yu8) certificateItem;
                Object algorithmItem2 = tuple3.get(1);
                algorithmItem2.getClass();
                hh hh3 = (hh) algorithmItem2;
                Object signatureValueItem = tuple3.get(2);
                signatureValueItem.getClass();
                return new kv0(tbsCertificate, hh3, (sh0) signatureValueItem);
            case 8:
                gp6 bounds = (gp6) obj;
                bounds.getClass();
                // Encodes gp6 into three positions; none of these cases decodes it.
                return i41.g(new Object[]{bounds.a, bounds.b, bounds.c});
            case 9:
                yu7 drawBehind = (yu7) obj;
                drawBehind.getClass();
                ContentType.INSTANCE.getClass();
                // Cases 9 and 10 differ only in the fill colour. Both return Unit.
                DrawUtils.fill(drawBehind, ColorSpec.PRIMARY);
                return Unit.INSTANCE;
            case 10:
                yu7 drawBehind2 = (yu7) obj;
                drawBehind2.getClass();
                ContentType.INSTANCE.getClass();
                DrawUtils.fill(drawBehind2, ColorSpec.SECONDARY);
                return Unit.INSTANCE;
            case 11:
                dj5 module = (dj5) obj;
                module.getClass();
                // Factory kind makes the container build a new PasswordChangeViewModel for each
                // request, with DefinitionFactory2 index 16 as the builder.
                DefinitionFactory2 composable = new DefinitionFactory2(16);
                Kind kind = Kind.Factory;
                nf0 beanDefinition = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(PasswordChangeViewModel.class), null, composable, kind, EmptyList.INSTANCE);
                CommonUtils.subscribeWith(beanDefinition, module);
                return Unit.INSTANCE;
            case 12:
                yu7 drawBehind3 = (yu7) obj;
                return Unit.INSTANCE;
            case 13:
                LabeledElement it2 = (LabeledElement) obj;
                it2.getClass();
                throw new ClassCastException();
            case 14:
                LabeledElement it3 = (LabeledElement) obj;
                it3.getClass();
                throw new ClassCastException();
            case 15:
                dj5 module2 = (dj5) obj;
                module2.getClass();
                DefinitionFactory2 composable2 = new DefinitionFactory2(17);
                Kind kind2 = Kind.Factory;
                nf0 beanDefinition2 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(CompanyBottomSheetViewModel.class), null, composable2, kind2, EmptyList.INSTANCE);
                CommonUtils.subscribeWith(beanDefinition2, module2);
                return Unit.INSTANCE;
            case 16:
                CompanyCellUiModel it4 = (CompanyCellUiModel) obj;
                it4.getClass();
                // Key selector returning the cell's id; case 25 does the same for country cells.
                return it4.id;
            case 17:
                dj5 module3 = (dj5) obj;
                module3.getClass();
                DefinitionFactory2 definitionFactory2 = new DefinitionFactory2(18);
                Kind kind3 = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                nf0 beanDefinition3 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(CompanyDetailsRepository.class), null, definitionFactory2, kind3, emptyList);
                // The repository is added directly through rh2, while the view model goes through
                // CommonUtils.subscribeWith. Both use Factory kind.
                module3.a(new rh2(beanDefinition3));
                nf0 beanDefinition4 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(CompanyDetailsViewModel.class), null, new DispatchingFunction(1), kind3, emptyList);
                CommonUtils.subscribeWith(beanDefinition4, module3);
                return Unit.INSTANCE;
            case 18:
                ParameterStore pStore = (ParameterStore) obj;
                pStore.getClass();
                // Starting state built without reading pStore beyond its null check: an empty
                // list, -1 for both long fields and an empty string.
                return new CompanyListState(EmptyList.INSTANCE, -1L, "", -1L);
            case 19:
                dj5 deviceModule = (dj5) obj;
                deviceModule.getClass();
                DispatchingFunction gsonContextHolder = new DispatchingFunction(26);
                Kind kind4 = Kind.Singleton;
                EmptyList emptyTypes = EmptyList.INSTANCE;
                // Singleton kind gives one GsonContextHolder shared by every consumer; it is
                // wrapped in h98, while the Factory definitions below use rh2.
                nf0 beanDefinition5 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(GsonContextHolder.class), null, gsonContextHolder, kind4, emptyTypes);
                deviceModule.a(new h98(beanDefinition5));
                // The DeviceQualifiers.GSON qualifier keeps this per-request Gson apart from the
                // unqualified singleton Gson registered in case 21.
                nf0 beanDefinition6 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(Gson.class), DeviceQualifiers.GSON, new DispatchingFunction(27), Kind.Factory, emptyTypes);
                deviceModule.a(new rh2(beanDefinition6));
                nf0 beanDefinition7 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(DeviceDataSource.class), null, new DispatchingFunction(28), Kind.Factory, emptyTypes);
                deviceModule.a(new rh2(beanDefinition7));
                DispatchingFunction composable3 = new DispatchingFunction(29);
                Kind kind5 = Kind.Factory;
                nf0 beanDefinition8 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, composable3, kind5, emptyTypes);
                CommonUtils.subscribeWith(beanDefinition8, deviceModule);
                return Unit.INSTANCE;
            case 20:
                // Identity: returns the argument unchanged.
                return obj;
            case 21:
                dj5 module4 = (dj5) obj;
                module4.getClass();
                ModuleDefinitionFactory moduleFactory = new ModuleDefinitionFactory(0);
                Kind kind6 = Kind.Singleton;
                EmptyList emptyList2 = EmptyList.INSTANCE;
                nf0 beanDefinition9 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(Gson.class), null, moduleFactory, kind6, emptyList2);
                module4.a(new h98(beanDefinition9));
                // Lookups of this CoroutineScope must pass ScopeQualifiers.COROUTINE_SCOPE; the
                // Gson above is unqualified.
                nf0 beanDefinition10 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(CoroutineScope.class), ScopeQualifiers.COROUTINE_SCOPE, new ModuleDefinitionFactory(1), kind6, emptyList2);
                module4.a(new h98(beanDefinition10));
                DefinitionFactory2 af2Module = new DefinitionFactory2(19);
                nf0 beanDefinition11 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(AppDataStore.class), null, af2Module, kind6, emptyList2);
                module4.a(new h98(beanDefinition11));
                ModuleDefinitionFactory repositoryFactory = new ModuleDefinitionFactory(2);
                // Gson, the scope and AppDataStore are singletons. Only AppDataRepository is a
                // Factory, so each request gets a new repository.
                nf0 beanDefinition12 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(AppDataRepository.class), null, repositoryFactory, Kind.Factory, emptyList2);
                CommonUtils.subscribeWith(beanDefinition12, module4);
                return Unit.INSTANCE;
            case 22:
                fg6 it6 = (fg6) obj;
                return Unit.INSTANCE;
            case 23:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 24:
                Throwable doOnError = (Throwable) obj;
                doOnError.getClass();
                return Unit.INSTANCE;
            case 25:
                CountryCellUiModel it7 = (CountryCellUiModel) obj;
                it7.getClass();
                return it7.id;
            case 26:
                dj5 module5 = (dj5) obj;
                module5.getClass();
                DefinitionFactory2 definitionFactory23 = new DefinitionFactory2(20);
                Kind kind7 = Kind.Factory;
                EmptyList emptyList3 = EmptyList.INSTANCE;
                nf0 beanDefinition13 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(CountryRepository.class), null, definitionFactory23, kind7, emptyList3);
                module5.a(new rh2(beanDefinition13));
                ModuleDefinitionFactory countryModule = new ModuleDefinitionFactory(6);
                nf0 beanDefinition14 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(CountryBottomSheetViewModel.class), null, countryModule, kind7, emptyList3);
                CommonUtils.subscribeWith(beanDefinition14, module5);
                return Unit.INSTANCE;
            case 27:
                UserSettingsDto settings = (UserSettingsDto) obj;
                settings.getClass();
                // Key selector returning settings.key.
                return settings.key;
            case 28:
                dj5 module6 = (dj5) obj;
                module6.getClass();
                ModuleDefinitionFactory moduleFactory2 = new ModuleDefinitionFactory(7);
                Kind kind8 = Kind.Factory;
                EmptyList emptyList4 = EmptyList.INSTANCE;
                nf0 beanDefinition15 = new nf0(jp7.f, Reflection.getOrCreateKotlinClass(CountryRegistrationViewModel.class), null, moduleFactory2, kind8, emptyList4);
                CommonUtils.subscribeWith(beanDefinition15, module6);
                return Unit.INSTANCE;
            default:
                ParameterStore pStore2 = (ParameterStore) obj;
                pStore2.getClass();
                EmptyList emptyList5 = EmptyList.INSTANCE;
                // Like case 18, a starting state that only null-checks the parameter store: -1 for
                // both longs, an empty string and two empty lists.
                return new CountryListState(-1L, "", emptyList5, emptyList5);
        }
    }
}
