/*
 * Routes every invoke call through a switch on the index fixed at construction. Most cases cast
 * the argument to the type they expect, so a mismatched argument throws ClassCastException. The
 * Module cases build Koin BeanDefinitions under the root scope qualifier with empty secondary-type
 * lists; they index all but the last directly and hand the last to CommonUtils.subscribeWith. The
 * SavedStateHandle cases return fresh default state objects, and several other cases return a
 * value read from their argument.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.SavedStateHandle;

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

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * One Function1 whose behaviour is picked by index. Cases 0/1, 2/3, 4/5 and 6/7 turn a record into
 * a positional list and back. Later cases register definitions into a Koin module, set semantics, or pick a
 * key. Index 29 and any other unlisted index reach the default branch.
 */
public final class ConverterFunction implements Function1 {
    /**
     * The index is set once, so every invoke on an instance takes the same branch and one instance
     * serves only one of the roles below.
     */
    public final int index;

    public ConverterFunction(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            // Invoking an instance built with any of these twelve indices always throws
            // UnsupportedOperationException, with the index in its message.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 13: case 14: case 23:
                // library lambdas, moved unchanged to the left-out ConverterFunctionLibrary.java
                throw new UnsupportedOperationException("ConverterFunction index " + this.index + " is a library's lambda");
            case 9:
                SemanticsPropertyReceiver drawBehind = (SemanticsPropertyReceiver) obj;
                // getClass throws NullPointerException for a null argument before any semantics
                // are set. Most of the other cases use the same idiom.
                drawBehind.getClass();
                ContentType.Companion.getClass();
                // Cases 9 and 10 differ only in the autofill content type (a guess: the login form's). Both return Unit.
                SemanticsPropertiesKt.setContentType(drawBehind, ContentType.Companion.getUsername());
                return Unit.INSTANCE;
            case 10:
                SemanticsPropertyReceiver drawBehind2 = (SemanticsPropertyReceiver) obj;
                drawBehind2.getClass();
                ContentType.Companion.getClass();
                SemanticsPropertiesKt.setContentType(drawBehind2, ContentType.Companion.getPassword());
                return Unit.INSTANCE;
            // Only the cast happens here. A non-receiver argument still throws ClassCastException,
            // a null one passes, and no semantics change.
            case 11:
                Module module = (Module) obj;
                module.getClass();
                ConverterDefinitions composable = new ConverterDefinitions(16);
                Kind kind = Kind.Factory;
                // Factory kind makes Koin call ConverterDefinitions(16) for a new
                // PasswordChangeViewModel on each request. The null third argument means this
                // definition has no qualifier.
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PasswordChangeViewModel.class), null, composable, kind, EmptyList.INSTANCE);
                // Every Module case ends by handing its final definition and the module to
                // CommonUtils.subscribeWith, instead of calling indexPrimaryType on it.
                CommonUtils.subscribeWith(beanDefinition, module);
                return Unit.INSTANCE;
            case 12:
                SemanticsPropertyReceiver drawBehind3 = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            case 15:
                Module module2 = (Module) obj;
                module2.getClass();
                ConverterDefinitions composable2 = new ConverterDefinitions(17);
                Kind kind2 = Kind.Factory;
                // This has the same shape as case 11, with ConverterDefinitions(17) producing
                // CommissionStructureViewModel.
                BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CommissionStructureViewModel.class), null, composable2, kind2, EmptyList.INSTANCE);
                CommonUtils.subscribeWith(beanDefinition2, module2);
                return Unit.INSTANCE;
            case 16:
                CompanyCellUiModel it4 = (CompanyCellUiModel) obj;
                it4.getClass();
                // Returns the cell's id unchanged, as case 25 does for country cells.
                return it4.getId();
            case 17:
                Module module3 = (Module) obj;
                module3.getClass();
                ConverterDefinitions definitionFactory2 = new ConverterDefinitions(18);
                Kind kind3 = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                // The loader definition is indexed at once as a factory. The view model registered
                // next uses DispatchingFunction(1) and shares kind3 and the same empty list.
                BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CompanyCellLoader.class), null, definitionFactory2, kind3, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition3));
                BeanDefinition beanDefinition4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CompanyDetailsViewModel.class), null, new DispatchingFunction(1), kind3, emptyList);
                CommonUtils.subscribeWith(beanDefinition4, module3);
                return Unit.INSTANCE;
            case 18:
                SavedStateHandle pStore = (SavedStateHandle) obj;
                pStore.getClass();
                // After the null check the handle's contents are ignored. The result is a new
                // input holding an empty list, -1L in both long fields and an empty string.
                return new CompanyUiModelInput(EmptyList.INSTANCE, -1L, "", -1L);
            case 19:
                Module deviceModule = (Module) obj;
                deviceModule.getClass();
                DispatchingFunction gsonContextHolder = new DispatchingFunction(26);
                // GsonContextHolder alone is a Singleton, so Koin creates it once. The three
                // definitions after it are factories built by DispatchingFunction 27, 28 and 29.
                Kind kind4 = Kind.Singleton;
                EmptyList emptyTypes = EmptyList.INSTANCE;
                BeanDefinition beanDefinition5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GsonContextHolder.class), null, gsonContextHolder, kind4, emptyTypes);
                deviceModule.indexPrimaryType(new SingleInstanceFactory(beanDefinition5));
                // Only this Gson definition carries the GsonScopes.DEFAULT qualifier. It is
                // resolved only when that qualifier is requested, and it stays separate from the
                // unqualified Gson singleton of case 21.
                BeanDefinition beanDefinition6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Gson.class), GsonScopes.DEFAULT, new DispatchingFunction(27), Kind.Factory, emptyTypes);
                deviceModule.indexPrimaryType(new FactoryInstanceFactory(beanDefinition6));
                BeanDefinition beanDefinition7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GsonWrapper.class), null, new DispatchingFunction(28), Kind.Factory, emptyTypes);
                deviceModule.indexPrimaryType(new FactoryInstanceFactory(beanDefinition7));
                DispatchingFunction composable3 = new DispatchingFunction(29);
                Kind kind5 = Kind.Factory;
                BeanDefinition beanDefinition8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GsonWrapperHolder.class), null, composable3, kind5, emptyTypes);
                CommonUtils.subscribeWith(beanDefinition8, deviceModule);
                return Unit.INSTANCE;
            case 20:
                // Returns the argument itself with no cast or null check, so null comes back as
                // null.
                return obj;
            case 21:
                Module module4 = (Module) obj;
                module4.getClass();
                ModuleDefinitionFactory moduleFactory = new ModuleDefinitionFactory(0);
                // Gson, the COROUTINE_SCOPE-qualified CoroutineScope and AppDataStore share kind6
                // and are singletons. Only AppDataRepository at the end is a factory.
                Kind kind6 = Kind.Singleton;
                EmptyList emptyList2 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Gson.class), null, moduleFactory, kind6, emptyList2);
                module4.indexPrimaryType(new SingleInstanceFactory(beanDefinition9));
                BeanDefinition beanDefinition10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutineScope.class), ScopeQualifiers.COROUTINE_SCOPE, new ModuleDefinitionFactory(1), kind6, emptyList2);
                module4.indexPrimaryType(new SingleInstanceFactory(beanDefinition10));
                // AppDataStore is built by ConverterDefinitions(19), while its neighbours use
                // ModuleDefinitionFactory 0, 1 and 2.
                ConverterDefinitions af2Module = new ConverterDefinitions(19);
                BeanDefinition beanDefinition11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppDataStore.class), null, af2Module, kind6, emptyList2);
                module4.indexPrimaryType(new SingleInstanceFactory(beanDefinition11));
                ModuleDefinitionFactory repositoryFactory = new ModuleDefinitionFactory(2);
                BeanDefinition beanDefinition12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppDataRepository.class), null, repositoryFactory, Kind.Factory, emptyList2);
                CommonUtils.subscribeWith(beanDefinition12, module4);
                return Unit.INSTANCE;
            case 22:
                Placeable.PlacementScope it6 = (Placeable.PlacementScope) obj;
                // Casts the placement scope, places nothing and returns Unit.
                return Unit.INSTANCE;
            case 24:
                Throwable doOnError = (Throwable) obj;
                // Null-checks the throwable and takes no other action, so the error ends here with
                // Unit.
                doOnError.getClass();
                return Unit.INSTANCE;
            case 25:
                CountryCellUiModel it7 = (CountryCellUiModel) obj;
                it7.getClass();
                return it7.getId();
            case 26:
                Module module5 = (Module) obj;
                module5.getClass();
                ConverterDefinitions definitionFactory23 = new ConverterDefinitions(20);
                Kind kind7 = Kind.Factory;
                EmptyList emptyList3 = EmptyList.INSTANCE;
                // CatalogRepository and DetailsViewModel are both factories, built by
                // ConverterDefinitions(20) and ModuleDefinitionFactory(6) respectively.
                BeanDefinition beanDefinition13 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, definitionFactory23, kind7, emptyList3);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition13));
                ModuleDefinitionFactory countryModule = new ModuleDefinitionFactory(6);
                BeanDefinition beanDefinition14 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DetailsViewModel.class), null, countryModule, kind7, emptyList3);
                CommonUtils.subscribeWith(beanDefinition14, module5);
                return Unit.INSTANCE;
            case 27:
                UserSettingsDto settings = (UserSettingsDto) obj;
                settings.getClass();
                // Reads the key field directly, not through a getter.
                return settings.key;
            case 28:
                Module module6 = (Module) obj;
                module6.getClass();
                ModuleDefinitionFactory moduleFactory2 = new ModuleDefinitionFactory(7);
                Kind kind8 = Kind.Factory;
                EmptyList emptyList4 = EmptyList.INSTANCE;
                // Registers a single factory for CountryRegistrationViewModel, built by
                // ModuleDefinitionFactory(7).
                BeanDefinition beanDefinition15 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CountryRegistrationViewModel.class), null, moduleFactory2, kind8, emptyList4);
                CommonUtils.subscribeWith(beanDefinition15, module6);
                return Unit.INSTANCE;
            // Reached by index 29 and by any index with no case, negatives included. It returns a
            // new PaymentState with -1L, an empty string and the same EmptyList in both list
            // fields.
            default:
                SavedStateHandle pStore2 = (SavedStateHandle) obj;
                pStore2.getClass();
                EmptyList emptyList5 = EmptyList.INSTANCE;
                return new PaymentState(-1L, "", emptyList5, emptyList5);
        }
    }
}
